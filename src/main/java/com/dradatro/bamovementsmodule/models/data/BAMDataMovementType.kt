/*
 * Enum of two entry kinds, with DATE carrying 1 and DATA carrying 2.
 */
package com.dradatro.bamovementsmodule.models.data

enum class BAMDataMovementType(val value: Int) {

    DATE(1),
    DATA(2)

}
