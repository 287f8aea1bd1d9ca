/*
 * Holds two lateinit strings; reading either one before it is assigned throws.
 */
package com.dradatro.baloginmodule.data.model.login

class BALLogin {

    lateinit var txtInUser : String
    lateinit var txtInPassword : String

}
