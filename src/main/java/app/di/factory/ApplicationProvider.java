/*
 * Factory that returns the holder's Application; if that field is null it throws
 * NullPointerException with a message instead of returning null.
 */
package app.di.factory;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationProvider implements Factory<Application> {
  public final AppContextHolder module;

  public ApplicationProvider(AppContextHolder module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.application;
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
