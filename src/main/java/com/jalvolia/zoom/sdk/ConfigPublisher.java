package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.os.Build;

import app.background.tasks.LicenseValidator;
import app.background.tasks.LicenseStatusChecker;
import app.background.tasks.UiConfig;

public final class ConfigPublisher implements Runnable {
    public Context appContext;

    public ConfigPublisher(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        UiConfig defaults = LicenseStatusChecker.defaultInstance;

        NativeSdkLoader.t("fnkey_ZOOMSDK_VERSION", "8.10.0");
        NativeSdkLoader.t("fnkey_ZOOMSDK_CLIENT_PACKAGE", appContext.getPackageName());
        NativeSdkLoader.t("fnkey_ZOOMSDK_CLIENT_APPTOKEN", LicenseValidator.licenseKey);
        NativeSdkLoader.t("fnkey_ZOOMSDK_DEVICEMODEL", Build.MODEL);
    }
}
