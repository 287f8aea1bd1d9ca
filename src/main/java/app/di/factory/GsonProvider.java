/*
 * Factory that builds a new Gson on each get call after checking that its holder is not null.
 */
package app.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

public final class GsonProvider implements Factory<Gson> {
  public final AppContextHolder module;

  public GsonProvider(AppContextHolder module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Objects.requireNonNull(module);
    return new Gson();
  }
}
