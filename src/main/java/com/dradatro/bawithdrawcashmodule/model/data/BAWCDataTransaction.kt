/*
 * Holds a session code and phone number, with a found flag that can change later.
 */
package com.dradatro.bawithdrawcashmodule.model.data

data class BAWCDataTransaction(var found: Boolean, val codigoSesion: String, val numeroTelefono: String) {

}
