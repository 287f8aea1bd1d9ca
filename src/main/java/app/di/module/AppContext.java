/*
 * Holds the Application and its context as final fields that the factories in this package read.
 * The constructor throws if either argument is null, so both fields are set once and are non-null
 * afterwards.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public final class AppContext {

    @NonNull
    public final Application application;

    @NonNull
    public final Context applicationContext;

    @Inject
    public AppContext(@NonNull Application application, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.application = application;
        this.applicationContext = context;
    }
}
