/*
 * Builds a new default-configured Gson on each get. The module is null-checked but none of its
 * fields are read.
 */
package di.provider;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import java.util.Objects;

public final class GsonFactory implements Factory<Gson> {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Objects.requireNonNull(module);
    Gson gson = new GsonBuilder().create();
    Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().create()");
    return gson;
  }
}
