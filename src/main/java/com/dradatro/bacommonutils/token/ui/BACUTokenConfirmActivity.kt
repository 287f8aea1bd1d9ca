/*
 * Shows the token-confirmation screen by placing a BACUTokenConfirmFragment in its container and
 * turning the fragment's outcome into an activity result. Callers start it through one of the
 * initConfirmToken helpers, which pass the GENERATE_OTP flag and optional extras to an
 * ActivityResultLauncher. The fragment's success, error and close callbacks each write their data
 * into the intent that launched the activity, set result code 1, 2 or 3, and finish.
 */
package com.dradatro.bacommonutils.token.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.databinding2.FrameBinding
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R

class BACUTokenConfirmActivity: BACUBaseActivity() {

    private val containerId = R.id.container_token_confirm

    private lateinit var binding: FrameBinding

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    /**
     * Inflates the layout with data binding and makes this activity the lifecycle owner, so
     * LiveData bound in the layout is observed.
     */
    override fun initBinding(): View {
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun getLayout(): Int {
        return R.layout.bacu_token_confirm_activity
    }

    override fun initView() {
        // Defaults to false when the extra is absent.
        val generateOtp = intent.getBooleanExtra(GENERATE_OTP, false)
        val fragment = BACUTokenConfirmFragment.newInstance(
            generateOtp,
            onSuccess = { otp, token ->
                intent.putExtra(OTP_DATA, otp)
                intent.putExtra(TOKEN_DATA, token)
                setResult(RESULT_OK, intent)
                finish()
            },
            onError = { messageError ->
                intent.putExtra(MESSAGE_ERROR, messageError)
                setResult(RESULT_ERROR, intent)
                finish()
            },
            onClose = {
                setResult(RESULT_CLOSE, intent)
                finish()
            }
        )
        addFragment(fragment, containerId, TAG_CONFIRM_TOKEN_FRAGMENT)
    }

    /**
     * Finishes without calling setResult, so the caller receives the platform default
     * RESULT_CANCELED rather than RESULT_CLOSE.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {

        internal const val TAG_CONFIRM_TOKEN_FRAGMENT = "TAG_CONFIRM_TOKEN_FRAGMENT"
        internal const val OTP_DATA = "OTP_DATA"
        internal const val TOKEN_DATA = "TOKEN_DATA"
        internal const val MESSAGE_ERROR = "MESSAGE_ERROR"
        internal const val GENERATE_OTP = "GENERATE_OTP"

        const val RESULT_OK = 1
        const val RESULT_ERROR = 2
        const val RESULT_CLOSE = 3

        fun initConfirmToken(context: Context, generateOtp: Boolean = false, getResult: ActivityResultLauncher<Intent>, ) {
            val intent = Intent(context, BACUTokenConfirmActivity::class.java)
            intent.putExtra(GENERATE_OTP, generateOtp)
            getResult.launch(intent)
        }

        fun initConfirmToken(context: Context, getResult: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, BACUTokenConfirmActivity::class.java)
            intent.putExtra(GENERATE_OTP, false)
            getResult.launch(intent)
        }

        fun initConfirmToken(context: Context, generateOtp: Boolean = false, data: Bundle, getResult: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, BACUTokenConfirmActivity::class.java)
            intent.putExtra(GENERATE_OTP, generateOtp)
            // Added after GENERATE_OTP, so a GENERATE_OTP key inside data overrides the
            // generateOtp argument.
            intent.putExtras(data)
            getResult.launch(intent)
        }
    }


}
