/*
 * Entry activity for the QR registration flow; it picks its first screen from an integer mode read
 * from the launching intent. Modes 2 and 3 open the OTP and secret-question fragments directly.
 * Any other mode first requests a permission through Dexter, then checks GPS through
 * BACUDistanceValidatorV2, and only then adds the scan fragment; mode 4 also passes along the
 * intent's data string. A denied permission leads to a dialog that offers the app's system
 * settings. Companion functions start the activity with a mode and optional data.
 */
package com.dradatro.baregisterqrmodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.baregisterqrmodule.ui.QrRegisScanFragment
import com.dradatro.baregisterqrmodule.ui.otp.QrRegisOtpFragment
import com.dradatro.baregisterqrmodule.ui.secretQuest.QrRegisSecretQuestFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils
import qrregister.module.ui.databinding.ActivityBAQrRegisterMainBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.PermissionListener
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest

open class BAQrRegisterMainActivity: BACUBaseActivity() {

    /**
     * Assigned in initBinding; because it is lateinit, any access before that throws.
     */
    lateinit var mBinding: ActivityBAQrRegisterMainBinding
    /**
     * Screen mode: 1 scan, 2 OTP, 3 secret questions, 4 scan with dataRegQr passed in. Any other
     * value is routed like 1.
     */
    var verificar = 1
    /**
     * Replaced only when the intent carries the data extra; otherwise mode 4 passes this decoded
     * default to the scan fragment.
     */
    private var dataRegQr: String = StringDecoder.decode("30050")

    override fun getLayout(): Int = R.layout.activity_b_a_qr_register_main

    override fun initDependency(savedInstanceState: Bundle?){
        val verificarKey = StringDecoder.decode("30061")
        if (intent != null && intent.hasExtra(verificarKey)) {
            // hasExtra was checked above, so the fallback 1 applies only when the stored value
            // cannot be read as an Int.
            verificar = intent.getIntExtra(verificarKey, 1)
            // For every mode other than 1, shared data is reloaded through Utils.getDataFromShared
            // before the first screen is built.
            if (verificar != 1) { Utils.getDataFromShared() }
        }
        val dataKey = StringDecoder.decode("30062")
        if (intent != null && intent.hasExtra(dataKey)) {
            dataRegQr = intent.getStringExtra(dataKey)!!
        }
    }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout()) as ActivityBAQrRegisterMainBinding
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        // Example: verificar 4 falls to else, so it goes through the permission and GPS checks
        // before initFromQrNative; only 2 and 3 skip those checks.
        when (verificar) {
            1 -> { verifyPermissions() }
            2 -> { goToOtp() }
            3 -> { goToQuestions() }
            else -> { verifyPermissions() }
        }
    }

    private fun verifyPermissions() {
        Dexter.withContext(this)
            .withPermission(StringDecoder.decode("30056"))
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    Log.e("Verify Permission", StringDecoder.decode("30049"))
                    // This routing matches the one in onActivityResult, so both paths add the same
                    // fragment for a given mode. Keep the two in step when adding or changing
                    // modes.
                    BACUDistanceValidatorV2().verifyGPS(this@BAQrRegisterMainActivity){
                        when (verificar) {
                            1 -> { initFragment() }
                            4 -> { initFromQrNative() }
                            else -> { initFragment() }
                        }
                    }
                }
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    Log.e("Verify Permission", StringDecoder.decode("30048"))
                    showSettingsDialog()
                }
                // Continues the request at once without showing the user a rationale.
                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken?) { token?.continuePermissionRequest() }
            }).withErrorListener { error -> println(StringDecoder.decode("30057") + error.name) }
            .onSameThread().check()
    }

    /**
     * Starts a coordinate fetch on a new BACUDistanceValidatorV2 instance, then adds the scan
     * fragment with the current mode into R.id.lienzo.
     */
    fun initFragment(){
        BACUDistanceValidatorV2().fetchCoordenadas(this)
        addFragment(QrRegisScanFragment.newInstance(verificar), R.id.lienzo)
    }
    /**
     * Same as initFragment, but also hands dataRegQr to the scan fragment.
     */
    fun initFromQrNative(){
        BACUDistanceValidatorV2().fetchCoordenadas(this)
        addFragment(QrRegisScanFragment.newInstance(verificar,dataRegQr), R.id.lienzo)
    }
    private fun goToOtp() {
        addFragment(QrRegisOtpFragment.newInstance(verificar), R.id.lienzo)
    }
    private fun goToQuestions() {
        addFragment(QrRegisSecretQuestFragment.newInstance(verificar), R.id.lienzo)
    }
    /**
     * The companion object extends this activity class; callers use its functions as static-style
     * launchers.
     */
    companion object : BAQrRegisterMainActivity() {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. If the context is
         * an Activity, it is finished after the start.
         */
        fun expose(context: Context, verificar: Int) {
            val intent = Intent(context, BAQrRegisterMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode("30044"), verificar)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
        /**
         * Puts the mode under a decoded key and the data under the literal key DATA_REG_QR.
         */
        fun exposeWithData(context: Context, verificar: Int, data: String) {
            val intent = Intent(context, BAQrRegisterMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode("30047"), verificar)
            intent.putExtra("DATA_REG_QR", data)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
    }

    /**
     * Shown when the permission is denied, and either button ends this activity. The positive
     * button first opens this app's details page in system settings. The page-view tag is sent as
     * soon as the dialog is shown, before any choice is made.
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(StringDecoder.decode("30051"))
        builder.setMessage(StringDecoder.decode("30052"))
        builder.setPositiveButton(StringDecoder.decode("30053")) { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts(StringDecoder.decode("30055"), this.packageName, null)
            intent.setData(uri)
            startActivityForResult(intent, 101)
            finish()
        }
        builder.setNegativeButton(StringDecoder.decode("30054")) { _, _ -> finish() }
        builder.show()
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.noCameraError)
    }

    /**
     * Empty override, so the system back button does nothing on this screen.
     */
    override fun onBackPressed() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the GPS request code is handled. A resultCode of 0 (Activity.RESULT_CANCELED) calls
        // finisActivityAndEmptyBackStack; any other code repeats the mode routing.
        if (requestCode == BACUDistanceValidatorV2.GPS) {
            if (resultCode == 0) {
                Log.e("Task", "Close")
                finisActivityAndEmptyBackStack()
            } else {
                Log.e("Task", "Continue")
                when (verificar) {
                    1 -> { initFragment() }
                    4 -> { initFromQrNative() }
                    else -> { initFragment() }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ActivityTracker is notified after the base onCreate, but before super in onPause and
        // onResume.
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }

    fun saveLocation() {
    }
}
