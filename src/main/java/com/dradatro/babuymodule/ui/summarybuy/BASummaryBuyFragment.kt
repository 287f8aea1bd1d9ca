/*
 * Shows a purchase summary, runs the chosen payment, and on success opens a receipt screen.
 * initView fills the summary from shared state in Utils: DAPP information and amountInt when
 * isQrDapp is set, otherwise dataPay. It also routes the pay button either to token confirmation
 * or to a password dialog. A confirmed token comes back through getResult, which launches
 * presenter.paymentDapp or presenter.payment, while the password dialog launches
 * presenter.starPay. initObservers watches the three matching presenter LiveData streams, toggles
 * the loading animation, writes refresh flags and timestamps to secure storage, and on success
 * hands a ticket to BACUTicketActivity while finishing the host activity.
 */
package com.dradatro.babuymodule.ui.summarybuy

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import protection.strings.StringDecoder

import com.dradatro.babuymodule.R
import com.dradatro.babuymodule.data.BuyPresenterImpl
import com.dradatro.babuymodule.data.model.BABVoucher
import com.dradatro.babuymodule.data.model.BADataPay
import com.dradatro.babuymodule.data.response.BABPaymentServiceResponse
import com.dradatro.babuymodule.ui.amount.BAAmountFragment
import com.dradatro.babuymodule.utils.Dialogs
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey.LAPSE_RECALL
import app.config.PrefKey.MOVEMENTS_FLAG
import app.config.PrefKey.MOVEMENTS_TIMESTAMP
import app.config.PrefKey.SALDO_FLAG
import app.config.PrefKey.SALDO_TIMESTAMP
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted.INT_OBJECT
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2.Companion.latit
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2.Companion.longit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.ticket.BACUTicketActivity
import com.dradatro.bacommonutils.ticket.BACUTicketData
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils.Companion.getDateMoreSeconds
import com.dradatro.bacommonutils.utils.dialogs.BACURequestPasswordDialog
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification.BUY
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils.Companion.formatSaldoToCurrency
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig

import java.io.Serializable

import kotlinx.coroutines.launch

import com.dradatro.babuymodule.databinding.FragmentSummaryBinding

class BASummaryBuyFragment : BACUBaseFragment(), BACUFirebaseRemoteConfig {

    /**
     * The same instance both starts the payment calls and exposes the LiveData observed in
     * initObservers, so replacing it after initObservers runs would stop results from reaching
     * this screen.
     */
    var presenter: BuyPresenterImpl = BuyPresenterImpl()
    private  var dataPayDAP: BADataPay? = null
    /**
     * Holds its decoded initial value until the password dialog overwrites it with what the user
     * typed, just before starPay is called.
     */
    var password: String = StringDecoder.decode("16628")
    /**
     * A new dialog is built on every call to setupDialogPassword and replaces any earlier one.
     */
    private var dialogPassword: BACURequestPasswordDialog? = null
    /**
     * Reading this before initBinding assigns it throws UninitializedPropertyAccessException, and
     * initView depends on it.
     */
    private lateinit var mBinding:FragmentSummaryBinding

    override fun getLayout(): Int = R.layout.fragment_ba_summary
    override fun initDependency(savedInstanceState: Bundle?) {}
    override fun initBinding(view: View) {
        mBinding = FragmentSummaryBinding.bind(view)
    }
    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        with(mBinding) {
            // Sets the step progress indicator to its full value of 100.
            progressResume.moveNewProgress(100F)
            // The edit button appears only for a DAPP QR with an amount. Tapping it goes back to
            // BAAmountFragment and clears both QR flags, so the screen is then treated as a
            // non-DAPP flow.
            if (Utils.isQrDappAmmount) {
                btnEditHowMuchToSend.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        backHandler.changeFragment(BAAmountFragment(), R.id.lienzo, StringDecoder.decode("16653"))
                        Utils.isQrDapp = false
                        Utils.isQrDappAmmount = false
                    }
                }
            }
            tvCuentaRetirov2.text = Utils.cuentaRetiro
            tvMoney.setMoney(formatSaldoToCurrency(Utils.saldo))


            // The same isQrDapp flag decides, in getResult, whether paymentDapp or payment is
            // called. The labels shown here therefore match the request that will be sent.
            if (Utils.isQrDapp){
                txtHowPay.text = StringDecoder.decode("16691")

                tvBranch.text = Utils.dappInformation.nombre
                tvtotalComprav2.text = Utils.amountInt
            }else{
                tvBranch.text = Utils.dataPay.concepto
                tvtotalComprav2.text = Utils.dataPay.monto
            }


            // Both QR flags are cleared as soon as the icon is tapped, whatever the cancel dialog
            // then does.
            toolbar.ivBack.setOnClickListener{
                Utils.cancelProcesDialog(requireActivity(),childFragmentManager,StringDecoder.decode("16656"))
                Utils.isQrDapp = false
                Utils.isQrDappAmmount = false
            }

            // A DAPP purchase always goes through token confirmation. Otherwise ENABLE_TOKEN_BUY
            // picks token confirmation when true and the password dialog when false.
            btnPagarv2.setOnClickListener {
                if (Utils.isQrDapp) {
                    goToToken()
                } else if (Utils.ENABLE_TOKEN_BUY) {
                    goToToken()
                } else if (!Utils.ENABLE_TOKEN_BUY) {
                    setupDialogPassword()
                }
            }
        }
        initObservers()
    }
    private fun initObservers(){
        // This observer, dataStarPay and paymentDapp below are all tied to the view lifecycle,
        // so they are removed when the view is destroyed.
        presenter.payment.observe(viewLifecycleOwner, { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(this,StringDecoder.decode("16640"),false,requireActivity())
                    // LAPSE_RECALL is read as a nullable Int and passed to getDateMoreSeconds. The
                    // result becomes the timestamp stored for both balance and movements below.
                    val dateSaved = getDateMoreSeconds(BACUAppInit.getBACUSecurity().getData(LAPSE_RECALL.name, INT_OBJECT) as Int?)
                    with(BACUAppInit.getBACUSecurity()) {
                        // All three success branches write the same four values: both flags true
                        // and both timestamps set to dateSaved.
                        saveData(SALDO_FLAG.name, true)
                        saveData(MOVEMENTS_FLAG.name, true)
                        saveData(SALDO_TIMESTAMP.name, dateSaved)
                        saveData(MOVEMENTS_TIMESTAMP.name, dateSaved)
                    }
                    // Passing true makes showTicketAux also send a notification through
                    // sendNotificationC before it opens the ticket.
                    showTicketAux(
                        state.data.concepto,
                        state.data.monto,
                        state.data.fechaHora,
                        state.data.referencia,
                        true
                    )

                }
                is BACUDataState.Error ->{
                    // The loading animation is hidden first, so the error dialog is not shown
                    // behind it.
                    Utils.showLottieU(this,StringDecoder.decode("16640"),false,requireActivity())
                    Dialogs.messageError(
                        state.message,
                        requireActivity(),
                        StringDecoder.decode("16642"),
                        StringDecoder.decode("16643"))
                }
                is BACUDataState.Loading ->{
                    Utils.showLottieU(this,StringDecoder.decode("16644"),true,requireActivity())
                }
            }
        })
        // Receives the result of starPay, which is started from the password dialog in
        // setupDialogPassword.
        presenter.dataStarPay.observe(viewLifecycleOwner, { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(this, StringDecoder.decode("16646"), false, requireActivity())
                    // Mask the account number except for its last digits
                    val cuenta = Utils.numCuenta
                    // Only the last five characters are kept. For a 10-character account, singo is
                    // 5, so indices 0 to 4 are replaced. An account shorter than five characters
                    // gives a negative end index, and replaceRange throws
                    // IndexOutOfBoundsException.
                    val singo = cuenta.length - 5
                    val sss = cuenta.replaceRange(0, singo, StringDecoder.decode("16648"))
                    var dataRV = BABVoucher(
                        state.data.concepto!!,
                        state.data.fechaHora!!,
                        state.data.monto!!,
                        state.data.numeroMovimiento.orEmpty(),
                        state.data.referencia!!,
                        sss,
                        state.data.folioPDD.orEmpty()

                    )

                    val dateSaved = getDateMoreSeconds(BACUAppInit.getBACUSecurity().getData(LAPSE_RECALL.name, INT_OBJECT) as Int?)
                    with(BACUAppInit.getBACUSecurity()) {
                        saveData(SALDO_FLAG.name, true)
                        saveData(MOVEMENTS_FLAG.name, true)
                        saveData(SALDO_TIMESTAMP.name, dateSaved)
                        saveData(MOVEMENTS_TIMESTAMP.name, dateSaved)
                    }
                    // Each of the four fields must be non-null, or the !! throws
                    // NullPointerException. Passing false means no notification is sent for the
                    // password flow.
                    showTicketAux(
                        state.data.concepto!!,
                        state.data.monto!!,
                        state.data.fechaHora!!,
                        state.data.referencia!!,
                        false
                    )

                }
                is BACUDataState.Error -> {
                    Utils.showLottieU(this, StringDecoder.decode("16646"), false, requireActivity())
                    Dialogs.messageError(
                        state.message,
                        requireActivity(),
                        StringDecoder.decode("16650"),
                        StringDecoder.decode("16651"))
                }
                is BACUDataState.Loading -> {
                    Utils.showLottieU(
                        this,
                        StringDecoder.decode("16652"),
                        true,
                        requireActivity()
                    )
                }
            }
        })
        // showTicketAux finishes the activity and starts the ticket screen. The statements after
        // it still run in this callback, so the flags are cleared and the timestamps saved.
        presenter.paymentDapp.observe(viewLifecycleOwner) { state ->
                when (state) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(this, StringDecoder.decode("16635"), false, requireActivity())
                    val data = state.data
                    showTicketAux(data.concepto, data.monto, data.fechaHora, data.referencia, true)
                    Utils.isQrDapp = false
                    Utils.isQrDappAmmount = false
                    val dateSaved = getDateMoreSeconds(BACUAppInit.getBACUSecurity().getData(LAPSE_RECALL.name, INT_OBJECT) as Int?)
                    with(BACUAppInit.getBACUSecurity()) {
                        saveData(SALDO_FLAG.name, true)
                        saveData(MOVEMENTS_FLAG.name, true)
                        saveData(SALDO_TIMESTAMP.name, dateSaved)
                        saveData(MOVEMENTS_TIMESTAMP.name, dateSaved)
                    }
                }
                is BACUDataState.Error ->{
                    Utils.showLottieU(this, StringDecoder.decode("16635"), false, requireActivity())
                    Dialogs.messageError(
                        state.message,
                        requireActivity(),
                        StringDecoder.decode("16637"),
                        StringDecoder.decode("16638"))
                }
                // Unlike the other two Loading branches, this one takes its text from a string
                // resource.
                BACUDataState.Loading -> Utils.showLottieU(this, getString(R.string.bacu_txt_loading), true, requireActivity())
            }
        }
    }
    // After the token is confirmed, pays either the DAPP purchase or the QR code
    private val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1) {
            result.resultCode
            // Only a result code of 1 gets here. Any other code, including a cancelled
            // confirmation, starts no payment.
            val data: Intent? = result.data
            // If the returned Intent has no token extra, a decoded fallback value is sent as the
            // token instead.
            val token = data?.getStringExtra(StringDecoder.decode("16632"))?:StringDecoder.decode("16631")
            if(Utils.isQrDapp){
               lifecycleScope.launch {
                // Every DAPP field comes from Utils.dappInformation, and the amount comes from
                // Utils.amountInt. A null purchase or withdrawal amount is sent as "0". The
                // outcome arrives through the paymentDapp observer.
                presenter.paymentDapp(
                Utils.dappInformation.idAgente,
                Utils.dappInformation.idSubsidiaria,
                Utils.dappInformation.idTienda,
                Utils.dappInformation.idCajero,
                Utils.dappInformation.idCaja,
                Utils.dappInformation.idTerminal,
                Utils.dappInformation.codigoDapp,
                Utils.dappInformation.numeroCuenta,
                Utils.dappInformation.numeroReferencia,
                Utils.dappInformation.descripcion,
                Utils.amountInt,
                Utils.dappInformation.montoCompra?:"0",
                Utils.dappInformation.montoRetiro?:"0",
                Utils.dappInformation.codigoMoneda,
                token)
                        }

            }else {

              lifecycleScope.launch {
                  // Pays the scanned code with the confirmed token. The result arrives through the
                  // payment observer.
                  presenter.payment(Utils.codeQR, token)
              }
            }

        }
    }
    /**
     * getResult is registered as a property initializer, so the launcher exists before the
     * fragment starts, as registerForActivityResult requires. BUY.code tells the token screen
     * which operation it confirms.
     */
    private fun goToToken(){
        BACUTokenConfirmActivity.initConfirmToken(requireContext(), getResult,BUY.code)
    }
    private fun showVoucher(voucher:BABVoucher){
        val ttt = if (voucher.concepto.contains(StringDecoder.decode("16679"))) BACUTicketModes.BUY_QR_ELEKTRA.mode else BACUTicketModes.BUY_QR.mode
        val cuenta = with(BACUAppInit.getBACUSecurity().properties) {
            noAccountFormat.substring(noAccountFormat.length - 4, noAccountFormat.length)
        }
        val cuentaFormat = "${StringDecoder.decode("16682")}$cuenta"
        val ticketData = BACUTicketData(
            ttt,
            voucher.monto,
            voucher.fechaHora.split(StringDecoder.decode("16683"))[0],
            latit ?: 0.0,
            longit ?: 0.0,
            voucher.fechaHora.split(StringDecoder.decode("16683"))[1],
            StringDecoder.decode("16684"),
            cuentaFormat,
            StringDecoder.decode("16685"),
            voucher.concepto,
            "Concepto",
            voucher.concepto,
            voucher.referencia
        )
        val intent = Intent(BACUAppInit.getAppContext(), BACUTicketActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply { putExtra(StringDecoder.decode("16687"), ticketData as Serializable) }
        activity?.finish()
        BACUAppInit.getAppContext().startActivity(intent)
    }
    private fun showTicket(data:BABPaymentServiceResponse){
        val ttt = if (data.concepto.contains(StringDecoder.decode("16658"))) BACUTicketModes.BUY_QR_ELEKTRA.mode else BACUTicketModes.BUY_QR.mode
        val cuenta = with(BACUAppInit.getBACUSecurity().properties) {
            noAccountFormat.substring(noAccountFormat.length - 4, noAccountFormat.length)
        }
        val cuentaFormat = "${StringDecoder.decode("16661")}$cuenta"

        val ticketData = BACUTicketData(
            ttt,
            data.monto,
            data.fechaHora.split(StringDecoder.decode("16662"))[0],
            latit ?: 0.0,
            longit ?: 0.0,
            data.fechaHora.split(StringDecoder.decode("16662"))[1],
            StringDecoder.decode("16663"),
            cuentaFormat,
            StringDecoder.decode("16664"),
            data.concepto,
            "Concepto",
            data.concepto,
            data.referencia
        )

        Utils.sendNotificationB(data, requireContext(), requireActivity())

        val intent = Intent(BACUAppInit.getAppContext(), BACUTicketActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply { putExtra(StringDecoder.decode("16668"), ticketData as Serializable) }
        activity?.finish()
        BACUAppInit.getAppContext().startActivity(intent)
    }
    /**
     * Builds a BACUTicketData from plain strings so all three payment flows can share one receipt
     * path. fechaHora must contain the decoded separator, because the part at index 1 is read and
     * a missing separator throws IndexOutOfBoundsException. A missing latitude or longitude is
     * recorded as 0.0.
     */
    private fun showTicketAux(
        concepto:String,
        monto:String,
        fechaHora:String,
        referencia:String,
        notification: Boolean
    ){
        // The ticket mode becomes BUY_QR_ELEKTRA when concepto contains the decoded marker, and
        // BUY_QR otherwise.
        val ttt = if (concepto.contains(StringDecoder.decode("16669"))) BACUTicketModes.BUY_QR_ELEKTRA.mode else BACUTicketModes.BUY_QR.mode
        // Takes the last four characters of noAccountFormat. A value shorter than four characters
        // makes substring throw.
        val cuenta = with(BACUAppInit.getBACUSecurity().properties) {
            noAccountFormat.substring(noAccountFormat.length - 4, noAccountFormat.length)
        }
        val cuentaFormat = "${StringDecoder.decode("16672")}$cuenta"

        val ticketData = BACUTicketData(
            ttt,
            monto,
            fechaHora.split(StringDecoder.decode("16673"))[0],
            latit ?: 0.0,
            longit ?: 0.0,
            fechaHora.split(StringDecoder.decode("16673"))[1],
            StringDecoder.decode("16674"),
            cuentaFormat,
            "Comercio",
            concepto,
            "Concepto",
            concepto,
            referencia
        )
        // Only the token flows pass true, so the password flow gets no notification from here.
        if (notification) Utils.sendNotificationC(monto, fechaHora, referencia, requireContext(), requireActivity())


        // FLAG_ACTIVITY_NEW_TASK is needed because the ticket activity is started from the
        // application context rather than an activity.
        val intent = Intent(BACUAppInit.getAppContext(), BACUTicketActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply { putExtra(StringDecoder.decode("16678"), ticketData as Serializable) }
        // The host activity is finished before the ticket opens, so going back from the ticket
        // does not return to this summary.
        activity?.finish()
        BACUAppInit.getAppContext().startActivity(intent)
    }
    /**
     * On submit, the dialog stores the typed password, shows the loading animation and launches
     * starPay with latitude and longitude, each defaulting to 0.0. The response is handled by the
     * dataStarPay observer. Help opens communication only when the dialog reports it is enabled.
     */
    private fun setupDialogPassword(){
        dialogPassword = BACURequestPasswordDialog(
            showDestinationAccount = false,
            accountFrom = null,
            onPassword = { pass ->
                val aux: List<Double> = listOf(
                    latit?:0.0,
                    longit?:0.0
                )
                password = pass
                Utils.showLottieU(
                    this@BASummaryBuyFragment,
                    StringDecoder.decode("16627"),
                    true,
                    requireActivity()
                )
                lifecycleScope.launch {
                    presenter.starPay(password,aux)

                }
            },
            onHelp = { isEnableDialog ->
                if (isEnableDialog) {
                    BACUCommunication.goToOpen(BACUCommunicationModel(7, null))
                }
            }
        )
        // The dialog is shown on the activity's supportFragmentManager, not on
        // childFragmentManager.
        dialogPassword!!.showCustom(
            requireActivity().supportFragmentManager
        )
    }
}
