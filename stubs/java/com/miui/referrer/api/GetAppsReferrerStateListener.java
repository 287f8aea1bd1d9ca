/*
 * Stand-in for the GetApps install-referrer library (see GetAppsReferrerClient): the connection callback AppsFlyer
 * implements.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
