/*
 * Shows a reference code from the presenter as a bar code or QR code, with a four-character nip
 * and a 90-second countdown, then consults the reference when the countdown ends. Once location
 * permission is granted, a reference is requested. Its Success state stores the code in
 * Utils.dataReference, builds a bitmap and restarts the timer. The timer's onFinish calls
 * getConsultingReference. A Success there opens a ticket activity and closes this screen, while an
 * Error switches back to bar-code mode and requests a fresh reference, so the show-wait-consult
 * cycle repeats. State is shared through Utils fields: typeCode (true for bar, false for QR)
 * steers zooming, and typeCodeGenerate steers which bitmap is built.
 */
package com.dradatro.babuymodule.ui.createcode

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.babuymodule.R
import com.dradatro.babuymodule.data.BuyPresenterImpl
import com.dradatro.babuymodule.data.response.BABResponseConsulting
import com.dradatro.babuymodule.ui.qrscanner.CustomSnackbar
import com.dradatro.babuymodule.utils.Dialogs
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.ticket.BACUTicketActivity
import com.dradatro.bacommonutils.ticket.BACUTicketData
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUScreenManager
import java.io.Serializable
import kotlinx.coroutines.launch
import com.dradatro.babuymodule.databinding.FragmentBaCreateCodeBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.PermissionListener
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest

class BACreateCodeFragment : BACUBaseFragment() {

    override fun getLayout() = R.layout.fragment_ba_create_code


    /**
     * Set in initBinding, and every view access below assumes that has already happened.
     */
    private lateinit var mBinding: FragmentBaCreateCodeBinding

    /**
     * One presenter per fragment instance. Its getReference and getConsultingCode streams are
     * observed in initObservers and fed by generateReference and getConsultingReference, which are
     * launched in lifecycleScope.
     */
    private var presenter : BuyPresenterImpl =  BuyPresenterImpl()

    override fun initBinding(view: View) {
        mBinding = FragmentBaCreateCodeBinding.bind(view)
    }


    override fun initView(view: View) {

        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        // Starts the first reference request. Nothing is drawn until getReference reports Success.
        confirmPermissionUserPass()

        mBinding.ivClose.setOnClickListener {
            stopTimer()
            backHandler.popFragment()
        }

        // Switching tabs only re-renders the stored code in the other format and does not request
        // a new reference. The tab colours change even if permission is then denied.
        mBinding.tbBarCodev2.setOnClickListener {
            generateCode(Utils.CODEBARRA)
            mBinding.tbQRv2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_light_blue_gray))
            mBinding.tbBarCodev2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_green_intense))
        }

        mBinding.tbQRv2.setOnClickListener {
            generateCode(Utils.CODEQR)
            mBinding.tbBarCodev2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_light_blue_gray))
            mBinding.tbQRv2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_green_intense))
        }


        // Both images open the same zoom view, and showCodeExpand picks bar or QR from
        // Utils.typeCode.
        mBinding.ivCodeBar.setOnClickListener { showCodeExpand() }
        mBinding.ivCodeQR.setOnClickListener { showCodeExpand() }


        // Reveals the nip digits. hideCodeExpande and the zoom close handlers hide them again and
        // bring this button back.
        mBinding.btnVerNip.setOnClickListener {
            mBinding.layoutShowNip.visibility = View.VISIBLE
            mBinding.btnVerNip.visibility = View.GONE
        }


        initObservers()
    }
    override fun initDependency(savedInstanceState: Bundle?) {
    }

    private fun initObservers(){
        // Observed with the fragment itself as owner. Each state first toggles the loading
        // animation with the same decoded label.
        presenter.getReference.observe( this ) {
            when (it) {
                is BACUDataState.Success -> {
                    Utils.showLottieU( this, StringDecoder.decode("16433"), false, requireActivity())
                    stopTimer()
                    // showBarCode, showQRCode, generateCode and showCodeExpand all read these
                    // fields later, so they must be stored before any display call.
                    Utils.dataReference.codigo = it.data.codigo
                    Utils.dataReference.folioPDD = it.data.folioPDD
                    Utils.dataReference.nip = it.data.nip

                    // The format follows typeCodeGenerate. Both places that launch
                    // generateReference set it to bar code first, so a fresh reference is always
                    // first shown as a bar code.
                    Utils.bitmapcode = if (Utils.typeCodeGenerate == Utils.BABTypeCode.BAR_CODE.name) Utils.buildCodeBar(it.data.codigo!!) else Utils.buildCodeQR(it.data.codigo!!)

                    // A null bitmap means the code could not be drawn. The error dialog is shown
                    // and no timer is started, so no consult follows.
                    if ( Utils.bitmapcode == null ){
                        Dialogs.messageErrorGenerateReference(StringDecoder.decode("16435"), requireActivity(), StringDecoder.decode("16432"))
                        return@observe
                    }
                    stopTimer()
                    // Each successful reference restarts the 90-second window from full;
                    // setupCounterCode cancels any leftover timer itself.
                    setupCounterCode()
                    if (Utils.typeCodeGenerate == Utils.BABTypeCode.BAR_CODE.name) showBarCode() else showQRCode()
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU( this, StringDecoder.decode("16433"), false, requireActivity())
                    stopTimer()
                    Dialogs.messageErrorGenerateReference(it.message, requireActivity(), StringDecoder.decode("16432"))
                }
                is BACUDataState.Loading -> {
                    Utils.showLottieU( this,  StringDecoder.decode("16436"), true, requireActivity())
                }
                else -> { }
            }
        }

        // Fed only by getConsultingReference, which the countdown's onFinish launches.
        presenter.getConsultingCode.observe(this) {
            when (it) {
                is BACUDataState.Success -> {
                    Utils.showLottieU( this, StringDecoder.decode("16428"), false, requireActivity())
                    stopTimer()
                    showTicket(it.data)
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU( this, StringDecoder.decode("16428"), false, requireActivity())
                    stopTimer()
                    // On error the screen returns to bar-code mode (typeCode true matches the bar
                    // tab that hideCodeExpande highlights) and asks for a new reference, whose
                    // Success restarts the countdown.
                    Utils.typeCodeGenerate = Utils.BABTypeCode.BAR_CODE.name
                    Utils.typeCode = true
                    lifecycleScope.launch { presenter.generateReference(Utils.requestReference) }
                }
                is BACUDataState.Loading -> {
                    Utils.showLottieU( this, StringDecoder.decode("16430"), true, requireActivity())
                }
                else -> {}
            }
        }
    }

    /**
     * Also rerun from onActivityResult after the settings screen, so every return from settings
     * requests a new reference.
     */
    private fun confirmPermissionUserPass(){

        Dexter.withContext(requireContext())
            .withPermission(Utils.permissionUbication)
            .withListener( object : PermissionListener{
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // With no stored criptpwd, no reference is requested. A snackbar is shown and
                    // the whole activity closes.
                    if (Utils.criptpwd.isEmpty()){
                        CustomSnackbar.make(mBinding.root, StringDecoder.decode("16415"), StringDecoder.decode("16416"), Toast.LENGTH_SHORT).show()
                        requireActivity().finish()
                        return
                    }
                    // The stored value is copied into the reference data before the request is
                    // launched.
                    Utils.dataReference.x = Utils.criptpwd
                    Utils.typeCodeGenerate = Utils.BABTypeCode.BAR_CODE.name
                    lifecycleScope.launch { presenter.generateReference( Utils.requestReference ) }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    // Continuing lets Dexter show the system prompt again instead of leaving the
                    // request pending.
                    token!!.continuePermissionRequest()
                }

            } ).check()
    }

    /**
     * codeSelect is compared only with Utils.CODEBARRA, and any other value takes the QR branch.
     */
    private fun generateCode(codeSelect: String){
        Dexter.withContext(requireContext())
            .withPermission(Utils.permissionUbication)
            .withListener( object : PermissionListener{
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    if (codeSelect == Utils.CODEBARRA){
                        Utils.typeCode = true
                        // With no code stored yet, only typeCode changes, and the display waits
                        // for the reference Success.
                        if(Utils.dataReference.codigo?.isNotEmpty() == true){
                            Utils.typeCodeGenerate = Utils.BABTypeCode.BAR_CODE.name
                            Utils.bitmapcode = Utils.buildCodeBar(Utils.dataReference.codigo!!)
                            // A drawing failure here closes the activity, rather than showing a
                            // dialog as the observer does.
                            if (Utils.bitmapcode == null){
                                CustomSnackbar.make(mBinding.root, StringDecoder.decode("16421"), StringDecoder.decode("16419"), Toast.LENGTH_SHORT).show()
                                requireActivity().finish()
                                return
                            }
                            showBarCode()
                        }
                    }else{
                        Utils.typeCode = false
                        if(Utils.dataReference.codigo?.isNotEmpty() == true){
                            Utils.typeCodeGenerate = Utils.BABTypeCode.QR_CODE.name
                            Utils.bitmapcode = Utils.buildCodeQR(Utils.dataReference.codigo!!)
                            if (Utils.bitmapcode == null){
                                CustomSnackbar.make(mBinding.root, StringDecoder.decode("16422"), StringDecoder.decode("16419"), Toast.LENGTH_SHORT).show()
                                requireActivity().finish()
                                return
                            }
                            showQRCode()
                        }
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    token!!.continuePermissionRequest()
                }

            } ).check()
    }
    /**
     * The dialog cannot be cancelled, so the user must either open this app's settings page or
     * close the activity.
     */
    private fun showSettingsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle( StringDecoder.decode("16439") )
            .setMessage( StringDecoder.decode("16440") )
            .setPositiveButton( StringDecoder.decode("16441")) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts( StringDecoder.decode("16443"), requireContext().packageName, null)
                intent.data = uri
                // Request code 101 is the only one onActivityResult reacts to.
                startActivityForResult(intent, 101)
            }
            .setNegativeButton( StringDecoder.decode("16442")) { _, _ ->
                requireActivity().finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, and the permission check and reference request simply run
        // again.
        if (requestCode == 101) {
            confirmPermissionUserPass()
        }
    }

    /**
     * Needs Utils.dataReference.nip to be non-null with at least four characters. Each substring
     * puts one character into txt1 to txt4, and a shorter or null nip throws. Screen brightness is
     * raised so the code can be read.
     */
    fun showBarCode(){
        Utils.showLottieU( this, StringDecoder.decode("16462"), true, requireActivity())
        BACUScreenManager.setHighBrightness( requireActivity() )
        mBinding.containerQRCode.visibility = View.INVISIBLE
        mBinding.tvCodeDinamicBar.text = Utils.dataReference.codigo
        mBinding.ivCodeBar.setImageBitmap(Utils.bitmapcode)

        mBinding.txt1.text = Utils.dataReference.nip!!.substring(0, 1)
        mBinding.txt2.text = Utils.dataReference.nip!!.substring(1, 2)
        mBinding.txt3.text = Utils.dataReference.nip!!.substring(2, 3)
        mBinding.txt4.text = Utils.dataReference.nip!!.substring(3, 4)
        mBinding.containerBarCode.visibility = View.VISIBLE

        Utils.showLottieU( this, StringDecoder.decode("16462"), false, requireActivity())
    }

    /**
     * Mirrors showBarCode with the containers swapped. The hidden container is set INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    fun showQRCode(){
        Utils.showLottieU( this, StringDecoder.decode("16467"), true, requireActivity())
        BACUScreenManager.setHighBrightness( requireActivity() )
        mBinding.containerBarCode.visibility = View.INVISIBLE
        mBinding.tvCodeDinamicQR.text = Utils.dataReference.codigo
        mBinding.ivCodeQR.setImageBitmap(Utils.bitmapcode)

        mBinding.txt1.text = Utils.dataReference.nip!!.substring(0, 1)
        mBinding.txt2.text = Utils.dataReference.nip!!.substring(1, 2)
        mBinding.txt3.text = Utils.dataReference.nip!!.substring(2, 3)
        mBinding.txt4.text = Utils.dataReference.nip!!.substring(3, 4)
        mBinding.containerQRCode.visibility = View.VISIBLE

        Utils.showLottieU( this, StringDecoder.decode("16467"), false, requireActivity())
    }

    /**
     * Utils.typeCode false means QR and true means bar code. A close listener is attached on each
     * call, and it restores the normal layout with the nip hidden.
     */
    private fun showCodeExpand(){
        if (!Utils.typeCode){
            mBinding.zoomCodeQR.visibility = View.VISIBLE
            mBinding.containerTabLayoutMenuv2.visibility = View.GONE
            mBinding.cardView.visibility = View.GONE
            mBinding.layoutShowNip.visibility = View.GONE
            mBinding.btnVerNip.visibility = View.GONE

            mBinding.ivQRzoom.setImageBitmap(Utils.bitmapcode)
            mBinding.tvCodeQr.text = Utils.dataReference.codigo
            mBinding.ivCloseQR.setOnClickListener {
                mBinding.zoomCodeQR.visibility = View.GONE
                mBinding.containerTabLayoutMenuv2.visibility = View.VISIBLE
                mBinding.cardView.visibility = View.VISIBLE
                mBinding.layoutShowNip.visibility = View.GONE
                mBinding.btnVerNip.visibility = View.VISIBLE
            }
        }else{
            mBinding.zoomCodeBar.visibility = View.VISIBLE
            mBinding.containerTabLayoutMenuv2.visibility = View.GONE
            mBinding.cardView.visibility = View.GONE
            mBinding.layoutShowNip.visibility = View.GONE
            mBinding.btnVerNip.visibility = View.GONE

            // The zoomed bar code comes from Utils.scaleBarCode and is rotated before display. A
            // null result from scaleBarCode throws at the !!.
            val bitmap = Utils.scaleBarCode(requireActivity())
            val bitmapBarRotate = Utils.rotateBarCode(bitmap!!)
            mBinding.ivBarzoom.setImageBitmap(bitmapBarRotate)

            mBinding.tvCodeBar.text = Utils.dataReference.codigo
            mBinding.ivCloseBar.setOnClickListener {
                mBinding.zoomCodeBar.visibility = View.GONE
                mBinding.containerTabLayoutMenuv2.visibility = View.VISIBLE
                mBinding.cardView.visibility = View.VISIBLE
                mBinding.layoutShowNip.visibility = View.GONE
                mBinding.btnVerNip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called when the countdown ends. It closes either zoom view and highlights the bar-code tab,
     * matching the bar-code mode that the consult-error path switches to.
     */
    fun hideCodeExpande(){
        mBinding.zoomCodeQR.visibility = View.GONE
        mBinding.zoomCodeBar.visibility = View.GONE
        mBinding.containerTabLayoutMenuv2.visibility = View.VISIBLE
        mBinding.cardView.visibility = View.VISIBLE
        mBinding.layoutShowNip.visibility = View.GONE
        mBinding.btnVerNip.visibility = View.VISIBLE
        mBinding.tbQRv2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_light_blue_gray))
        mBinding.tbBarCodev2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_green_intense))
    }

    /**
     * Cancels any running timer first, so only one countdown exists at a time: 90000 ms with a
     * tick every 1000 ms.
     */
    fun setupCounterCode() {
        counterCodeValidate?.cancel()
        Log.e(StringDecoder.decode("16459") , StringDecoder.decode("16460"))
        counterCodeValidate = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 75400 ms left gives 75 s, so minutes is 1 and seconds is 15. Each value
                // of 9 or less gets a decoded prefix before both are joined with " : ".
                val totalSecond =( millisUntilFinished / 1000)

                val minutes = (totalSecond / 60).toInt()
                val seconds = (totalSecond % 60).toInt()

                val minstr = minutes.toString()
                val secstr = seconds.toString()
                var minFinal = minstr
                var secFinal = secstr

                if (minutes <= 9){
                    minFinal = StringDecoder.decode("16426") + minutes
                }
                if (seconds <= 9){
                    secFinal = StringDecoder.decode("16426") + seconds
                }
                // drawTimeDialog reads characters 0–1 and 5–6, so each part must be exactly two
                // characters around the three-character separator.
                val final =  minFinal + " : " + secFinal
                drawTimeDialog(final)
            }

            override fun onFinish() {
                // This final text also passes through drawTimeDialog, so it must fit the same
                // character layout.
                drawTimeDialog(StringDecoder.decode("16425"))
                hideCodeExpande()
                // The consult is launched after the view is reset, and its observer then chooses
                // between showing the ticket and requesting a new reference.
                lifecycleScope.launch { presenter.getConsultingReference() }
            }

        }.start()
    }


    /**
     * Shows the text, then turns the remaining time into the elapsed share of 90 s using integer
     * division. Example: if the parts parse as 1 and 15, that is 75 s, percent is 75*100/90 = 83
     * and progress is 100 - 83 = 17. Parts of 0 and 0 give progress 100.
     */
    fun drawTimeDialog(txtTimer:String){
        mBinding.timerCodev2.text = txtTimer
        val minutes = txtTimer.subSequence(0,2).toString().toInt()
        val seconds = txtTimer.subSequence(5,7).toString().toInt()
        val timeSecs = (minutes * 60) + seconds
        val percent= timeSecs * 100 / 90
        val percentInvert = - (percent - 100)
        mBinding.progressBar.progress = percentInvert
    }

    /**
     * Does nothing when no timer is set. Otherwise it cancels the timer, clears the field and
     * redraws with a decoded text that must also fit drawTimeDialog's layout.
     */
    fun stopTimer(){
        if (counterCodeValidate!=null){
            counterCodeValidate!!.cancel()
            counterCodeValidate = null
            drawTimeDialog(StringDecoder.decode("16471"))
        }
    }

    /**
     * Stops the countdown while the binding is still usable, so no later tick or onFinish touches
     * views or launches a consult after the view is gone.
     */
    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

    /**
     * Builds ticket data from the consult response. The ticket mode depends on whether concepto
     * contains a decoded substring.
     */
    private fun showTicket( data: BABResponseConsulting ){

        val mode = if (data.concepto.contains(StringDecoder.decode("16444"))) BACUTicketModes.BUY_QR_ELEKTRA.mode else BACUTicketModes.BUY_QR.mode
        val noAccountFormat = BACUAppInit.getBACUSecurity().properties.noAccountFormat
        // Requires noAccountFormat to have at least four characters. Only its last four are shown,
        // after a decoded prefix.
        val last4Digits = noAccountFormat.substring(noAccountFormat.length - 4, noAccountFormat.length)
        val cardNumber = StringDecoder.decode("16447") + last4Digits

        // fechaHora is split on a decoded separator, and parts 0 and 1 fill two separate fields,
        // so at least two parts are needed. Missing coordinates fall back to 0.0.
        val dataTicket = BACUTicketData(
            mode,
            data.monto,
            data.fechaHora.split(StringDecoder.decode("16448"))[0],
            BACUDistanceValidatorV2.latit ?: 0.0,
            BACUDistanceValidatorV2.longit ?: 0.0,
            data.fechaHora.split(StringDecoder.decode("16448"))[1],
            StringDecoder.decode("16449"),
            cardNumber,
            StringDecoder.decode("16450"),
            data.concepto,
            "Concepto",
            data.concepto,
            data.referencia
        )

        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK. The current
        // activity is finished first, so the ticket screen replaces this flow.
        val intent = Intent(BACUAppInit.getAppContext(), BACUTicketActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(StringDecoder.decode("16452"), dataTicket as Serializable)
        activity?.finish()
        BACUAppInit.getAppContext().startActivity(intent)
    }

    /**
     * Holds the active countdown, or null when none is running. It is set only by setupCounterCode
     * and cleared by stopTimer.
     */
    private var counterCodeValidate: CountDownTimer? = null

}
