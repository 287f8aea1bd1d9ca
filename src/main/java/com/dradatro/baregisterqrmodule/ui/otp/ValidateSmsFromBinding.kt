package com.dradatro.baregisterqrmodule.ui.otp

import generated.register.qr.databinding.QrRegisOtpBinding

/**
 * Trims the typed code so stray spaces around it never reach validation.
 */
internal suspend fun QrRegisOtpFragment.validateSmsFromBinding(b: QrRegisOtpBinding) {
    presenter.validateSMS(b.etNumQrReg.text.toString().trim(), verify)
}
