/*
 * Result object filled by EncryptQR.decryptQRV2 through chained with calls, each setting one field
 * and returning the same instance; an unknown key and the deprecated decryptQR both give a
 * ResponseQR with every field null, and toString labels all four fields.
 */
package mx.com.dradatro.bancadigital.qrutildecryptlib

import protection.strings.StringDecoder

class ResponseQR {
    var type: TYPEQR? = null
    var destinationAccount: String? = null
    var amountConcept: String? = null
    var alias: String? = null

    fun withType(type: TYPEQR): ResponseQR {
        this.type = type
        return this
    }

    fun withDestinationAccount(destinationAccount: String): ResponseQR {
        this.destinationAccount = destinationAccount
        return this
    }

    fun withAmountConcept(amountConcept: String): ResponseQR {
        this.amountConcept = amountConcept
        return this
    }

    fun withAlias(alias: String): ResponseQR {
        this.alias = alias
        return this
    }

    override fun toString(): String {
        return StringDecoder.decode("84243") + type + StringDecoder.decode("84244") + destinationAccount + StringDecoder.decode("84245") + amountConcept + StringDecoder.decode("84246") + alias
    }
}
