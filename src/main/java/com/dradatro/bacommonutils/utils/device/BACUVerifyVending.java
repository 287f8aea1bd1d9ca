/*
 * Reports whether the package com.dradatro.bienestarazteca was installed by com.android.vending,
 * based on the installer name returned by PackageManager.
 */
package com.dradatro.bacommonutils.utils.device;

import android.content.Context;

public class BACUVerifyVending {
    public static Boolean getAppStore(Context context) {
        final String installerPackageName = context.getPackageManager().getInstallerPackageName("com.dradatro.bienestarazteca");
        if ("com.android.vending".equals(installerPackageName)) {
            return true;
        } else {
            return  false;
        }
    }
}
