/*
 * Implements the application component by wrapping three factories, each reading from the same
 * AppContextHolder, in DoubleCheck providers. Each accessor returns the value from its provider.
 * The constructor runs initialize, so the providers exist before any accessor is called.
 */
package app.di.component2;

import android.app.Application;
import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.di.factory.AppContextHolder;
import app.di.factory.ApplicationProvider;
import app.di.factory.ContextProvider;
import app.di.factory.GsonProvider;

public final class AppComponentImpl implements BAApplicationComponent {
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  public AppComponentImpl(AppContextHolder contextHolder, AppComponentBuilder builder) {

    initialize(contextHolder);
  }

  private void initialize(final AppContextHolder contextHolder) {
    // DoubleCheck caches the first result, so gson() keeps returning the same Gson even though
    // GsonProvider builds a new one on every get.
    this.applicationProvider = DoubleCheck.provider(new ApplicationProvider(contextHolder));
    this.contextProvider = DoubleCheck.provider(new ContextProvider(contextHolder));
    this.gsonProvider = DoubleCheck.provider(new GsonProvider(contextHolder));
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

}
