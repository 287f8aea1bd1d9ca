/*
 * Shows the summary of a phone top-up (account, balance, contact, operator and amount), lets the
 * user jump back to any earlier step, optionally saves the contact as a frequent one, and
 * completes the purchase with a confirmation code. initDependency builds the presenter and copies
 * the contact, operator, amount and save flag from the host activity. initView then fills the
 * views from those fields. The save button either calls presenter.saveFrequent, whose onComplete
 * dialog then calls getCode, or calls getCode directly. onCodeGotten asks for fine location
 * permission and opens the code dialog, which gets the location, builds the request, checks the
 * stored balance and calls presenter.confirmBuy. onConfirmationGotten updates the cached balance
 * and movement data and opens the voucher, while onFailure offers to request a new code.
 */
package com.dradatro.bamobileservices.ui.fragments

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.binding2.ButtonBindingBase
import app.binding2.ButtonLayoutBinding
import app.binding2.ButtonTextBinding
import app.binding2.FormBindingBase
import com.dradatro.bacommonutils.common.Singleton
import app.config.AppConfig
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.userInteractionTag
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPhoneCodeDialog
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.data.contract.BAMSContractConfirmBuy
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.request.BAMSRegistraRecargaRequest
import com.dradatro.bamobileservices.data.domain.response.BAMSEnvioCodigoConfirmacionResponse
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel
import com.dradatro.bamobileservices.data.presenter.BAMSPresenterConfirmBuy
import com.dradatro.bamobileservices.util.BAMSErrorType
import com.dradatro.bamobileservices.util.BAMSLocationManager
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.text.NumberFormat
import java.util.Locale

class BAMSConfirmFragment : BACUV2BaseFragment<BAMSContractActivityFragment.Activity.FragmentConfirm, FormBindingBase>(), BAMSContractConfirmBuy.View {
    /**
     * Elapsed-realtime of the last accepted tap. It is shared by the save button, which uses a 2
     * second window, and the code dialog's continue action, which uses a 3 second window, so a tap
     * on either one also delays the other.
     */
    private var lastClickTime = 0L
    /**
     * Set from the host activity and used only to show or hide the save-contact section.
     */
    private var saveableContact = false
    private var amount = ""
    private lateinit var contact: BAMSDataContact
    private lateinit var company: BAMSOperadorModel
    lateinit var presenter: BAMSPresenterConfirmBuy
    /**
     * Holds the success dialog from onComplete or the error dialog from onFailure. Each call
     * replaces the reference, so button handlers dismiss whichever dialog was created last.
     */
    private var dialogAddFavorite: BACUDialogGeneric? = null
    /**
     * Assigned only in onCodeGotten after the location permission is granted.
     */
    private lateinit var dialogRequestCode: BACURequestPhoneCodeDialog
    private var dialogError: BACUDialogGeneric? = null
    /**
     * Read in initView and used to pick which remote config key sets isForBestProvider.
     */
    private lateinit var _buildVariant: String
    private val APP_BUILD_VARIANT = "APP_BUILD_VARIANT"
    private lateinit var remoteConfig : FirebaseRemoteConfig
     /**
      * Stays false until a remote config fetch succeeds, and is passed to getMyLocation. A code
      * entered before the fetch finishes therefore uses false.
      */
     private var isForBestProvider:Boolean = false

    /**
     * Sends a click event under the cellphone-minutes flow. Only the screen and label change
     * between calls.
     */
    fun sendAnalytics(screen:String,label:String){

        userInteractionTag(AnalyticsParam.CLICK.lower, screen, "canitdad", FlowModule.CELLPHONE_MINUTES.flowName, label)
    }

    fun showErrorLocation(){
        // The builder is null when the fragment has no activity, and then no dialog is shown.
        val builder = activity?.let { AlertDialog.Builder(it) }
        builder?.setMessage("Ha ocurrido un error al obtener tu ubicación , intenta de nuevo")?.setTitle("Error ubicación")

        builder?.setPositiveButton("Aceptar", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        val dialog: AlertDialog? = builder?.create()
        dialog?.show()
    }

    fun showErrorPermition(){
        // Non-cancelable dialog. Accept opens the app settings, and cancel dismisses the dialog
        // and finishes the whole activity. The dialog is kept in dialogError so both handlers can
        // dismiss it.
        dialogError = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.no_permission, {
                val binding = ButtonLayoutBinding.bind(it)
                // Opens this app's system settings so the permission can be granted
                binding.acceptButton.setOnClickListener {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // A "package:" URI with this app's package name targets this app's own
                        // details page.
                        data = Uri.parse(StringBuilder().append("package:").append(requireContext().packageName).toString())
                        // The settings screen starts in a new task and is kept out of the back
                        // history and the recents list.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }
                    requireContext().startActivity(intent)
                    dialogError?.dismiss()
                }
                binding.cancelLayout.setOnClickListener {
                    dialogError?.dismiss()
                    activity?.finish()
                }
            }), isCancelable = false)
        // Shown only while the fragment is attached to an activity.
        activity?.supportFragmentManager?.let {  dialogError?.show(it, "error")}
    }


    override fun getLayout(): Int {
        return R.layout.bams_fragment_bams_confirm
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // context!! throws if the fragment is detached. The getInfo callback fills the lateinit
        // contact and company, which initView reads without checks, so it must run before
        // initView.
        presenter = BAMSPresenterConfirmBuy(this, context!!)
        (handlerActivity as BAMSContractActivityFragment.Activity.FragmentConfirm).getInfo { save, contactSave, company, amount ->
            this.company = company
            this.amount = amount
            contact = contactSave
            saveableContact = save
        }

    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        // "DEBUG" is the fallback both when the preference is missing and when prefs is null.
        _buildVariant = Singleton.instance.prefs?.getString(APP_BUILD_VARIANT,"DEBUG")?:"DEBUG"
        val configSettings = remoteConfigSettings {
            // A two second minimum interval lets every new view trigger a fresh fetch.
            setMinimumFetchIntervalInSeconds(2)
        }

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)


        // The fetch runs asynchronously. Only a successful fetch changes isForBestProvider, and a
        // failure leaves the previous value.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // An exact match on "DEBUG" selects the debug key, and any other variant selects
                // the other key.
                isForBestProvider = remoteConfig.getBoolean(if (_buildVariant.equals("DEBUG")) "ENABL3_BEST_PROVIDER_METHOD_DEBUG" else "ENABL3_BEST_PROVIDER_METHOD")
            }
        }


        vBind.apply {
            progressBar.moveNewProgress(100f)
            accountButton.setOnClickListener {
                // Each edit button pops the back stack to its matching earlier step.
                handlerActivity.popFragment(BAMSEnumFragmentTags.ACCOUNT)
            }
            phoneButton.setOnClickListener {
                handlerActivity.popFragment(BAMSEnumFragmentTags.PUT_NUMBER)
            }
            companyButton.setOnClickListener {
                handlerActivity.popFragment(BAMSEnumFragmentTags.COMPANY)
            }
            quantityButton.setOnClickListener {
                handlerActivity.popFragment(BAMSEnumFragmentTags.QUANTITY)
            }
            llSaveContactFrequent.visibility = if (saveableContact) View.VISIBLE else View.GONE
            etAlias.setText(contact.name)
            // Appends the special-character filter and keeps any filters the field already has.
            etAlias.filters = etAlias.filters + BACUFunctionFiler.filterNotCharacterSpecial()
            // The alias field is visible only while the save checkbox is checked.
            cbSaveContact.setOnCheckedChangeListener { _: CompoundButton, bool: Boolean ->
                tilAlias.visibility = if (bool) View.VISIBLE else View.GONE
            }
            // A contact with an empty name shows placeholder text for both the name and the
            // initial.
            if (contact.name.isEmpty()) {
                tvContactName.text = getString(R.string.sin_contac)
                textCircle.text = getString(R.string.sin_contac_initial)
            } else {
                tvContactName.text = contact.name
                textCircle.text = contact.initials
            }
            tvContactPhone.text = contact.number
            amountView.setMoney(amount)
            // Two operator names map to string resources, and any other name is shown as it is.
            when (company.nombreOperador) {
                "MOVISTAR" -> {
                    tvCompany.text = getString(R.string.company_movi)
                }
                "IUSACELL" -> {
                    tvCompany.text = getString(R.string.company_att)
                }
                else -> {
                    tvCompany.text = company.nombreOperador
                }
            }
            saveButton.setOnClickListener {

                // Ignore repeated taps within two seconds
                if(SystemClock.elapsedRealtime() - lastClickTime < 2000){
                    return@setOnClickListener
                }
                // The timestamp is set before the alias is validated, so a rejected alias still
                // starts the 2 second window.
                lastClickTime = SystemClock.elapsedRealtime()

                // With the checkbox checked, the alias is validated and the contact is saved
                // first; code retrieval follows from onComplete. Otherwise a code is requested
                // straight away.
                if (cbSaveContact.isChecked) {
                    // Clears the previous error so that a corrected alias does not keep showing
                    // it.
                    tilAlias.error = null
                    // Only null or empty text is rejected, so an alias made only of spaces passes.
                    if (etAlias.text.isNullOrEmpty()) {
                        tilAlias.error = "Nombre del alias incorrecto"
                    } else {
                        // Renaming the contact here also changes the name later shown on the
                        // voucher.
                        contact.name = etAlias.text.toString()
                        presenter.saveFrequent(contact)
                    }
                } else {
                    presenter.getCode()
                }
            }
            val info = BACUAppInit.getBACUSecurity().properties
            tvAccount.text = "Finanzas Ejemplo " + info.noAccountFormat

            // Locale.US formatting gives comma grouping and a dot decimal, and rounds to at most
            // two decimals. For example, 10.456 becomes "10.46".
            var saldoTotal = NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 2 }.format(info.moneyUser.toDouble())
            if (saldoTotal.contains(".")){
                // Keeps the cents and pads them to two digits. For example, 1234.5 formats as
                // "1,234.5" and is shown as "1,234.50". A whole value such as 1234.0 formats as
                // "1,234" with no dot, so it is shown without ".00".
                saldoTotal = saldoTotal.padEnd(saldoTotal.indexOf(".") + 3, '0')

            }
            // balanceView receives the padded string, and amountView receives the raw amount.
            balanceView.setMoney(saldoTotal)
        }
    }

    /**
     * The presenter calls this and showLottie to drive the host activity's loading indicator.
     */
    override fun hideLottie() {
        handlerActivity.showLottie(false)
    }

    override fun showLottie() {
        handlerActivity.showLottie(true)
    }

    /**
     * Runs after the presenter has sent a confirmation code. The code dialog opens only if fine
     * location permission is granted, and nothing happens on denial.
     */
    override fun onCodeGotten(data: BAMSEnvioCodigoConfirmacionResponse) {
        (handlerActivity as BAMSContractActivityFragment.Activity.FragmentConfirm).requestPermissionFragment({ granted ->
            if (granted) {
                // The first callback receives the entered code. The second one requests another
                // code through presenter.getCode.
                dialogRequestCode = BACURequestPhoneCodeDialog(
                    { confirmationCode ->
                        sendAnalytics("codigo de confirmacion", "continuar")

                        // Analytics is sent before this check, so every tap is tagged even when it
                        // is ignored.
                        if(SystemClock.elapsedRealtime() - lastClickTime < 3000){
                            return@BACURequestPhoneCodeDialog
                        }
                        lastClickTime = SystemClock.elapsedRealtime()

                        // onLoading shows the loading indicator, and both the success and the
                        // error callbacks hide it before doing anything else.
                        BAMSLocationManager.getMyLocation(context = requireContext(), isForBestProvider, lifecycleScope ,
                            { coordinates, ip ->
                                hideLottie()
                                val userDevice = "Device IP:" + ip + " | " + "Coordinates:" + coordinates
                                // Session code, account phone number and balance come from
                                // encrypted storage. Latitude and longitude are taken from the
                                // first and second entries of coordinates.
                                val body = BAMSRegistraRecargaRequest(
                                    codigoConfirmacion = confirmationCode,
                                    codigoSesion = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
                                    comision = company.comision,
                                    equipo = BACUDataDeviceManager.getDeviceName(),
                                    dominio = "Android",
                                    formatoTelefonoRecarga = company.formatoNumeroTelefono,
                                    idCanal = AppConfig.channelId.toString(),
                                    idOperador = company.id,
                                    idPais = 1.toString(),
                                    ip = ip,
                                    latitud = coordinates[0].toString(),
                                    longitud = coordinates[1].toString(),
                                    mac = BACUDataDeviceManager.getMacAddressDevice(context!!),
                                    monto = this.amount,
                                    nombreOperador = this.company.nombreOperador,
                                    numeroTelefono = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
                                    numeroTelefonoRecarga = contact.number,
                                )

                                // Only buy when the stored balance covers the amount
                                if (amount.toDouble() <= (BACUAppInit.getBACUSecurity().getData(PrefKey.MONEY_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString().replace(",", "").replace(" ", "").replace("$", "").toDouble())
                                ) {
                                    // The stored balance is cleaned of commas, spaces and "$"
                                    // before parsing. For example, "$1,234.50" becomes 1234.5, so
                                    // an amount of "100" is allowed to buy.
                                    presenter.confirmBuy(body)

                                    // The code dialog closes only when the purchase is sent. On
                                    // insufficient balance it stays open and only a toast is
                                    // shown.
                                    dialogRequestCode.dismiss()
                                } else {
                                    Toast.makeText(context!!, "Saldo insuficiente", Toast.LENGTH_SHORT).show()
                                }

                            },
                            { bamsErrorType ->
                                hideLottie()
                                // Error types other than these two show nothing.
                                when (bamsErrorType) {
                                    BAMSErrorType.ERROR -> {
                                        showErrorLocation()
                                    }
                                    BAMSErrorType.NO_PERMISSIONS -> {
                                        showErrorPermition()
                                    }
                                }

                            },
                            onLoading = {
                                showLottie()
                            })

                    },
                    {
                        presenter.getCode()
                    })
                // The page view is tagged each time a new code dialog is shown.
                BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.otpSN)
                dialogRequestCode.show(childFragmentManager, "DIALOG_REQUEST_PASSWORD")
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Called after saveFrequent succeeds. The dialog's button continues into the same code flow
     * that an unchecked save takes.
     */
    override fun onComplete() {
        dialogAddFavorite = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.bams_dialog_add_favorite_success, {
                val binding = ButtonBindingBase.bind(it)
                binding.button.setOnClickListener {
                    dialogAddFavorite?.dismiss()
                    presenter.getCode()
                }
            })
        )
        // activity!! throws if the fragment is no longer attached.
        dialogAddFavorite?.show(activity!!.supportFragmentManager, "BACUDialogGeneric")
    }

    /**
     * After a successful top-up, the balance and movement flags are set to true, both timestamps
     * get the value from getDateMoreSeconds with the stored lapse, and the cached movement list is
     * cleared.
     */
    override fun onConfirmationGotten(data: BAMSRegistraRecargaResponse) {
        BACUAppInit.getBACUSecurity().apply {
            // The cast throws if the stored lapse is not an Int.
            val lapse = getData(PrefKey.LAPSE_RECALL.name, BACUTypeObjectEncrypted.INT_OBJECT) as Int
            val newDate = BACUDatesUtils.getDateMoreSeconds(lapse)
            saveData(PrefKey.SALDO_FLAG.name, true)
            saveData(PrefKey.MOVEMENTS_FLAG.name, true)
            saveData(PrefKey.SALDO_TIMESTAMP.name, newDate)
            saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, newDate)
            saveData(PrefKey.MOVEMENTS_LIST.name, "")
        }


        data.apply {
            // The response is changed in place before it is handed to the host. It gets the
            // contact name (the alias if one was saved), the reformatted date, and the reference
            // with newlines removed.
            handlerActivity.saveData(this.apply {
                name = contact.name
                fechaOperacion = BACUDatesUtils.reformatDate(fechaOperacion)
                referencia = referencia.replace("\n", "")
            })
        }
        BAMSTaggingAuxiliar.sendResponse(1)

        (handlerActivity as BAMSContractActivityFragment.Activity.FragmentConfirm).nextFragment(BAMSVoucherFrgament(), BAMSEnumFragmentTags.TICKET)
    }

    override fun onFailure(message: String) {
        // Reuses dialogAddFavorite for the error dialog. Its button dismisses the dialog and
        // requests a new code, so the user retries from the code step.
        dialogAddFavorite = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(R.layout.service_error_dialog, {
                val binding = ButtonTextBinding.bind(it)
                // The server message is followed by a fixed "try later" phrase.
                binding.txtSubTituloMnsj.text = "$message, inténtalo más tarde."
                binding.button.setOnClickListener {
                    dialogAddFavorite?.dismiss()
                    presenter.getCode()
                }
            })
        )

        // Shown only while the fragment is attached to an activity. The error page view is tagged
        // in either case.
        activity?.supportFragmentManager?.let { dialogAddFavorite?.show(it, "TAG_ERROR") }
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.errorSN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary page view is tagged after the base class has set up the view.
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.resumenSN)
    }




}
