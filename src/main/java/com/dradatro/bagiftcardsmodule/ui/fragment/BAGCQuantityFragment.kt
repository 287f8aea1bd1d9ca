/*
 * Shows the step where the user picks a gift card amount for the card passed in, and checks each
 * choice against the stored user balance. initView fills the spinner and shows the balance, and
 * onStart wires the buttons. A valid choice is kept in selected. On continue, the fine-location
 * permission is checked and location is fetched, and then BAGCConfirmFragment is pushed through
 * the host activity set in onAttach. The host must be a BAGCMainActivity.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.config.PrefKey
import app.databinding.layouts.SpinnerStepBindingBase as FragmentBagcQuantityBinding
import app.util.AppHelpers.getDataAsString
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.snackbar.warningSnackBar
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bagiftcardsmodule.ui.BAGCMainActivity
import com.dradatro.bagiftcardsmodule.ui.contract.BAGCContractActivityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCDialogRequestPermission
import com.dradatro.bagiftcardsmodule.util.BAGCFragmentTag
import com.dradatro.bagiftcardsmodule.util.BAGCLocationManager
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.text.NumberFormat
import java.util.Locale

/**
 * The card arrives through the constructor, so item is set before any lifecycle method reads its
 * giftCards or nombre.
 */
class BAGCQuantityFragment(val item: BAGCCard) : BACUBaseFragment() {

    /**
     * Assigned in onAttach, before the click listeners that call addFragment and popFragment are
     * set in onStart.
     */
    private lateinit var handlerActivity: BAGCContractActivityFragment.Activity

    override fun getLayout(): Int {
        return R.layout.fragment_bagc_quantity
    }

    lateinit var root: FragmentBagcQuantityBinding
    /**
     * Request code handed to startResolutionForResult when the location settings resolution is
     * launched.
     */
    private val LOCATION_PERMISSION = 100
    /**
     * Holds the elapsedRealtime of the last accepted continue click, for the two-second guard in
     * onStart.
     */
    private var lastClickTime: Long = 0
    val TAG: String = BAGCQuantityFragment::class.java.simpleName
    /**
     * Spinner position of the accepted amount. 0 means nothing valid is chosen, and giftCards
     * index is selected - 1.
     */
    private var selected = 0
    override fun initDependency(savedInstanceState: Bundle?) {
        // no implement this funtion
    }


    override fun initBinding(view: View) {
        root = FragmentBagcQuantityBinding.bind(view)
    }


    /**
     * The placeholder at position 0 shifts every operator name one place, so spinner position n
     * maps to giftCards[n - 1].
     */
    private fun loadSpinner(){
        val accountList = mutableListOf<String>()
        accountList.add("Selecciona una opción")
        item.giftCards.forEach {
            accountList.add(it.nombreOperador)
        }

        val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, accountList)
        root.spinner.adapter = spinnerAdapter
        root.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    // The stored balance is parsed after removing commas, spaces and "$". For
                    // example, "$1,250.00" becomes 1250.0, so a card of monto 500 is accepted and
                    // one of 2000 is refused.
                    if (item.giftCards[position -1].monto.toDouble() <= BACUAppInit.getBACUSecurity().getData(PrefKey.MONEY_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString().replace(",","").replace(" ","").replace("$", "").toDouble()) {
                        selected = position
                    } else {
                        // Moving back to the placeholder reports position 0, which the position >
                        // 0 guard skips, so selected is cleared by hand below.
                        root.spinner.setSelection(0)
                        warningSnackBar(root.root, getString(R.string.insufficient_balance),Toast.LENGTH_SHORT)
                        selected = 0
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Runs under the RequiresApi(N) annotation, which callers on older API levels must respect.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView(view: View) {
        loadSpinner()

        root.stepperProgress.moveNewProgress(65f)
        root.tvStepOneContent.text = BACUText.firstUpperCase(item.nombre)

        // An empty stored balance is treated as "0". Otherwise the value is read through
        // getDataAsString.
        val money =
            if(BACUAppInit.getBACUSecurity().getData(PrefKey.MONEY_USER.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT).toString().isEmpty())
                "0"
            else
                getDataAsString(PrefKey.MONEY_USER, BACUAppInit.getBACUSecurity(),
                    BACUTypeObjectEncrypted.STRING_OBJECT)


        // Only the exact string "0" hides the continue button and spinner. A formatted zero such
        // as "$0.00" would leave them visible.
        if (money == "0") {
            root.btnContinue.visibility = View.GONE
            root.spinner.visibility = View.GONE
            Toast.makeText(context, "No cuentas con saldo suficiente para continuar", Toast.LENGTH_LONG).show()
        } else {
            root.btnContinue.visibility = View.VISIBLE
            root.spinner.visibility = View.VISIBLE
        }

        // Locale.US groups thousands with commas, so 1250.5 is shown as "1,250" and "50".
        val cents = Math.round(money.replace("[$, ]".toRegex(), "").toDouble() * 100)
        val success = NumberFormat.getNumberInstance(Locale.US).format(cents / 100)

        root.accountMoney.setMoney(success)
        root.accountMoney.setMoneyDecimals(String.format(Locale.US, "%02d", cents % 100))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other host.
        handlerActivity = context as BAGCMainActivity

    }

    override fun onStart() {
        super.onStart()
        // Listeners are set again on each onStart, and each new one replaces the previous one.
        root.btnContinue.setOnClickListener {

            // ignore clicks within two seconds of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            // A zero here means no amount within the balance has been picked.
            if (selected != 0) {
                // Dexter asks for ACCESS_FINE_LOCATION and reports the outcome to one of the three
                // callbacks below.
                Dexter.withContext(context!!)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                            if (BAGCLocationManager.isLocationEnabled(context!!)) {
                                if (BAGCLocationManager.isLocationEnabled(context!!)) {
                                    // The location request comes before navigation, and the
                                    // confirm screen receives the giftCards index, selected - 1.
                                    BAGCLocationManager.getMyLocation(context!!)
                                    handlerActivity.addFragment(
                                        BAGCConfirmFragment(item, selected - 1),
                                        BAGCFragmentTag.CONFIRM
                                    )
                                } else {
                                    Toast.makeText(context!!,
                                        "Necesitas activar la localización",
                                        Toast.LENGTH_LONG).show()
                                    requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                                       flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    })
                                }
                            } else {
                                // When location is off, enableGps is asked to turn it on. Its
                                // error callback passes an integer code and the ApiException, and
                                // each code gets its own branch below.
                                BACULocationManagerRe.enableGps({ }, { result: Int, apiEx: ApiException ->
                                    when (result) {
                                        0 -> {
                                            // For code 0, the exception is cast to
                                            // ResolvableApiException and its resolution is started
                                            // with LOCATION_PERMISSION as the request code.
                                            try {
                                                (apiEx as ResolvableApiException).startResolutionForResult(
                                                    requireActivity(), LOCATION_PERMISSION)
                                            } catch (e: IntentSender.SendIntentException) {
                                                // the resolution dialog could not be shown; nothing else is done
                                            }
                                        }
                                        1 -> {
                                            Toast.makeText(requireContext(),
                                                "Error al intentar activar",
                                                Toast.LENGTH_SHORT).show()
                                        }
                                        2 -> {
                                            // For code 2, the user is sent to the system location
                                            // settings screen.
                                            requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            })
                                        }
                                    }
                                })
                            }
                        }


                        // A denial only shows BAGCDialogRequestPermission, and the request stays
                        // unfinished until the next click.
                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            val dialog = BAGCDialogRequestPermission()
                            dialog.show(childFragmentManager, "Dialog")
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                        ) {
                            // Continuing the token lets the system permission prompt appear again
                            // instead of halting the request.
                            token!!.continuePermissionRequest()
                        }

                    }).check()


            } else {
                Toast.makeText(context!!, "Selecciona una cantidad", Toast.LENGTH_SHORT).show()
            }
        }
        root.stepOneCard.setOnClickListener {
            // Tapping the step card pops this fragment and goes back to the previous step.
            handlerActivity.popFragment()
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pageview tagged montoSN is sent each time the view is created, including after
        // returning through the back stack.
        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.montoSN)
    }


}
