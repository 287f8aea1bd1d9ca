/*
 * Provides the context held by an AppModule. It reads the field on each get and throws
 * NullPointerException with a fixed message if the field is null.
 */
package app.di.module2;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class ContextFactory implements Factory {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Context context = module.applicationContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
