/*
 * Holds the application and its context, both set once at construction, as the single source the
 * three factories read from.
 */
package app.attrs.shared.di.LayoutTagMap;

import android.app.Application;
import android.content.Context;

import javax.inject.Inject;

public final class AppDependencies {

  public final Application application;
  public final Context applicationContext;

  @Inject
  public AppDependencies(Application app, Context applicationContext) {
    this.application = app;
    this.applicationContext = applicationContext;
  }
}
