/*
 * Stand-in for the GetApps install-referrer library (see GetAppsReferrerClient): the referrer details AppsFlyer reads
 * from a connected client. No client connects here, so none is ever handed out.
 */
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();

    public abstract String getInstallVersion();
}
