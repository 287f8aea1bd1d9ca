/*
 * Factory whose get returns the application held by AppModule, throwing NullPointerException with
 * this message if that field is null.
 */
package di.provider;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationFactory implements Factory<Application> {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.application;
    Objects.requireNonNull(
        application,
        "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
