/*
 * Mutable holder for two strings that start empty, never null.
 */
package com.dradatro.baloginmodule.data.model.login

class BALAccount {

    var cuenta : String = ""
    var clabe : String = ""

}
