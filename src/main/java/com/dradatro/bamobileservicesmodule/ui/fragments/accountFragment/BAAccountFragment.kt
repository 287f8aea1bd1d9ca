/*
 * Shows the user's formatted account number and balance as one step of a flow, sends a page view
 * once the view exists, and lets the user either leave the flow or go on to the number screen.
 * Values read from the security properties are also copied into BAMSUtils, the static holder the
 * other fragments write their choices to. The steps run in order: bind, fill the views and the
 * shared values, then navigate on a tap.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.accountFragment

import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.number.BANumberFragment
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import mobileservices.module.resources.R
import mobileservices.module.resources.databinding.FragmentBaAccountBinding

class BAAccountFragment : BACUBaseFragment() {

    companion object {
        val TAG = StringDecoder.decode("24514")
    }

    private lateinit var mBinding : FragmentBaAccountBinding

    override fun getLayout(): Int {
        return R.layout.fragment_ba_account
    }

    override fun initBinding(view: View) {
        mBinding = FragmentBaAccountBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color2.v2_orange_status_bar)
        mBinding.apply {
            progressToolbar.moveNewProgress(17F)
            val security = BACUAppInit.getBACUSecurity()
            tvAccount.text = security.properties.noAccountFormat
            // Copied into the shared holder so the formatted number stays available after this
            // fragment's views are gone.
            BAMSUtils.noAccountFormatU = security.properties.noAccountFormat
            val aux = BAMSUtils.balanceFormatted(security.properties.moneyUser)
            tvmMoney.setMoney(aux)
            tvmMoney.setMoneyDecimals(StringDecoder.decode("24522"))
            ivBack.setOnClickListener {
                // The activity is finished only from the callback passed to the dialog helper,
                // never directly on the tap.
                BAMSUtils.cancelProcesDialog(requireActivity(),childFragmentManager,StringDecoder.decode("24513")){
                    requireActivity().finish()
                }
            }
            cardAccount.setOnClickListener {
                // Set before the fragment swap, so the flag is already in place when the number
                // screen is created.
                BAMSUtils.contactPhone = true
                backHandler.changeFragment(BANumberFragment.newInstance(),R.id.lienzo, BANumberFragment.TAG)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.cuentaSN)
    }

}
