/*
 * Launches resendSmsOnFinish in the caller's scope and returns without waiting for it.
 */
package com.dradatro.baregisterqrmodule.ui.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun QrRegisOtpFragment.launchResendSmsOnFinish(scope: CoroutineScope) {
    scope.launch { resendSmsOnFinish() }
}
