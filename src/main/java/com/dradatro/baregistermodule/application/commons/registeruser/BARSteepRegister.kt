/*
 * Numbers the three registration steps, exposing 1 through 3 as value.
 */
package com.dradatro.baregistermodule.application.commons.registeruser

enum class BARSteepRegister(val value: Int) {

    STEP_ONE(1),
    STEP_TWO(2),
    STEP_THREE(3);
}
