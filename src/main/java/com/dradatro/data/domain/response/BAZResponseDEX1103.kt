/*
 * Response with a nullable licencia string, null by default, so callers must null-check it.
 */
package com.dradatro.data.domain.response

class BAZResponseDEX1103 {
    var licencia: String? = null
}
