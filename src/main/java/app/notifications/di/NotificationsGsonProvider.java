/*
 * Supplies the application component's Gson to the notifications dependency graph through a raw
 * Provider that returns Object.
 */
package app.notifications.di;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public class NotificationsGsonProvider implements Provider {
    public final BAApplicationComponent appComponent;

    public NotificationsGsonProvider(BAApplicationComponent component) {
        appComponent = component;
    }

    @Override
    public Object get() {
        // Delegates on every call without caching; a null result throws with this message.
        Gson gson = appComponent.gson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
