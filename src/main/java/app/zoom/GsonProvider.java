/*
 * Exposes the component's Gson instance through a raw javax.inject Provider, throwing a
 * NullPointerException with a fixed message when getGson() returns null instead of passing null
 * on.
 */
package app.zoom;

import com.dradatro.bazoomfacetec.dagger.components.BAZApplicationComponent;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public class GsonProvider implements Provider {
  public final BAZApplicationComponent component;

  public GsonProvider(BAZApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Gson gson = component.getGson();
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
