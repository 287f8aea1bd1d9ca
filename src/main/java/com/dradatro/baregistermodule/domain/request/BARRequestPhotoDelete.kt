/*
 * A delete-photo request keyed by channel id, country id and phone number.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestPhotoDelete(var idCanal: Int,
                            var idPais: String,
                            var numeroTelefono: String)
