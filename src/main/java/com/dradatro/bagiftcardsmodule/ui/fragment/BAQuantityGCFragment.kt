/*
 * A fragment that lets the user pick an amount for the selected gift card from a spinner and then
 * go on to a confirmation screen. The card comes from BAGCUtils. An accepted choice is written
 * back there as the amount and its index, and is kept locally in positionSpinner. Both continue
 * paths open the confirm screen only when positionSpinner is non-zero and BAGCUtils holds a
 * non-empty amount.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bagiftcardsmodule.data.response.GiftCardd
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bagiftcardsmodule.util.BAGCUtils
import protection.strings.StringDecoder
import giftcards.app.module.R
import giftcards.app.module.databinding.FragmentBagcQuantityBinding

class BAQuantityGCFragment : BACUBaseFragment() {
    private lateinit var mBinding: FragmentBagcQuantityBinding
    /**
     * Zero means no accepted amount, because spinner index 0 is the placeholder entry.
     */
    private var positionSpinner = 0
    /**
     * Read once when the fragment is created, then used as the upper limit when a spinner amount
     * is checked.
     */
    private var moneyUserD = BACUAppInit.getBACUSecurity().properties.moneyUser
    private var amountRecharge = StringDecoder.decode("23312")

    companion object {
        val TAG = StringDecoder.decode("23311")
        @JvmStatic
        fun newInstance(): BAQuantityGCFragment {
            return BAQuantityGCFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bagc_quantity
    }

    override fun initBinding(view: View) {
        mBinding = FragmentBagcQuantityBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {

        val activity = requireActivity()
        activity.window.run {
            statusBarColor = requireContext().getColor(R.color.colorLawnGreen)
        }

        // Sets the progress bar to 60 for this step of the flow.
        mBinding.progressToolbar.moveNewProgress(60f)

        val security = BACUAppInit.getBACUSecurity()
        val moneyN = BAGCUtils.balanceFormatted(security.properties.moneyUser)
        mBinding.tvMoney.setMoney(moneyN)

        mBinding.lblMoney.setOnClickListener {
            // Replaces the current fragment with the confirm screen, whereas btnContinue adds it;
            // without a valid amount this tap does nothing.
            if (positionSpinner != 0 && BAGCUtils.getAmountCard().isNotEmpty()) {
                backHandler.changeFragment(
                    BAConfirmGCFragment.newInstance(), R.id.lienzo, BAConfirmGCFragment.TAG
                )
            }
        }

        mBinding.ivBack.setOnClickListener { BAGCUtils.cancelProcesDialog(activity, childFragmentManager, StringDecoder.decode("23307")) }

        mBinding.tvCompanyPrev.text = BAGCUtils.getCardSelected().nombre

        mBinding.cardPrevious.setOnClickListener {
            // Sets a service-cards flag in shared state before the screen returns to the card
            // list.
            BAGCUtils.setServiceCards(1)
            backHandler.changeFragment(BACardsFragment(), R.id.lienzo, BACardsFragment.TAG)
        }

        mBinding.btnContinue.setOnClickListener {
            if (positionSpinner != 0 && BAGCUtils.getAmountCard().isNotEmpty()) {
                backHandler.addFragment(
                    BAConfirmGCFragment.newInstance(),
                    R.id.lienzo,
                    BAConfirmGCFragment.TAG.toString()
                )

            } else Toast.makeText(requireContext(), StringDecoder.decode("23308"), Toast.LENGTH_SHORT).show()
        }

        loadSpinner()
    }

    private fun loadSpinner() {
        val amount: MutableList<String> = ArrayList()
        val cardSelect = BAGCUtils.getCardSelected()
        // The placeholder shifts every amount down by one, so spinner index n matches
        // datosTarjetaRegalo[n - 1].
        amount.add(StringDecoder.decode("23314"))

        for (cardd: GiftCardd in cardSelect.datosTarjetaRegalo) {
            amount.add(StringDecoder.decode("23315") + cardd.monto)
        }

        mBinding.spinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, amount)

        mBinding.spinner.setOnFocusChangeListener { _: View?, _: Boolean -> }

        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                // Index 0, the placeholder, is ignored, which also absorbs the callback fired by
                // setSelection(0).
                if (position > 0) {
                    val amountString = amount[position].replace(StringDecoder.decode("23309"), StringDecoder.decode("23310"))
                    val amountD = amountString.toDouble()
                    // An amount equal to the balance is accepted; for example, 500 passes with a
                    // balance of 500.
                    if (amountD <= moneyUserD.toDouble()) {
                        positionSpinner = position
                        amountRecharge = amountString
                        BAGCUtils.setAmountCard(amountString)
                        // Stores the card index, not the spinner index, so position 2 is saved as
                        // 1.
                        BAGCUtils.setPositionAmount(position - 1)
                    } else {
                        // Resets to the placeholder and clears positionSpinner, so continuing
                        // stays blocked after an amount above the balance.
                        mBinding.spinner.setSelection(0)
                        val mensaje = getString(R.string.no_saldo)
                        BAGCUtils.messageError(mensaje, requireActivity(), "NoMoney", false)
                        positionSpinner = 0

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the amount-page view tag each time the view is created.
        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.montoSN)
    }

}
