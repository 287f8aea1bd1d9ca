/*
 * Supplies the context held by an AppContext, reading the field again on each get().
 * AppComponentImpl wraps it so the value is fetched only once.
 */
package app.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import java.util.Objects;

public final class ContextFactory implements Factory {

    @NonNull
    public final AppContext appContext;

    public ContextFactory(@NonNull AppContext appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public Object get() {
        Context context = appContext.applicationContext;
        // AppContext's constructor already rejects null here, so this message appears only if that
        // guarantee is bypassed.
        return Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
