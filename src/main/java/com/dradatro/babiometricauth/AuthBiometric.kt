/*
 * Shows the system biometric prompt and forwards each of its callbacks to an AuthListener.
 * initAuth hosts a BiometricPrompt on the activity, delivers callbacks through the context's main
 * executor, and starts it with fixed prompt text.
 */
package com.dradatro.babiometricauth

import android.app.Activity
import android.content.Context

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object AuthBiometric {
    fun initAuth(activity: Activity, context: Context, listener: AuthListener) {
        val executor = ContextCompat.getMainExecutor(context)

        // The activity must be a FragmentActivity, or this cast throws ClassCastException before
        // any prompt is shown.
        val biometricPrompt = BiometricPrompt(
            (activity as FragmentActivity),
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    listener.onError(errorCode, errString)
                }

                // Called for a rejected attempt while the prompt stays open, so a later success or
                // error can still follow.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    listener.onFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    listener.onSuccess(result)
                }
            })

        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Autenticación biométrica")
            .setNegativeButtonText("Cancelar")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }
}
