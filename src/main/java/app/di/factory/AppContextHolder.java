/*
 * Holds the Application and its context so the provider factories can read them; the injectable
 * constructor sets both fields once.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import javax.inject.Inject;

public final class AppContextHolder {
  public final Application application;

  public final Context applicationContext;

  @Inject
  public AppContextHolder(Application application, Context applicationContext) {
    this.application = application;
    this.applicationContext = applicationContext;
  }
}
