/*
 * Holds one mutable string field, preset to a decrypted default value.
 */
package com.dradatro.babuymodule.data.domain.response

import protection.strings.StringDecrypter

class BABStaticResponse {
    var cadenaQR: String = StringDecrypter.decrypt("17316")
}
