package com.dradatro.babuymodule.data.domain.response

import strings.protection.StringDecrypter

class BABStaticResponse {
    /**
     * Starts with a decrypted default, so it is never null before the server value is assigned.
     */
    var cadenaQR: String = StringDecrypter.decrypt("17316")
}
