/*
 * Adapts the login module's application component to a Provider of Context, so that code taking a
 * context provider can draw from the component. Each get asks the component again and throws
 * NullPointerException on null.
 */
package huawei.login;

import android.content.Context;

import com.dradatro.baloginmodule.dagger.components.BALApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

public class ContextProvider implements Provider<Context> {

    public final BALApplicationComponent component;

    public ContextProvider(BALApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Context get() {
        Context context = component.context();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

}
