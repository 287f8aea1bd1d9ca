/*
 * Builds home-screen shortcuts that each reopen BASplashActivity with one extra naming a feature,
 * then publishes some of them as the app's dynamic shortcuts. Every ShortcutInfo shares the same
 * intent action and extra key and differs only in its id, label, icon and extra value. Short and
 * long labels always use the same string. setDynamicShortcuts replaces the whole dynamic set, so
 * each setup call leaves exactly the four shortcuts in the final list.
 */
package com.dradatro.bienestarazteca.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.core.content.ContextCompat
import protection.strings.StringDecoder
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.splash.BASplashActivity

object Shorcuts {
    fun setup(context: Context) {
        val shortcutManager
                : ShortcutManager? = ContextCompat.getSystemService(context, ShortcutManager::class.java)

        // Built but not registered below
        val shorcutInfo: ShortcutInfo = ShortcutInfo.Builder(context, StringDecoder.decode("39329"))
            .setShortLabel(StringDecoder.decode("39330"))
            .setLongLabel(StringDecoder.decode("39330"))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_mi_circle))
            .setIntent(Intent(StringDecoder.decode("39331"), null, context, BASplashActivity::class.java).apply {
                putExtra(StringDecoder.decode("39332"), StringDecoder.decode("39333"))
            }).build()

        // The intent has an action, a null data URI and an explicit component, so it always
        // targets BASplashActivity; ShortcutManager rejects shortcut intents that have no action.
        val shorcutInfo2: ShortcutInfo = ShortcutInfo.Builder(context, StringDecoder.decode("39335"))
            .setShortLabel(StringDecoder.decode("39336"))
            .setLongLabel(StringDecoder.decode("39336"))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_get_beca_b))
            .setIntent(Intent(StringDecoder.decode("39331"), null, context, BASplashActivity::class.java).apply {
                putExtra(StringDecoder.decode("39332"), StringDecoder.decode("39337"))
            }).build()

        val shorcutInfo3: ShortcutInfo = ShortcutInfo.Builder(context, StringDecoder.decode("39338"))
            .setShortLabel(StringDecoder.decode("39339"))
            .setLongLabel(StringDecoder.decode("39339"))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_emviarypagar_b))
            .setIntent(Intent(StringDecoder.decode("39331"), null, context, BASplashActivity::class.java).apply {
                putExtra(StringDecoder.decode("39332"), StringDecoder.decode("39340"))
            }).build()


        val shorcutInfo4: ShortcutInfo = ShortcutInfo.Builder(context, StringDecoder.decode("39341"))
            .setShortLabel(StringDecoder.decode("39342"))
            .setLongLabel(StringDecoder.decode("39342"))
            .setIcon(Icon.createWithResource(context, R.drawable.v2_ic_get_money))
            .setIntent(Intent(StringDecoder.decode("39331"), null, context, BASplashActivity::class.java).apply {
                putExtra(StringDecoder.decode("39332"), StringDecoder.decode("39343"))
            }).build()


        val shorcutInfo5: ShortcutInfo = ShortcutInfo.Builder(context, StringDecoder.decode("39344"))
            .setShortLabel(StringDecoder.decode("39345"))
            .setLongLabel(StringDecoder.decode("39345"))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_time_air_b))
            .setIntent(Intent(StringDecoder.decode("39331"), null, context, BASplashActivity::class.java).apply {
                // Unlike the other shortcuts, this extra value is the literal "TA".
                putExtra(StringDecoder.decode("39332"), "TA")
            }).build()



        // List order is the order handed to ShortcutManager; the call throws
        // IllegalArgumentException if the list exceeds the manager's per-activity shortcut limit.
        shortcutManager!!.setDynamicShortcuts(listOf(shorcutInfo2, shorcutInfo3, shorcutInfo4, shorcutInfo5))
    }
}
