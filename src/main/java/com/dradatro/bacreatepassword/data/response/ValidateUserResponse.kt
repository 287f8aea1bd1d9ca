package com.dradatro.bacreatepassword.data.response

/**
 * This data class represent data structure from service validate user, it has the icu, phone and email fields.
 * @property icu is the user's icu.
 * @property numeroTelefono is the user's phone number.
 * @property correo is the user's email.
 */

data class ValidateUserResponse(val icu:String, val numeroTelefono:String, val correo:String)
