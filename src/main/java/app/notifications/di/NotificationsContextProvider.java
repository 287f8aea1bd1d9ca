/*
 * Supplies the application component's Context to the notifications dependency graph; the raw
 * Provider type makes get() return Object.
 */
package app.notifications.di;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

public class NotificationsContextProvider implements Provider {
    public final BAApplicationComponent appComponent;

    public NotificationsContextProvider(BAApplicationComponent component) {
        appComponent = component;
    }

    @Override
    public Object get() {
        // A null from the component throws here with the message below, so consumers never get a
        // null context.
        Context context = appComponent.context();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
