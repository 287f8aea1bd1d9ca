/*
 * Toggles a fragment's custom progress indicator and, in step with it, blocks or restores touch
 * input on the hosting activity's window.
 */
package com.dradatro.batokenmodule.utils

import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.dradatro.bacommonutils.utils.BACUBaseFragment

object Utils {
    fun BACUBaseFragment.showLottieU(message:String?, bool: Boolean, activity: FragmentActivity){
        if(bool){
            this.showProgressBarCustom(message, false)
            // Touches stay blocked until a call with false clears this flag; a null window skips
            // both steps.
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }else{
            this.hideProgressBarCustom()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
