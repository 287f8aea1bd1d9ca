/*
 * Makes the same generateSMS call as resendSmsFromInitView, differing only in the encoded
 * argument.
 */
package com.dradatro.baregisterqrmodule.ui.otp

import protection.strings.StringDecoder

internal suspend fun QrRegisOtpFragment.resendSmsOnFinish() {
    presenter.generateSMS(StringDecoder.decode("30595"), verify)
}
