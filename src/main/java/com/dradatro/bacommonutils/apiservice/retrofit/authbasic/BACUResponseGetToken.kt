/*
 * Holds the outcome of a token request: HTTP status, status message and a token that may be empty.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.authbasic

class BACUResponseGetToken(code: Int, message: String, token: String?) {
    var code: Int
    var message: String
    var token: String?

    init {
        this.code = code
        this.message = message
        this.token = token
    }
}
