package com.dradatro.baregisterqrmodule.ui.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import generated.register.qr.databinding.QrRegisOtpBinding

/**
 * Returns at once; the field is read inside the coroutine, and cancelling scope cancels
 * validation.
 */
internal fun QrRegisOtpFragment.launchValidateSms(scope: CoroutineScope, b: QrRegisOtpBinding) {
    scope.launch { validateSmsFromBinding(b) }
}
