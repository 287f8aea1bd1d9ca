/*
 * Returns the Application held by AppDependencies on each get(), and fails fast instead of passing
 * on a null.
 */
package app.attrs.shared.di.LayoutTagMap;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationFactory implements Factory<Application> {
  public final AppDependencies module;

  public ApplicationFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.application;
    // The check runs on every get(), not at construction, so a null field only surfaces when a
    // value is first requested.
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
