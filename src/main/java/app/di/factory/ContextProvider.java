/*
 * Factory that returns the holder's application context; if that field is null it throws
 * NullPointerException with a message instead of returning null.
 */
package app.di.factory;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class ContextProvider implements Factory<Context> {
  public final AppContextHolder module;

  public ContextProvider(AppContextHolder module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.applicationContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
