/*
 * Holds the application and its context for ApplicationFactory and ContextFactory to read.
 */
package di.provider;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class AppModule {
    public final Application application;
    public final Context applicationContext;

    @Inject
    public AppModule(Application application,Context applicationContext) {
        // Both checks run before either field is assigned, so a null argument throws and no module
        // is created.
        Intrinsics.checkNotNullParameter(application,"application");
        Intrinsics.checkNotNullParameter(applicationContext,"applicationContext");
        this.application = application;
        this.applicationContext = applicationContext;
    }

}
