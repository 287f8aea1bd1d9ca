package com.dradatro.batokenmodule.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configura las opciones por default de la configuración remota
 */
public final class FetchIntervalConfigurer extends Lambda implements Function1 {
    /**
     * Single shared instance; the lambda holds no state, so one object serves every call.
     */
    public static final FetchIntervalConfigurer INSTANCE = new FetchIntervalConfigurer();

    /**
     * Configura los campos necesarios para la operación con la configuración remota
     * @param value Objeto con la configuración
     * @return Unidad
     */
    @Override
    public Object invoke(Object value) {
        // The argument must be a FirebaseRemoteConfigSettings.Builder, or the cast throws
        // ClassCastException before the null check runs.
        FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) value;
        Intrinsics.checkNotNullParameter(settings, "$receiver");

        // Fetches within 10 seconds of the last one reuse the cached values.
        settings.setMinimumFetchIntervalInSeconds(10L);
        return Unit.INSTANCE;
    }

    public FetchIntervalConfigurer() {
        // Arity 1: invoke takes exactly one argument.
        super(1);
    }
}
