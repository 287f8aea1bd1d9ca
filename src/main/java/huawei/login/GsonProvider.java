/*
 * Adapts the login module's application component to a Provider of Gson. Each get asks the
 * component again and throws NullPointerException with this message when it returns null.
 */
package huawei.login;

import com.dradatro.baloginmodule.dagger.components.BALApplicationComponent;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public class GsonProvider implements Provider<Gson> {

    public final BALApplicationComponent component;

    public GsonProvider(BALApplicationComponent component) {
        this.component = component;
    }

    @Override
    public Gson get() {
        Gson gson = component.getGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }

}
