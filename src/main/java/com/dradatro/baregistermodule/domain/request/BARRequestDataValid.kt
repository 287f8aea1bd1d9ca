/*
 * A validation request carrying folio, channel, country, value id, IP and value.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestDataValid(var folio: String, var idCanal: String,
                          var idPais: String, var idValor: String,
                          var ip: String, var valor: String)
