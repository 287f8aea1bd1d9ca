/*
 * Same shape as BAZResponseDEX1101: one nullable token that defaults to null.
 */
package com.dradatro.data.domain.response

class BAZResponseDEX1102 {
    var token: String? = null

}
