/*
 * Mutable request whose key EncryptQR.encryptv2 checks and whose other three fields it joins into
 * the payload; each with method sets one field and returns the same instance for chaining, and
 * toString labels account, amount-concept and alias, omitting the key and printing null fields as
 * "null".
 */
package mx.com.dradatro.bancadigital.qrutildecryptlib

import protection.strings.StringDecoder

class RequestQR {
    var key: String? = null
    var destinationAccount: String? = null
    var amountConcept: String? = null
    var alias: String? = null

    fun withKey(key: String): RequestQR {
        this.key = key
        return this
    }

    fun withDestinationAccount(destinationAccount: String): RequestQR {
        this.destinationAccount = destinationAccount
        return this
    }

    fun withAmountConcept(amountConcept: String): RequestQR {
        this.amountConcept = amountConcept
        return this
    }

    fun withAlias(alias: String): RequestQR {
        this.alias = alias
        return this
    }

    override fun toString(): String {
        return StringDecoder.decode("84236") + destinationAccount + StringDecoder.decode("84237") + amountConcept + StringDecoder.decode("84238") + alias
    }
}
