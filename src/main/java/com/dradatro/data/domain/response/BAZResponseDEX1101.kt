/*
 * Response exposing a nullable token; readers must handle the default null.
 */
package com.dradatro.data.domain.response

class BAZResponseDEX1101 {
    var token: String? = null

}
