/*
 * Holds user and password text; reading either before assignment throws.
 */
package com.dradatro.bienestarazteca.data.model.login

class BALogin {
    lateinit var txtInUser:String
    lateinit var txtInPassword:String
}
