/*
 * Supplies the Application held by an AppContext, reading the field again on each get().
 * AppComponentImpl wraps it so the value is fetched only once.
 */
package app.di.module;

import android.app.Application;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationFactory implements Factory {

    @NonNull
    public final AppContext appContext;

    public ApplicationFactory(@NonNull AppContext appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public Object get() {
        Application application = appContext.application;
        // AppContext's constructor already rejects null, so this check can only fire if that
        // guarantee is bypassed.
        return Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
