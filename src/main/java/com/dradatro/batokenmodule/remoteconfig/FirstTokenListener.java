/*
 * Callback for a remote config fetch task. When the task succeeds, it reads the
 * BODY_PUSH_FIRST_TOKEN string from the remote config it was built with and stores it in
 * defaultText on the shared AppSession instance. A failed task leaves defaultText as it was, and
 * the task's Boolean result is never read.
 */
package com.dradatro.batokenmodule.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import app.session.AppSession;

/**
 * Guarda el cuerpo de la notificación del primer token cuando la configuración remota se obtiene con éxito
 */
public final class FirstTokenListener<TResult> implements OnCompleteListener<Boolean> {
    /**
     * The string is read from this instance, not from the completed task.
     */
    public final FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onComplete(Task<Boolean> configFetchTask) {
        Intrinsics.checkNotNullParameter(configFetchTask, "it");
        if (configFetchTask.isSuccessful()) {
            AppSession.getInstance().defaultText = remoteConfig.getString("BODY_PUSH_FIRST_TOKEN");
        }
    }

    public FirstTokenListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
