/*
 * Builds a Gson with GsonBuilder's default settings. The AppContext is stored but is only checked
 * for null, never read.
 */
package app.di.module;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

public final class GsonFactory implements Factory {

    @NonNull
    public final AppContext appContext;

    public GsonFactory(@NonNull AppContext appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public Object get() {
        appContext.getClass(); //Implicit Null check
        // Every get() makes a new instance, so one shared Gson depends on the caller caching it,
        // as AppComponentImpl does through DoubleCheck.
        Gson gson = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().create()");
        return gson;
    }
}
