/*
 * Callbacks that AuthBiometric forwards from the prompt: an error, a rejected attempt, or a
 * success.
 */
package com.dradatro.babiometricauth

import androidx.biometric.BiometricPrompt

interface AuthListener {
    fun onError(errorCode: Int, errString: CharSequence)
    fun onFailed()
    fun onSuccess(result: BiometricPrompt.AuthenticationResult)
}
