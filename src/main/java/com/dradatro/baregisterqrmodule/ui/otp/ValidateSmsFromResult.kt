/*
 * Passes the given code to presenter.validateSMS unchanged, without the trim applied in
 * validateSmsFromBinding.
 */
package com.dradatro.baregisterqrmodule.ui.otp

internal suspend fun QrRegisOtpFragment.validateSmsFromResult(code: String) {
    presenter.validateSMS(code, verify)
}
