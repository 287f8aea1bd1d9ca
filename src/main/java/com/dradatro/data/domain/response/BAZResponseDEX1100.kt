/*
 * Response holding a nullable estatus flag that stays null until it is assigned.
 */
package com.dradatro.data.domain.response

class BAZResponseDEX1100 {
    var estatus: Boolean? = null

}
