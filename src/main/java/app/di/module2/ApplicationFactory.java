/*
 * Provides the Application held by an AppModule. It reads the field on each get and throws
 * NullPointerException with a fixed message if the field is null.
 */
package app.di.module2;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationFactory implements Factory {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Application application = module.application;
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
