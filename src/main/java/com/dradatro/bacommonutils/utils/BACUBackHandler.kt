/*
 * Declares what a host must provide for BACUBaseFragment screens: adding, replacing and popping
 * fragments, and clearing the back stack. It also covers toggling a Lottie animation, a custom
 * progress indicator and the soft keyboard.
 */
package com.dradatro.bacommonutils.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView

interface BACUBackHandler {

    fun setFragment(baseFragment: BACUBaseFragment)

    fun popFragment()

    fun addFragment( fragment: BACUBaseFragment, containerId: Int )

    fun addFragment( fragment: BACUBaseFragment, containerId: Int,  tag: String )

    /**
     * stackName is nullable, so implementations must handle a replacement with no back-stack name.
     */
    fun changeFragment( fragment: BACUBaseFragment, containerId: Int, stackName:String? )

    fun backNavigationFragment(fragment: Fragment)

    fun finisActivityAndEmptyBackStack()

    fun showLottie(
        lottie: LottieAnimationView,
        containerPersonality: View,
        containerParent: View,
        show: Boolean
    )

    fun hideProgressBarCustom()

    fun showProgressBarCustom(message: String?, isCancelable: Boolean)

    fun hideKeyBoard()

    fun showKeyBoard(viewEditable: View)
}
