package com.dradatro.bienestarazteca.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.di.ModuleRouter;

/**
 * Foreground state and visibility are found by comparing lifetime event counts. The counters are
 * static and only ever grow, so every registered instance shares them.
 */
public class BALifecycleHandler implements Application.ActivityLifecycleCallbacks {
    // Counts of lifecycle events across all activities of the application.
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;

    public static boolean isApplicationInForeground() {
        // Each query also writes ModuleRouter.enabled, so even a read changes router state.
        ModuleRouter.enabled = resumed > paused;
        return resumed > paused;
    }

    public static boolean isApplicationVisible() {
        ModuleRouter.enabled = started > stopped;
        return started > stopped;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
        ++paused;
        // Example: A resumes (resumed 1). Opening B pauses A (paused 1) before B starts (started
        // 2), so enabled is false in that gap. Start and resume refresh it.
        ModuleRouter.enabled = resumed > paused;
    }

    @Override
    public void onActivityResumed(Activity a) {
        ++resumed;
        ModuleRouter.enabled = resumed > paused;
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        ++started;
        ModuleRouter.enabled = started > stopped;
    }

    @Override
    public void onActivityStopped(Activity a) {
        ++stopped;
        ModuleRouter.enabled = started > stopped;
    }
}
