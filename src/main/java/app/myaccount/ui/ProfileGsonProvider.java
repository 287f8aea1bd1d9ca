/*
 * Supplies the application component's Gson to the profile dependency graph through a raw
 * Provider, so get() returns Object.
 */
package app.myaccount.ui;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public class ProfileGsonProvider implements Provider {
    public final BAApplicationComponent appComponent;

    public ProfileGsonProvider(BAApplicationComponent component) {
        appComponent = component;
    }

    @Override
    public Object get() {
        Gson gson = appComponent.gson();
        // A null from the component throws here with this message rather than reaching the
        // presenter.
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
