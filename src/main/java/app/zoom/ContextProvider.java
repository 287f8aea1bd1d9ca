/*
 * Adapts a BAZApplicationComponent to a raw javax.inject Provider whose get() returns the
 * component's Context, throwing a NullPointerException with a fixed message if the component
 * yields null.
 */
package app.zoom;

import android.content.Context;

import com.dradatro.bazoomfacetec.dagger.components.BAZApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

public class ContextProvider implements Provider {
  public final BAZApplicationComponent component;

  public ContextProvider(BAZApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Context context = component.context();
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
