/*
 * Shows the last step of a mobile recharge: a summary of the account, phone, contact, company and
 * amount chosen in earlier steps, each with a button to go back and change it. The flow state is
 * read from and written to BAMSUtils, so the step fragments share it. On continue, after a
 * permission check, the user either saves the number as frequent first, or authorizes the
 * purchase. Authorization goes through a token activity, whose result registers the recharge, or
 * through a phone code dialog, whose code confirms the purchase. The presenter's four LiveData
 * streams drive a loading animation, an error message or the next step, and a successful purchase
 * ends in the ticket screen.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.tags.methods.BACUAFTagMethod
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.ticket.BACUTicketActivity
import com.dradatro.bacommonutils.ticket.BACUTicketData
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPhoneCodeDialog
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bamobileservicesmodule.data.BAMSPresenterImpl
import com.dradatro.bamobileservicesmodule.ui.activity.BAMobileServiceActivity
import com.dradatro.bamobileservicesmodule.ui.fragments.accountFragment.BAAccountFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.company.BACompanyFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.number.BANumberFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.quantity.BAQuantityFragment
import com.dradatro.bamobileservicesmodule.util.BAMSActivityFragment
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import com.dradatro.bamobileservicesmodule.util.Permissions
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.launch
import app.mobile.services.R
import app.mobile.services.databinding.DialogSuccessBinding
import app.mobile.services.databinding.FragmentBaConfirmBinding

/**
 * initView reads mBinding, so initBinding must run before it; otherwise the lateinit access
 * throws.
 */
class BAConfirmFragment : BACUBaseFragment() {

    /**
     * Set in initBinding from the inflated view and used by every other view step.
     */
    private lateinit var mBinding: FragmentBaConfirmBinding
    /**
     * Used only when the permission check fails, to ask the host activity to run permission check
     * 1.
     */
    private lateinit var handlerActivity: BAMSActivityFragment.Activity

    /**
     * Assigned again each time a code is obtained in onCodeGotten; reading it before the first
     * assignment throws.
     */
    lateinit var dialogCode: BACURequestPhoneCodeDialog
    /**
     * Kept as a field so the accept button inside the dialog can dismiss the dialog that holds it.
     */
    private var dialogAddFavorite: BACUDialogGeneric? = null

    /**
     * Lives as long as the fragment instance, so its streams outlive a view; the observers bind to
     * viewLifecycleOwner and are dropped with each view.
     */
    private val presenter = BAMSPresenterImpl()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast means this fragment can only attach to BAMobileServiceActivity; any other host
        // throws ClassCastException here.
        handlerActivity = (context as BAMobileServiceActivity) as BAMSActivityFragment.Activity
    }

    companion object {

        /**
         * Decoded once when the companion loads and exposed through getTAG for fragment
         * transactions.
         */
        private val TAG: String = StringDecoder.decode("24606")

        @JvmStatic
        fun newInstance() = BAConfirmFragment()

        fun getTAG() = TAG

    }

    override fun getLayout() = R.Layout.fragment_ba_confirm

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = FragmentBaConfirmBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.Color2.v2_orange_status_bar)
        // Inside this run block, the flow state read and written below (newNumber, frequentNumber,
        // contactPhone, phoneNumber, contactName and the rest) is the shared state on BAMSUtils,
        // as the qualified uses of BAMSUtils.frequentNumber and BAMSUtils.contactName further down
        // show.
        BAMSUtils.run {
            mBinding.progressToolbar.moveNewProgress(90f)
            // Each edit button replaces the content of R.id.lienzo with an earlier step and clears
            // newNumber and frequentNumber. With frequentNumber false, the save-as-frequent row is
            // shown again when the user comes back here.
            mBinding.editAccount.setOnClickListener {
                backHandler.changeFragment(
                    BAAccountFragment(),
                    R.id.lienzo,
                    BAAccountFragment.TAG
                )
                newNumber = false
                frequentNumber = false
            }
            mBinding.editNumber.setOnClickListener {
                backHandler.changeFragment(
                    BANumberFragment.newInstance(),
                    R.id.lienzo,
                    BANumberFragment.TAG
                )
                // Only the number edit sets contactPhone; the other edits leave it as it was.
                contactPhone = true
                newNumber = false
                frequentNumber = false
            }
            mBinding.editCompany.setOnClickListener {
                backHandler.changeFragment(
                    BACompanyFragment.newInstance(),
                    R.id.lienzo,
                    BACompanyFragment.TAG
                )
                newNumber = false
                frequentNumber = false
            }
            mBinding.editAmount.setOnClickListener {
                backHandler.changeFragment(
                    BAQuantityFragment.newInstance(),
                    R.id.lienzo,
                    BAQuantityFragment.TAG
                )
                newNumber = false
                frequentNumber = false
            }
            // Leaving asks for confirmation first; only the confirm callback finishes the activity
            // and drops the whole flow.
            mBinding.ivBack.setOnClickListener {
                cancelProcesDialog(
                    requireActivity(),
                    childFragmentManager,
                    StringDecoder.decode("24592")
                ) {
                    requireActivity().finish()
                }
            }
            val moneyUser = BAMSUtils.balanceFormatted(
                BACUAppInit.getBACUSecurity().properties.moneyUser
            )
            // The balance and its decimals are set separately; the decimals part is a fixed
            // decoded value, not taken from moneyUser.
            mBinding.tvMoney.setMoney(moneyUser)
            mBinding.tvMoney.setMoneyDecimals(StringDecoder.decode("24631"))
            mBinding.tvmAmount.setMoney(rechargeAmount)
            mBinding.tvAccount.text = getString(R.ResString.acoount_ta, noAccountFormatU)
            mBinding.tvContactPhone.text = phoneNumber
            // With no contact name, placeholder initials and label are shown and the alias field
            // starts empty. With a name, the alias is prefilled with it and a filter against
            // special characters is appended to the field's filters.
            val isEmpty = contactName.isNullOrEmpty()
            if (isEmpty) {
                mBinding.textCircle.text = getString(R.ResString.sin_contac_initial)
                mBinding.tvContactName.text = getString(R.ResString.without_contact)
            } else {
                mBinding.textCircle.text = initials
                mBinding.tvContactName.text = contactName
                mBinding.etAlias.setText(contactName)
                mBinding.etAlias.filters += BACUFunctionFiler.filterNotCharacterSpecial()
            }
            mBinding.tvCompany.text = refactCompany(companyView)
            // A number that is already frequent cannot be saved again, so the whole save row is
            // hidden.
            mBinding.llSaveContactFrequent.visibility =
                if (frequentNumber) View.GONE else View.VISIBLE
            // The alias field is visible only while the save box is checked.
            mBinding.cbSaveContact.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    mBinding.etAlias.visibility = View.VISIBLE
                } else {
                    mBinding.etAlias.visibility = View.GONE
                }
            }
            // The first lambda runs when the decoded permission is granted; otherwise the second
            // hands control to the activity.
            mBinding.btnContinue.setOnClickListener {
                Permissions.verifyPermissions(StringDecoder.decode("24600"), requireContext(), {
                    val alias = mBinding.etAlias.text
                    // When saving is requested, an empty alias only shows the error label and
                    // stops. A filled alias is trimmed and saved. The purchase is not started on
                    // this path; it waits for the saveFreqNumber success dialog, whose accept
                    // button makes the same token or code choice.
                    if (mBinding.cbSaveContact.isChecked) {
                        if (alias.isNullOrEmpty()) {
                            mBinding.tvIncorrectAlias.visibility = View.VISIBLE
                        } else {
                            val aliasFreq = mBinding.etAlias.text.toString().trim()
                            lifecycleScope.launch {
                                presenter.saveFrequentNumber(
                                    aliasFreq,
                                    phoneNumber
                                )
                            }
                            newNumber = false
                        }
                    } else {
                        // enableTokenMS picks the authorization route: the token activity, whose
                        // result arrives in getResult, or a phone code request, whose result
                        // arrives in the getCode observer.
                        if (enableTokenMS) {
                            goToToken()
                        } else {
                            lifecycleScope.launch {
                                presenter.getCode()
                            }
                        }
                        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.firmaDigital)
                    }
                }, { handlerActivity.checkPermission(1) })
            }
        }
        initObservers()
    }

    /**
     * All four observers follow one pattern: Loading shows the animation with the loading text and
     * true; Success and Error hide it with false before moving on or showing the message.
     */
    private fun initObservers() {
        presenter.registerRecharge.observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    // The tagging response code is 1 on success and 3 on error, parsed from
                    // strings.
                    BAMSTaggingAuxiliar.sendResponse("1".toInt())
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24581"), false, requireActivity())

                    // The server's operation date, amount, phone, reference and operator feed the
                    // ticket.
                    goToNewTicket(
                        it.data.fechaOperacion,
                        it.data.monto,
                        it.data.numeroTelefono,
                        it.data.referencia,
                        it.data.nombreOperador
                    )
                }

                is BACUDataState.Error -> {
                    BAMSTaggingAuxiliar.sendResponse("3".toInt())
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24581"), false, requireActivity())
                    BAMSUtils.messageError(it.message, requireActivity(), StringDecoder.decode("24583"))
                }

                BACUDataState.Loading -> {
                    BAMSUtils.showLottieU(
                        this,
                        getString(R.ResString.bacu_txt_loading),
                        true,
                        requireActivity()
                    )
                }
            }
        }
        // A purchase confirmed with a phone code ends in the same ticket as a token-registered
        // recharge, but sends no tagging response code.
        presenter.confirmBuyOtp.observe(viewLifecycleOwner) { it ->
            when (it) {
                is BACUDataState.Success -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24587"), false, requireActivity())
                    goToNewTicket(
                        it.data.fechaOperacion,
                        it.data.monto,
                        it.data.numeroTelefono,
                        it.data.referencia,
                        it.data.nombreOperador
                    )
                }
                is BACUDataState.Error -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24587"), false, requireActivity())
                    BAMSUtils.messageError(it.message, requireActivity(), StringDecoder.decode("24589"))
                }
                BACUDataState.Loading -> {
                    BAMSUtils.showLottieU(
                        this,
                        getString(R.ResString.bacu_txt_loading),
                        true,
                        requireActivity()
                    )
                }
            }
        }
        // A successful code request opens the dialog where the user types the received code.
        presenter.getCode.observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24584"), false, requireActivity())
                    onCodeGotten()
                }
                is BACUDataState.Error -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24584"), false, requireActivity())
                    BAMSUtils.messageError(it.message, requireActivity(), StringDecoder.decode("24586"))
                }
                BACUDataState.Loading -> {
                    BAMSUtils.showLottieU(
                        this,
                        getString(R.ResString.bacu_txt_loading),
                        true,
                        requireActivity()
                    )
                }
            }
        }
        presenter.saveFreqNumber.observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24578"), false, requireActivity())
                    // After saving, the success dialog offers to continue with the purchase;
                    // frequentNumber is reset so the save row is not hidden on a later visit.
                    showSuccessDialog()
                    BAMSUtils.frequentNumber = false
                }
                is BACUDataState.Error -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24578"), false, requireActivity())
                    BAMSUtils.messageError(it.message, requireActivity(), StringDecoder.decode("24580"))
                }
                BACUDataState.Loading -> {
                    BAMSUtils.showLottieU(
                        this,
                        getString(R.ResString.bacu_txt_loading),
                        true,
                        requireActivity()
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists at construction time, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // result code 1 brings the token used to register the recharge
                1 -> {
                    // The token extra falls back to a decoded default when the intent or extra is
                    // missing.
                    val result = it.data?.getStringExtra(StringDecoder.decode("24576")) ?: StringDecoder.decode("24575")
                    // positionCompany is used as 1-based: position 1 reads element 0 of
                    // dataGetCompanyS. The id, phone format and commission all come from that one
                    // element.
                    val companyID = BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].id
                        .toInt()
                    val rechargeAmount = BAMSUtils.rechargeAmount
                    // phoneLengthV2 carries the phone number itself, while phoneLength carries the
                    // company's phone number format.
                    val phoneLengthV2 = BAMSUtils.phoneNumber
                    val phoneLength =
                        BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].formatoNumeroTelefono
                    val companyService = BAMSUtils.companyService
                    val comision = BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].comision
                    // The registration runs in the fragment's lifecycle scope; its progress and
                    // outcome reach the registerRecharge observer.
                    lifecycleScope.launch {
                        presenter.registerRecharge(
                            companyID,
                            rechargeAmount,
                            phoneLengthV2,
                            phoneLength,
                            companyService,
                            comision,
                            result
                        )
                    }
                    // LAPSE_RECALL is stored as an INT object; turning it to a string and back
                    // yields the same Int. That Int is passed to getDateMoreSeconds.
                    val lapse =
                        (BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.LAPSE_RECALL.name, BACUTypeObjectEncrypted.INT_OBJECT) as Int).toString()
                    val lapseDate = lapse.toInt()
                    val dateS = BACUDatesUtils.Companion
                        .getDateMoreSeconds(lapseDate)

                    // These writes run right after the launch is queued, so they do not wait for
                    // the registration result. Both flags are set to true, and both timestamps get
                    // the same dateS.
                    BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.SALDO_FLAG.name, true)
                    BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.MOVEMENTS_FLAG.name, true)
                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.SALDO_TIMESTAMP.name,
                        dateS
                    )

                    BACUAppInit.getBACUSecurity().saveData(
                        BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name,
                        dateS
                    )
                    // MOVEMENTS_LIST is overwritten with the same decoded default used above for a
                    // missing token.
                    BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.MOVEMENTS_LIST.name, StringDecoder.decode("24575"))
                }
                2 -> {
                    it.data?.getStringExtra(StringDecoder.decode("24574"))
                }
            }
        }

    /**
     * Starts the token activity through getResult with the mobile services error code; a result
     * code of 1 from it triggers the recharge registration.
     */
    internal fun goToToken() {
        BACUTokenConfirmActivity.initConfirmToken(
            requireContext(),
            getResult,
            BACUErrorIdentification.MOBILE_SERVICES.code
        )
    }

    /**
     * The first callback receives the code the user typed and confirms the purchase with it. 90000
     * is passed as the dialog's third argument.
     */
    private fun onCodeGotten() {
        dialogCode = BACURequestPhoneCodeDialog({ code ->
            val idCompany = BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].id
            val rechargeAmount = BAMSUtils.rechargeAmount
            val phoneLengthV2 = BAMSUtils.phoneNumber
            val phoneLength =
                BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].formatoNumeroTelefono
            val companyService = BAMSUtils.companyService
            val comision = BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].comision
            // The CLABE value sent with the OTP purchase is a fixed decoded value, not taken from
            // the flow state.
            val vClabe = StringDecoder.decode("24602")
            lifecycleScope.launch {
                presenter.confirmBuyOtp(
                    rechargeAmount,
                    companyService,
                    comision,
                    idCompany,
                    phoneLengthV2,
                    vClabe,
                    code,
                    phoneLength
                )
            }
        }, {
            goToOtp()
        }, 90000)
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        dialogCode.show(childFragmentManager, StringDecoder.decode("24622"))
    }

    private fun goToOtp() {
    }

    /**
     * Shared by both purchase routes: it builds the ticket, sends analytics and a push
     * notification, then swaps this activity for the ticket screen.
     */
    private fun goToNewTicket(
        fechaOperacion: String,
        monto: String,
        numeroTelefono: String,
        referencia: String,
        nombreOperador: String
    ) {
        // Sets the status bar to the ticket screen's grey before leaving.
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.Color2.v2_bg_grey_view)
        // the operation timestamp is split into its date and time parts
        val date = fechaOperacion.split(StringDecoder.decode("24611"))[0]
        val time = fechaOperacion.split(StringDecoder.decode("24611")).last().replace(
            StringDecoder.decode("24612"), StringDecoder.decode("24613")
        )
        // An empty contact name falls back to a resource label.
        val contactName: String =
            if (BAMSUtils.contactName.isEmpty()) getString(R.ResString.contactName) else BAMSUtils.contactName
        // Arguments are positional. Missing longitude or latitude become 0.0, and the concept
        // detail is a decoded prefix plus the company name capitalized in the default locale.
        val data = BACUTicketData(
            BACUTicketModes.RECARGA.mode,
            monto,
            date,
            BACUDistanceValidatorV2.longit?.toDouble() ?: "0".toDouble(),
            BACUDistanceValidatorV2.latit?.toDouble() ?: "0".toDouble(),
            time,
            "Example Wellness",
            BAMSUtils.noAccountFormatU,
            contactName,
            numeroTelefono,
            "Concepto",
            StringDecoder.decode("24615") + BAMSUtils.companyView.capitalize(Locale.getDefault()),
            referencia
        )
        val dataTicket = data.conceptoDetalle
        Log.e(StringDecoder.decode("24617"), dataTicket)
        // Analytics and the push notification are sent before navigating, while requireActivity
        // and requireContext are still valid.
        sendNewAnalytics(nombreOperador, monto)
        BAMSUtils.run {
            sendPushNotification(requireActivity(), requireContext(), fechaOperacion, monto, referencia)
        }
        // finish only schedules the close, so context is still attached when startActivity runs.
        // The ticket data travels as a Serializable extra, and the confirm screen is not left
        // behind the ticket.
        Intent(context, BACUTicketActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(StringDecoder.decode("24620"), data as Serializable)
            .also {
                activity?.finish()
                context?.startActivity(it)
            }
    }

    /**
     * Shown after a frequent number is saved. Its accept button repeats the continue button's
     * token or code choice, sends the signature pageview, then dismisses the dialog.
     */
    private fun showSuccessDialog() {
        dialogAddFavorite = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            view = BACUCustomViewModel(
                R.Layout.bams_dialog_success,
                configView = { it ->
                    val dialogSuccessBinding = DialogSuccessBinding.bind(it)
                    dialogSuccessBinding.btnAccept.setOnClickListener {
                        if (BAMSUtils.enableTokenMS) {
                            goToToken()
                        } else {
                            lifecycleScope.launch {
                                presenter.getCode()
                            }
                        }
                        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.firmaDigital)
                        dialogAddFavorite?.dismiss()
                    }
                }
            )
        )

        // The !! throws if the fragment is no longer attached to an activity when the save
        // succeeds.
        dialogAddFavorite?.show(
            activity?.supportFragmentManager!!,
            StringDecoder.decode("24623")
        )
    }

    /**
     * The operator and amount are stored on BAMSTaggingAuxiliar and read back before the success
     * flow event. The confirmation pageview and success event follow.
     */
    private fun sendNewAnalytics(nombreOperador: String, monto: String) {
        BAMSTaggingAuxiliar.companiaValue = nombreOperador
        BAMSTaggingAuxiliar.montoValue = monto
        val companiaValue = BAMSTaggingAuxiliar.companiaValue
        val montoValue = BAMSTaggingAuxiliar.montoValue
        BACUAFTagMethod.flowSuccessAP(BAMSTaggingAuxiliar.flujo, montoValue, companiaValue)
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.confirmacionSN)
        BAMSTaggingAuxiliar.sendSuccessEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary pageview is sent each time a view is created for this fragment, including
        // after returning from an edit step.
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.resumenSN)
    }

}
