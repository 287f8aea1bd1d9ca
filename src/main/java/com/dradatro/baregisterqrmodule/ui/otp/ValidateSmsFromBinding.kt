/*
 * Trims whitespace from the etNumQrReg text and passes it with verify to presenter.validateSMS; an
 * empty field yields an empty string.
 */
package com.dradatro.baregisterqrmodule.ui.otp

import qrregister.module.ui.databinding.FragmentQrRegisOtpBinding

internal suspend fun QrRegisOtpFragment.validateSmsFromBinding(b: FragmentQrRegisOtpBinding) {
    presenter.validateSMS(b.etNumQrReg.text.toString().trim(), verify)
}
