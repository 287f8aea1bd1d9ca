/*
 * Supplies the application component's shared Gson instance to the contracts dependency graph,
 * throwing instead of returning null.
 */
package app.contracts.di;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public class ContractsGsonProvider implements Provider<Gson> {
    public final BAApplicationComponent appComponent;

    public ContractsGsonProvider(BAApplicationComponent component) {
        appComponent = component;
    }

    @Override
    public Gson get() {
        // Each call asks the component again rather than caching, so the component field is the
        // only state held.
        Gson gson = appComponent.gson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
