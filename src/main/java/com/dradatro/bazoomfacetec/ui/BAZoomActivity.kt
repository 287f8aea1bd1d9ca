/*
 * Runs one face-scan attempt and ends it with a result code for the calling screen. initView asks
 * the injected presenter for a license. zoomSDKInitializer prepares the SDK and checks that
 * license; when the check succeeds, it asks the presenter to start a session.
 * createAndLaunchZoomSession then opens ZoomSessionActivity with the token. onActivityResult
 * finishes with a delay only when the session completed and imageResultSuccess had already set its
 * flag. A failed or incomplete session, a failed license check and a back press all end through
 * closeZoom, while the intent-exceeded handlers set their own codes; each of these clears
 * sessionResult and finishes.
 */
package com.dradatro.bazoomfacetec.ui

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.background.tasks.CacheCleanupRunnable
import app.background.tasks.CompletionRunnable
import app.background.tasks.LicenseStatusChecker
import app.background.tasks.LicenseValidator
import app.background.tasks.RunnableTaskOne
import app.background.tasks.RunnableTaskTwo
import app.background.tasks.SessionRecord
import app.background.tasks.SessionResult
import app.background.tasks.SessionStatus
import app.background.tasks.TrustedSession
import app.background.tasks.ZoomStringCipher
import app.config.PrefKey
import app.databinding.home.BazActivityMainBinding
import app.zoom.FinishActivityRunnable
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bazoomfacetec.utils.BAZActionListenner
import com.dradatro.bazoomfacetec.utils.common.BAZConstants
import com.dradatro.bazoomfacetec.utils.common.BAZNumConstant
import com.dradatro.bienestarazteca.R
import com.dradatro.zoomprocessors.BAZoomGlobalState
import com.dradatro.zoomprocessors.ThemeHelpers
import com.jalvolia.zoom.sdk.ZoomFaceMapProcessor
import com.jalvolia.zoom.sdk.ZoomSessionActivity
import com.jalvolia.zoom.sdk.NativeSdkLoader
import javax.inject.Inject

/**
 * Esta clase empieza la sesion de zoom para validacion de identidad por reconocimiento facial
 *
 * @see BAZActionListenner
 * @see BAZoomContract.View
 */
open class BAZoomActivity : BACUBaseActivity(), BAZActionListenner, BAZoomContract.View {
    /**
     * Set in initBinding; because it is lateinit, reading it before that call throws.
     */
    lateinit var mBinding: BazActivityMainBinding

    /**
     * Filled by initDependency through the Dagger-built component; every presenter call in this
     * class, starting with initView, needs that injection to have run first.
     */
    @Inject
    lateinit var presenter : BAZoomContract.Presenter

    /**
     * Set by imageResultSuccess and required, together with a successful session status, in
     * onActivityResult; it is reset only on that success path.
     */
    private var imageResultReceived = false
    @JvmField var sessionResult : SessionResult? = null

    override fun getLayout(): Int = R.layout.baz_activity_main
    override fun initView() = presenter.getLicenseForZoomSession(context = this)


    /**
     * Takes the license string, queues cache cleanup, reads the public FaceMap key from encrypted
     * storage, then reports exactly one outcome to wCompletionListener through the branches below.
     */
    override fun zoomSDKInitializer(license: String) {

        val deviceLicenseKeyIdentifier: String? = BAZoomGlobalState.DeviceLicenseKeyIdentifier
        // The stored value is cast with as String, so a missing or non-string entry throws here
        // instead of reaching the key check.
        val publicKey: String = BACUAppInit.getBACUSecurity().getData(
            PrefKey.PUBLIC_FACEMAP_ENCRYPTION_KEY.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String

        // A true completion applies the app theme and asks the presenter to start the session;
        // false ends the activity through closeZoom with result 15.
        val wCompletionListener : LicenseStatusChecker.CompletionListener = object : LicenseStatusChecker.CompletionListener() {
            override fun onCompletion(successful : Boolean ) {
                // Initialization succeeded.
                if (successful) {
                    ThemeHelpers.setAppTheme("BienestarAzteca")
                    presenter.initZoomSession(context = this@BAZoomActivity)

                } else  {
                    closeZoom()
                }
            }
        }

        // Cleanup goes to AsyncTask's serial executor, so it runs one at a time with other
        // serially queued tasks rather than in the thread pool.
        RunnableTaskTwo(CacheCleanupRunnable(this)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        if (TrustedSession.isNetworkAvailable(this)) {
            synchronized(NativeSdkLoader::class.java) {
                NativeSdkLoader.CacheLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                // Counter check; an even value ends in a NullPointerException.
                val counter = NativeSdkLoader.opIndex + 109
                NativeSdkLoader.opState = counter % 128
                if ((if (counter % 2 == 0) 81 else 46) == 81) {
                    throw NullPointerException()
                }
            }
        }

        // Reports success right away when the license is already validated; otherwise the
        // public FaceMap encryption key must load before the license is checked online.
        if (LicenseValidator.validationStatus == LicenseValidator.ValidationStatus.VALIDATED) {
            RunnableTaskOne(CompletionRunnable(wCompletionListener, true))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else if (!ZoomStringCipher.loadKey(publicKey)) {
            RunnableTaskOne(CompletionRunnable(wCompletionListener, false))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            // The device key identifier and the initialized flag are set before the validator is
            // queued, so they are in place when it runs on the pool.
            LicenseValidator.licenseKey = deviceLicenseKeyIdentifier
            LicenseStatusChecker.initialized = true
            if (TrustedSession.isNetworkAvailable(this)) {
                RunnableTaskOne(
                    LicenseValidator(this, license, deviceLicenseKeyIdentifier, wCompletionListener)
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            } else {
                // With no network the online check cannot run, so failure is reported and the
                // activity closes.
                RunnableTaskOne(CompletionRunnable(wCompletionListener, false))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }

    }

    /**
     * Request code 1002 is not checked in onActivityResult, so any reply that carries data is
     * handled the same way.
     */
    override fun createAndLaunchZoomSession(token : String, zoomFaceMapProcessor : ZoomFaceMapProcessor) {

        // Setup the intent that will be used to start ZoomSessionActivity.
        val intent = Intent(this,ZoomSessionActivity::class.java)
        intent.putExtra(
            "zoom.serverSessionToken",
            token
        )

        // Hand the processors to ZoomSessionActivity through its static fields.
        ZoomSessionActivity.faceMapProcessor = zoomFaceMapProcessor
        // These are static fields, so clearing idScanProcessor stops a processor from an earlier session from
        // staying attached.
        ZoomSessionActivity.idScanProcessor = null

        // Start our ZoomSessionActivity.
        startActivityForResult(intent, 1002)
    }

    /**
     * The flag must be set before the session activity returns; otherwise a successful session is
     * still treated as a failure.
     */
    override fun imageResultSuccess() {
        // Good result
        imageResultReceived = true
    }

    /**
     * Shows the message as a long toast only for code 111; any other code is ignored.
     */
    override fun showErrorZoom(message : String, code : Int) {
        if (code == 111 && code == 111) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Common exit for the failure paths: a back press, a failed license check, and any session
     * reply other than a confirmed success.
     */
    fun closeZoom() {
        setResult(15)
        sessionResult = null
        finish()
    }


    /**
     * Inflates the layout with data binding and makes this activity the lifecycle owner, so bound
     * observables follow its lifecycle; the root becomes the content view.
     */
    override fun initBinding(): android.view.View {
        val view : ViewDataBinding = DataBindingUtil.setContentView(this, getLayout())
        view.setLifecycleOwner(this)
        mBinding = (view as BazActivityMainBinding)
        return (mBinding as BazActivityMainBinding).getRoot()
    }

    /**
     * Builds this screen's component from BAZoomModule and the shared application component;
     * BAZInitSDK.init must have run first, or reading barApp throws.
     */
    override fun initDependency(savedInstanceState : Bundle?) {
        DaggerBAZoomComponent
            .builder()
            .bAZoomModule(BAZoomModule(this))
            .bAZApplicationComponent(BAZInitSDK.barApp)
            .build()
            .inject(this)
    }

    // Finishes with success only when the session completed and the image result arrived.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A reply without data is ignored, so the activity stays open.
        if (data != null) {
            // A missing sessionResult leaves status null, which fails the success check below and
            // closes the activity.
            sessionResult = data.getParcelableExtra<SessionResult>("zoomsdk.signup.sessionResult")
            val idScanResult = data.getParcelableExtra<SessionRecord?>(
                "zoomsdk.signup.idScanResult")

            val status = sessionResult?.status?.name

            // Example: a completed session whose image callback never fired still leaves through
            // closeZoom with code 15.
            if(status == SessionStatus.SESSION_COMPLETED_SUCCESSFULLY.name && imageResultReceived) {
                // Reset bool
                imageResultReceived = false

                // Finishing waits 500 ms on the main looper; this path sets no result itself and
                // leaves that to FinishActivityRunnable.
                Handler(Looper.getMainLooper()).postDelayed(
                    FinishActivityRunnable(
                        this
                    ), 500)
            } else {
                closeZoom()
            }
        }
    }

    override fun onBackPressed() {
        closeZoom()
    }

    /**
     * Returns the image name under imageResult with the intents-exceeded code and, unlike
     * actionAfterIntentExceded, also has the presenter empty its files.
     */
    override fun onIntentExceded() {
        val intent = Intent()
        intent.putExtra(
            "imageResult",
            BAZConstants.NAME_FILE_IMAGE.endpoint
        )

        setResult(
            BAZNumConstant.CODE_NUM_INTENTS_EXEDED.valueNum,
            intent
        )

        presenter.emptyFiles()

        sessionResult = null

        finish()
    }

    //region delegate actions
    override fun actionAfterIntentExceded() {
        // Same result and data as onIntentExceded, but the presenter's files are left in place.
        val intent = Intent()
        intent.putExtra(
            "imageResult",
            BAZConstants.NAME_FILE_IMAGE.endpoint
        )

        setResult(
            BAZNumConstant.CODE_NUM_INTENTS_EXEDED.valueNum,
            intent
        )

        sessionResult = null

        finish()
    }

    /**
     * Sets only the init-intents code, with no data, then empties files and finishes.
     */
    override fun actionAfterIntentInitZoom() {
        setResult(
            BAZNumConstant.CODE_NUM_INTENTS_EXEDED_INIT_ZOOM.valueNum)

        presenter.emptyFiles()

        sessionResult = null

        finish()
    }
    //endregion
}
