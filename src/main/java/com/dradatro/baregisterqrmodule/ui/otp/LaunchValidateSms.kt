/*
 * Launches validateSmsFromBinding with the given binding in the caller's scope and returns without
 * waiting for the result.
 */
package com.dradatro.baregisterqrmodule.ui.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qrregister.module.ui.databinding.FragmentQrRegisOtpBinding

internal fun QrRegisOtpFragment.launchValidateSms(scope: CoroutineScope, b: FragmentQrRegisOtpBinding) {
    scope.launch { validateSmsFromBinding(b) }
}
