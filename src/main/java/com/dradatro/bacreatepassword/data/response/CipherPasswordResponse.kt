package com.dradatro.bacreatepassword.data.response

/**
 * This data class represent data structure from service cipher password, it has the password field.
 * @property contrasenia is the ciphered password.
 */

data class CipherPasswordResponse(val contrasenia:String)
