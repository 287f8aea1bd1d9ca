/*
 * Displays an account number and amount and lets the user confirm a camera-permission request by
 * tapping the account card. During initView it launches the presenter's account fetch in
 * lifecycleScope and observes presenter.dataAccount, which switches the screen between a "no cash"
 * state and a filled account card. A confirmed dialog is handed back through the
 * OnHandlePermissionsListener given to the constructor.
 */
package com.dradatro.atmmodule.accounts.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.AppHelpers
import app.config.PrefKey
import app.core.ui.databinding.FragmentAcountsBinding
import com.dradatro.atmmodule.accounts.presenter.AccountPresenterImpl
import com.dradatro.atmmodule.application.BAATMTaggingAuxiliar
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import kotlinx.coroutines.launch
import org.jetbrains.anko.alert

class AccountsFragment(private var onHandlePermissionsListener: OnHandlePermissionsListener) : BACUBaseFragment() {

    private lateinit var mBinding: FragmentAcountsBinding
    private val presenter = AccountPresenterImpl()

    override fun initBinding(view: View) {
        mBinding = FragmentAcountsBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_blue_status_bar)

        mBinding.toolbar.tvTitle.text = getString(R.string.withdraw_for_me)
        mBinding.toolbar.setBackListener { activity?.onBackPressed() }
        mBinding.progress.moveNewProgress(35f)

        mBinding.btnTryAgain.setOnClickListener {
            // Retry stores SALDO_FLAG as true before calling AppHelpers.goToOpenWithListener(1)
            // and finishing the hosting activity.
            BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
            AppHelpers.goToOpenWithListener(1)
            activity?.finish()
        }

        // The fetch result is not used here; it reaches the screen through the dataAccount
        // observer below, tied to viewLifecycleOwner so updates stop once the view is destroyed.
        lifecycleScope.launch {
            presenter.getAccount()
        }
        presenter.dataAccount.observe(viewLifecycleOwner, {
            // A zero balance hides the account card and shows the "no cash" message with a retry button
            if (it.amount == "0") {
                mBinding.btnTryAgain.visibility = View.VISIBLE
                mBinding.lbMessage.root.visibility = View.VISIBLE
                mBinding.cardAccount.root.visibility = View.GONE
                mBinding.lbMessage.info.text = getString(R.string.no_cash)
                mBinding.lbMessage.container.visibility = View.VISIBLE
                mBinding.lbMessage.container.setBackgroundColor(mBinding.lbMessage.container.resources.getColor(R.color.no_cash))
            } else {
                mBinding.btnTryAgain.visibility = View.GONE
                mBinding.cardAccount.label.text = it.accountNumber
                mBinding.cardAccount.money.setMoney(it.amount)
                // The decimal part is always shown as "00", whatever the amount string holds.
                mBinding.cardAccount.money.setMoneyDecimals("00")
                mBinding.cardAccount.card.isClickable = true
            }
        })

        // The click listener is attached whichever branch the observer took; "yes" delegates to
        // the listener and "no" only closes the dialog.
        mBinding.cardAccount.card.setOnClickListener {
            requireActivity().alert(
                message = R.string.message_request_camera_permissions,
                title = R.string.title_request_camera_permissions
            ) {
                positiveButton(android.R.string.yes) {
                    onHandlePermissionsListener.onHandlePermission()
                }
                negativeButton(android.R.string.no) {}
            }.show()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun getLayout(): Int = R.layout.fragment_acounts

    interface OnHandlePermissionsListener {
        fun onHandlePermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page-view tag is sent each time the view is created, after the base class has run.
        BAATMTaggingAuxiliar.sendAtmPageview(BAATMTaggingAuxiliar.cuentaASN)
    }

}
