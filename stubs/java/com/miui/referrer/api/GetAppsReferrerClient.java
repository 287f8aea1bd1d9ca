/*
 * Stand-in for the GetApps install-referrer client (com.miui.referrer:homereferrer), which the registry here does not
 * serve. AppsFlyer's SDK (com.appsflyer:af-android-sdk, served) refers to it for the install referrer of the Xiaomi
 * store; these are the members it calls. The store's referrer service is on no device here: a connection is reported
 * unavailable (SERVICE_UNAVAILABLE), as on a phone where the store cannot be reached, and nothing else answers.
 */
package com.miui.referrer.api;

import android.content.Context;

public abstract class GetAppsReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    public abstract void startConnection(GetAppsReferrerStateListener listener);

    public abstract boolean isReady();

    public abstract GetAppsReferrerDetails getInstallReferrer();

    public abstract void endConnection();

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder(context);
        }
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public GetAppsReferrerClient build() {
            return new Unreachable();
        }
    }

    /** A client whose store service is not there: it never connects. */
    private static final class Unreachable extends GetAppsReferrerClient {
        @Override
        public void startConnection(GetAppsReferrerStateListener listener) {
            listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public GetAppsReferrerDetails getInstallReferrer() {
            throw new IllegalStateException("Not connected to the GetApps referrer service");
        }

        @Override
        public void endConnection() {
        }
    }
}
