/*
 * Supplies the value for AppComponents.instanceLazy: invoke has no state of its own and returns
 * the AppComponents built by the Holder class.
 */
package app.config;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AppComponentsInitializer extends Lambda<AppComponents> implements Function0<AppComponents> {
    
    public static final AppComponentsInitializer INSTANCE = new AppComponentsInitializer();

    public AppComponentsInitializer() {
        // The arity 0 given to Lambda matches Function0.
        super(0);
    }

    @Override
    public AppComponents invoke() {
        AppComponents appComponents;
        {
            // Touching Holder runs its class initialization, which builds DEFAULT on first use.
            AppComponents.Holder holder = AppComponents.Holder.INSTANCE;
            appComponents = AppComponents.Holder.DEFAULT;
        }
        return appComponents;
    }
}
