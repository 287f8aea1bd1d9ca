/*
 * Holds the Application and its context for the factories to serve. The constructor rejects null
 * for either argument with a Kotlin intrinsic check that names the parameter.
 */
package app.di.module2;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class AppModule {
    public final Application application;
    public final Context applicationContext;

    @Inject
    public AppModule(Application application, Context applicationContext) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.application = application;
        this.applicationContext = applicationContext;
    }

}
