/*
 * Lets the user choose a top-up amount for an operator, checks it against their balance and, after
 * location checks, hands it to the host activity. initDependency gets contact and company from the
 * host activity through getInfo. initView reads the balance into money, shows it as whole and
 * cents parts, and fills the spinner from company.montos. The spinner listener sets selected only
 * for amounts the balance covers. The continue button in onStart then uses that index. company is
 * lateinit, so getInfo must have supplied it before initView or loadSpinner read it.
 */
package com.dradatro.bamobileservices.ui.fragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.analytics.userInteractionTag
import app.binding2.SingleButtonBindingBase
import app.binding2.SpinnerCardBinding
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel
import com.dradatro.bamobileservices.util.BAMSLocationManager
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import java.text.NumberFormat
import java.util.Locale

class BAMSQuantityFragment : BACUV2BaseFragment<BAMSContractActivityFragment.Activity.FrameQuantity, SpinnerCardBinding>() {

    internal lateinit var company : BAMSOperadorModel
    private lateinit var contact : BAMSDataContact
    var dialogError: BACUDialogGeneric? = null
    /**
     * Time of the last accepted continue tap, from SystemClock.elapsedRealtime in milliseconds.
     */
    internal var lastClickTime = 0L
    /**
     * Balance parsed from the security properties; spinner choices above it are rejected.
     */
    internal var money : Double = 0.0
    /**
     * Spinner position of the accepted amount. 0 means the "Selecciona" placeholder or no valid
     * choice. Position n maps to company.montos[n - 1].
     */
    internal var selected = 0

    //Lifecycle Methods
    override fun getLayout() = com.dradatro.bienestarazteca.R.layout.bams_fragment_bams_quantity

    override fun initDependency(savedInstanceState: Bundle?) {
        handlerActivity.apply {
            getInfo { newContact, newCompany ->
                company = newCompany
                contact = newContact
            }
        }
    }

    override fun initView() {
        vBind.progressBar.moveNewProgress(85f)
        money = BACUAppInit.getBACUSecurity().properties.moneyUser.replace(",","").replace(" ","")
            .replace("$","").toDouble()

        with(BACUAppInit.getBACUSecurity()) {
            val moneyDigits = properties.moneyUser.replace("[$,.]".toRegex(),"").toDouble()

            // Works in whole cents so both display parts come from one rounded value. For example,
            // 1234.5 gives 123450. Long division by 100 gives 1234, shown as "1,234", and the
            // remainder 50 gives the decimals.
            val cents = Math.round(money * 100)
            val dinero = NumberFormat.getNumberInstance(Locale.US).format(
                cents / 100
            )
            vBind.moneyText.setMoney("$dinero")
            // %02d pads the cents to two digits, so a remainder of 5 shows as "05".
            vBind.moneyText.setMoneyDecimals(String.format(Locale.US, "%02d", cents % 100))
        }
        // Names are matched case-insensitively. IUSACELL is checked first, and any other name is
        // shown unchanged.
        vBind.tvCompany.text = when{
            company.nombreOperador.contains("IUSACELL", true) -> {"AT&T"}
            company.nombreOperador.contains("MOVISTAR", true) -> {"Movistar"}
            else -> {company.nombreOperador}
        }
        vBind.cardView.setOnClickListener {
            // Tapping the company card pops this fragment to go back to the previous one.
            handlerActivity.popFragment(null)
        }
        loadSpinner()

    }

    override fun onStart() {
        super.onStart()
        vBind.continueButton.setOnClickListener {
            // Taps within 2000 ms of the last accepted tap are dropped. Only accepted taps move
            // lastClickTime, so a burst of taps still lets one through every two seconds.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            if (selected != 0) {
                handlerActivity.requestPermissionFragment(
                    {
                        // When permission is denied the callback does nothing and shows no
                        // message.
                        if (it) {
                            if (BAMSLocationManager.isLocationEnabled(context!!)) {

                                /**Tag**/
                                sendAnalytics(AnalyticsParam.CLICK.lower, "Continuar")

                                BAMSLocationManager.getMyLocation(context!!)
                                // Subtracts one to skip the placeholder at spinner index 0.
                                handlerActivity.saveAmount(company.montos[selected - 1])
                                handlerActivity.nextFragment(BAMSConfirmFragment(), BAMSEnumFragmentTags.CONFIRM)
                            } else {
                                Toast.makeText(
                                    context!!,
                                    "Necesitas activar la localización",
                                    Toast.LENGTH_LONG
                                ).show()
                                // Sends the user to system location settings. They must tap
                                // continue again after enabling location.
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context!!.startActivity(intent)
                            }
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION
                )


            } else {
                Toast.makeText(
                    context!!,
                    "Selecciona un monto de recarga",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**Tag**/
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.montoSN)
    }

    /**Tag**/
    internal fun sendAnalytics(action: String, label: String){
        // Category and screen labels are fixed here; only the action and label vary per call.
        userInteractionTag(action, "Cantidad", "Compañias", FlowModule.CELLPHONE_MINUTES.flowName, label)
    }

    private fun loadSpinner() {
        val listItems = mutableListOf<String>()
        // The placeholder takes index 0, so every amount sits one position after its index in
        // montos.
        listItems.add("Selecciona")
        company.montos.forEach {
            // The first $ is literal and $it inserts the amount, so "50" is listed as "$50".
            listItems.add("$$it")
        }
        vBind.spinner.setAdapter(
            ArrayAdapter(
                requireContext(), android.R.layout.simple_list_item_1, listItems
            )
        )
        vBind.spinner.onFocusChangeListener = object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Sends one tag when the spinner gains focus and a different one when it loses it.
                sendAnalytics(if(hasFocus) AnalyticsParam.TODEPLOY.lower else AnalyticsParam.CONTRACT.lower, "seleccion la cantidad")
            }
        }
        vBind.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    // Amounts are strings parsed to Double. An amount equal to the balance is
                    // accepted.
                    if (company.montos[position - 1].toDouble() <= money) {
                        /**Tag**/
                        sendAnalytics(AnalyticsParam.CLICK.lower, company.montos[position-1])
                        selected = position
                    } else {
                        // Resets the spinner to the placeholder. Any resulting callback at
                        // position 0 is ignored by the position > 0 check.
                        vBind.spinner.setSelection(0)
                        // Kept in a field so the custom view's button callback can dismiss this
                        // same dialog. isCancelable = false leaves that button as the way to close
                        // it.
                        dialogError = BACUDialogGeneric(
                            BACUTypeDialogGeneric.ERROR_DIALOG,
                            customView = BACUCustomViewModel(
                                R.layout.no_money_mobile,
                                bacuCustomViewCallback = {
                                    SingleButtonBindingBase.bind(it).apply {
                                        button.setOnClickListener {
                                            dialogError?.dismiss()                                    }
                                    }
                                }),
                            isCancelable = false
                        )
                        // The dialog is shown only while an activity is attached.
                        activity?.supportFragmentManager?.let {
                            dialogError!!.show(it, "NoMoney")
                        }
                        // Clears any earlier valid choice so continue cannot submit an amount no
                        // longer shown.
                        selected = 0
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

}
