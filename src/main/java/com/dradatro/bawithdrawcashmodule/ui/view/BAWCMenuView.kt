/*
 * Binds the withdrawal menu cards, shows or hides each one from stored boolean flags, and forwards
 * every card tap to the fragment's action handler as VERIFY_PERMISSIONS with the tapped view.
 * setupViewBinding has to run before init, because init reads mBinding.
 */
package com.dradatro.bawithdrawcashmodule.ui.view

import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import com.dradatro.bacommonutils.common.Singleton
import app.config.BaseBindingController
import app.bindings.CardsBinding as BawcMenuFragmentBinding
import app.events.PermissionRequest2

class BAWCMenuView(actionHandler: (PermissionRequest2, value: Any?) -> Unit) :
    BaseBindingController<BawcMenuFragmentBinding, PermissionRequest2>(actionHandler) {
    private fun getAppComponents() = Singleton.instance
    override fun initObservers() {
    }

    override fun setupViewBinding(view: View): BawcMenuFragmentBinding {
        setBinding(BawcMenuFragmentBinding.bind(view))
        return binding as BawcMenuFragmentBinding
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        setLifecycleOwner(lifecycleOwner)
        initObservers()
        this@BAWCMenuView.mBinding.apply {
            // Each flag is read from the shared Singleton prefs. The elvis defaults apply only
            // when prefs is null; otherwise getBoolean's own default is used when the key is
            // missing.
            val enableBtnATM = getAppComponents().prefs?.getBoolean("ENABLE_BTN_ATM", false) ?: false
            val enableBtnHome = getAppComponents().prefs?.getBoolean("ENABLE_BTN_VENTANILLA", false) ?: true
            val enableBtnCashWm = getAppComponents().prefs?.getBoolean("ENABL3_BTN_CASHB_WM", true) ?: false

            // A false flag hides the card through isGone (View.GONE); for example, ENABLE_BTN_ATM
            // stored as false hides cardCajero.
            cardBuyWithdraw.isGone = !enableBtnCashWm
            cardCajero.isGone = !enableBtnATM
            cardTienda.isGone = !enableBtnHome

            // All three cards send the same event, and the fragment tells them apart by view id.
            cardTienda.setOnClickListener {
                getActionHandler().invoke(PermissionRequest2.VERIFY_PERMISSIONS,it)
            }
            cardCajero.setOnClickListener {
                getActionHandler().invoke(PermissionRequest2.VERIFY_PERMISSIONS,it)
            }
            cardBuyWithdraw.setOnClickListener {
                getActionHandler().invoke(PermissionRequest2.VERIFY_PERMISSIONS,it)
            }
        }
    }
}
