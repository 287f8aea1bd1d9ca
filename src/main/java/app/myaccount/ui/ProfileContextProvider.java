/*
 * Supplies the application component's Context to the profile dependency graph; it is declared
 * with the raw Provider type, so get() returns Object and callers must cast.
 */
package app.myaccount.ui;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

public class ProfileContextProvider implements Provider {
    public final BAApplicationComponent appComponent;

    public ProfileContextProvider(BAApplicationComponent component) {
        appComponent = component;
    }

    @Override
    public Object get() {
        // A null context throws with the message below instead of being handed on.
        Context context = appComponent.context();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
