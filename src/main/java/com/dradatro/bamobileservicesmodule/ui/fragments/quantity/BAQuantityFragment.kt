/*
 * Lets the user pick a recharge amount for the chosen company, checks it against the current
 * balance, and then moves on to confirmation. initView shows the balance and company and wires the
 * back, previous and continue buttons, then calls loadSpinner to fill the amount list. An accepted
 * selection is kept in positionSpinner and amountRecharge and passed to
 * BAMSUtils.setRechargeAmount. Continue reads those two fields before swapping BAConfirmFragment
 * into R.id.lienzo. Click, focus and page-view analytics go through sendAnalytics and
 * BAMSTaggingAuxiliar.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.quantity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.flow.FlowModule as BACUFlows
import app.config.flow.AnalyticsParam as BACUTags
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.company.BACompanyFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.confirmation.BAConfirmFragment
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils

import appmodule.mobileservices.resources.R
import appmodule.mobileservices.resources.databinding.FragmentBaQuantityBinding

class BAQuantityFragment : BACUBaseFragment() {
    private lateinit var mBinding: FragmentBaQuantityBinding
    private var moneyUser=0.0
    /**
     * Index of the last accepted spinner entry; 0 is the placeholder and means nothing valid is
     * chosen.
     */
    private var positionSpinner=0
    /**
     * Replaced by each accepted amount; Continue requires it to be non-empty.
     */
    private var amountRecharge = StringDecoder.decode("24713")
    /**
     * Read once when the fragment is created; the check in onItemSelected reads the current
     * balance instead.
     */
    private var moneyUserD = BACUAppInit.getBACUSecurity().properties.moneyUser

    override fun getLayout() = R.layout.fragment_ba_quantity

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(v: View) {
        mBinding=FragmentBaQuantityBinding.bind(v)
    }

    override fun initView(v: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_orange_status_bar)
        mBinding.apply {
            progressToolbar.moveNewProgress(67F)
            moneyUser = BAMSUtils.moneyUser()
            // The shown balance comes from the current security properties, not from moneyUserD.
            tvMoney.setMoney(BAMSUtils.balanceFormatted(BACUAppInit.getBACUSecurity().properties.moneyUser))
            tvMoney.setMoneyDecimals(StringDecoder.decode("24728"))
            tvCompany.text=BAMSUtils.getCompanyView()
            ivBack.setOnClickListener{
                BAMSUtils.cancelProcesDialog(requireActivity(), childFragmentManager, StringDecoder.decode("24706")) { requireActivity().finish() }
            }
            cardPrevious.setOnClickListener {
               backHandler.changeFragment(BACompanyFragment(), R.id.lienzo, BACompanyFragment.TAG)
            }
            btnContinue.setOnClickListener {
                // A rejected selection resets positionSpinner to 0 but keeps the previous
                // amountRecharge, so positionSpinner alone is what blocks Continue after a
                // rejection.
                if (amountRecharge.isNotEmpty() && positionSpinner != 0) {
                    backHandler.changeFragment(BAConfirmFragment.newInstance(), R.id.lienzo, BAConfirmFragment.TAG)
                    sendAnalytics(BACUTags.CLICK.lower, StringDecoder.decode("24710"))
                } else {
                    Toast.makeText(requireContext(), StringDecoder.decode("24711"), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Must run after mBinding is bound, since it reads mBinding.spinner.
        loadSpinner()
    }

    private fun loadSpinner() {
        val dataSpinner = ArrayList<String>()
        val spinner = mBinding.spinner.apply {
            // The company position is used minus one as the list index, so a position of 1 selects
            // the first company.
            val company = BAMSUtils.getDataGetCompanyS()[BAMSUtils.getPositionCompany()-1]
            // The placeholder sits at index 0, so amount i appears at spinner index i + 1.
            dataSpinner.add(StringDecoder.decode("24716"))
            // Each amount gets a "$" prefix here, which onItemSelected must remove again before
            // parsing.
            company.montos.forEach { dataSpinner.add("$$it") }
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, dataSpinner)
            // Gaining focus and losing focus each send a different tag with the same label.
            setOnFocusChangeListener { _, hasFocus -> sendAnalytics( if (hasFocus) BACUTags.TODEPLOY.lower else BACUTags.CONTRACT.lower, StringDecoder.decode("24707")) }
        }
        spinner.onItemSelectedListener=object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder is ignored, which leaves any earlier accepted values untouched.
                if(position>0) {
                    var amount=dataSpinner[position].replace(StringDecoder.decode("24708"), StringDecoder.decode("24709"))
                        // An amount above the user's balance resets the selection
                        if(amount.toDouble()<=BACUAppInit.getBACUSecurity().properties.moneyUser.toDouble()){
                            sendAnalytics(BACUTags.CLICK.lower, amount)
                            positionSpinner = position
                            amountRecharge = amount
                            BAMSUtils.setRechargeAmount(amount)
                        }else{
                            // If this re-triggers the listener with position 0, the position > 0
                            // check ignores it.
                            mBinding.spinner.setSelection(0)
                            BAMSUtils.messageError(getString(R.string.no_saldo), requireActivity(), "NoMoney")
                            positionSpinner = 0
                        }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * All events share the same two decoded fields and the cellphone-minutes flow name; only the
     * action and label vary.
     */
    private fun sendAnalytics(action: String, label: String) {
        BACUTagMethod.userInteractionTag(action, StringDecoder.decode("24720"), StringDecoder.decode("24721"), BACUFlows.CELLPHONE_MINUTES.flowName, label)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so recreating the view logs the page again.
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.montoSN)
    }

    companion object {
        val TAG: String = StringDecoder.decode("24712")
        @JvmStatic fun newInstance() = BAQuantityFragment()
    }
}
