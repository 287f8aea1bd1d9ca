/*
 * Builds a component whose Application, Context and Gson accessors each delegate to a caching
 * provider created once in the constructor, so repeated calls return the instance the underlying
 * factory first produced.
 */
package app.di.component4;

import android.app.Application;
import android.content.Context;

import app.di.network.AppContextProvider;
import app.di.network.ApplicationModule;
import app.di.network.ContextModule;
import app.di.network.ZoomPresenterImpl;

import com.dradatro.bazoomfacetec.dagger.components.BAZApplicationComponent;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class DaggerAppComponent implements BAZApplicationComponent {
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<Gson> gsonProvider;

    public DaggerAppComponent(
            AppContextProvider provider,
            DaggerAppComponent$Builder unused) {
        // Each factory is wrapped in the caching provider unless it already is one
        Provider applicationFactory = new ApplicationModule(provider);
        // DoubleCheck creates the value lazily on the first get() under a lock and returns that
        // same value afterwards; without it each accessor call would ask ApplicationModule again.
        this.applicationProvider =
                dagger.internal.DoubleCheck.provider(applicationFactory);

        Provider contextFactory = new ContextModule(provider);
        this.contextProvider =
                dagger.internal.DoubleCheck.provider(contextFactory);

        // The Gson accessor is backed by a ZoomPresenterImpl built from the same context provider.
        Provider gsonFactory = new ZoomPresenterImpl(provider);
        this.gsonProvider =
                dagger.internal.DoubleCheck.provider(gsonFactory);
    }

    @Override
    public Application application() {
        return applicationProvider.get();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

}
