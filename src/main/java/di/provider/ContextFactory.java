/*
 * Factory whose get returns the context held by AppModule, throwing NullPointerException with this
 * message if that field is null.
 */
package di.provider;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.applicationContext;
    Objects.requireNonNull(
        context,
        "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
