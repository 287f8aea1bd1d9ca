/*
 * Supplies the application-wide Android Context from the application component to the contracts
 * dependency graph, refusing a null result.
 */
package app.contracts.di;

import android.content.Context;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;

import java.util.Objects;

import javax.inject.Provider;

public class ContractsContextProvider implements Provider<Context> {
    public final BAApplicationComponent appComponent;

    public ContractsContextProvider(BAApplicationComponent component) {
        appComponent = component;
    }

    @Override
    public Context get() {
        // A null from the component makes requireNonNull throw a NullPointerException carrying the
        // message below, so consumers never receive null.
        Context context = appComponent.context();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
