/*
 * Calls presenter.generateSMS with a decoded string constant and verify, suspending until it
 * returns.
 */
package com.dradatro.baregisterqrmodule.ui.otp

import protection.strings.StringDecoder

internal suspend fun QrRegisOtpFragment.resendSmsFromInitView() {
    presenter.generateSMS(StringDecoder.decode("30586"), verify)
}
