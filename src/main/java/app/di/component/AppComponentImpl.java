/*
 * Builds the app-wide objects from one AppContext: three factories supply the Application, the
 * Context and a Gson. Each factory is wrapped so that the accessor methods return one shared
 * instance per component.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dradatro.babuymodule.dagger.components.BABApplicationComponent;
import com.google.gson.Gson;

import app.di.module.AppContext;
import app.di.module.ApplicationFactory;
import app.di.module.ContextFactory;
import app.di.module.GsonFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponentImpl implements BABApplicationComponent {
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<Gson> gsonProvider;

    public AppComponentImpl(@NonNull AppContext appContext) {
        Provider applicationFactory = new ApplicationFactory(appContext);
        // DoubleCheck.provider memoizes the factory: the first get() calls ApplicationFactory, and
        // every later get() returns that same object.
        this.applicationProvider = DoubleCheck.provider(applicationFactory);
        Provider contextFactory = new ContextFactory(appContext);
        this.contextProvider = DoubleCheck.provider(contextFactory);
        Provider gsonFactory = new GsonFactory(appContext);
        // The Gson is built only on the first getGson() call, then reused for as long as this
        // component lives.
        this.gsonProvider = DoubleCheck.provider(gsonFactory);
    }

    @NonNull
    @Override
    public Application application() {
        return applicationProvider.get();
    }

    @NonNull
    @Override
    public Context context() {
        return contextProvider.get();
    }

    @NonNull
    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }
}
