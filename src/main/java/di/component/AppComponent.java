/*
 * Hand-built component that serves the login module's application component interface. The
 * constructor wraps one module factory for each of application, context and Gson in DoubleCheck,
 * so each is created on its first request and then reused.
 */
package di.component;

import android.app.Application;
import android.content.Context;

import com.dradatro.baloginmodule.dagger.components.BALApplicationComponent;
import com.google.gson.Gson;

import di.provider.AppModule;
import di.provider.ApplicationFactory;
import di.provider.ContextFactory;
import di.provider.GsonFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class AppComponent implements BALApplicationComponent {
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<Gson> gsonProvider;

  public AppComponent(AppModule module, Builder builder) {
    this.applicationProvider = DoubleCheck.provider(new ApplicationFactory(module));
    this.contextProvider = DoubleCheck.provider(new ContextFactory(module));
    // Because of DoubleCheck, getGson returns the same Gson on every call, while GsonFactory alone
    // builds a new one on each get.
    this.gsonProvider = DoubleCheck.provider(new GsonFactory(module));
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }
}
