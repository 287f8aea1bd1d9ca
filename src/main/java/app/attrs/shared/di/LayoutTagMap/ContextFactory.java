/*
 * Returns the application context from AppDependencies on each get(), throwing a
 * NullPointerException with a fixed message when that field is null.
 */
package app.attrs.shared.di.LayoutTagMap;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class ContextFactory implements Factory<Context> {
  public final AppDependencies module;

  public ContextFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.applicationContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
