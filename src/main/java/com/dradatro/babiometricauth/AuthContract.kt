/*
 * Screen that asks the user to confirm biometrics and records the outcome. The button calls
 * AuthBiometric.initAuth with this activity as host. Its listener writes "0" on an error or failed
 * attempt and "1" on success, and closes the screen only on success. saveStatusBiometric writes
 * the same flag under two keys through the shared BACUSecurity.
 */
package com.dradatro.babiometricauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil

import com.dradatro.babiometricauth.databinding.ActivityAuthcontractBinding
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseActivity

import app.config.PrefKey

open class AuthContract : BACUBaseActivity() {
    lateinit var binding: ActivityAuthcontractBinding

    companion object{
        fun expose(context: Context){
            val intent = Intent(context, AuthContract::class.java)
            // Callers may pass a non-activity context, such as the application context, which
            // cannot start an activity without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.activity_authcontract

    override fun initBinding(): View {
        // binding is only assigned here, so initView and anything else that uses it must run
        // afterwards, or the lateinit access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authcontract)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView() {
        binding.appBarLayout.setTitle("Biométricos")

        binding.appBarLayout.btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })

        binding.btnAceptBiometricContracts.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                AuthBiometric.initAuth(
                    this@AuthContract,
                    applicationContext,
                    object : AuthListener {
                        override fun onError(errorCode: Int, errString: CharSequence) {
                            saveStatusBiometric("0")
                        }
                        // A failed attempt leaves the prompt open, so the "0" written here is
                        // overwritten if the user then succeeds.
                        override fun onFailed() {
                            saveStatusBiometric("0")
                        }
                        override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
                            saveStatusBiometric("1")
                            finish()
                        }
                    })
            }
        })
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    fun saveStatusBiometric(enable:String){
        val bacuSecurity: BACUSecurity = BACUAppInit.getBACUSecurity()
        bacuSecurity.saveData(PrefKey.AUTHB.name,enable)
        bacuSecurity.saveData(PrefKey.ENABLE_BIOMETRICS.name,enable)
    }
}
