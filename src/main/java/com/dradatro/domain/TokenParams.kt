/*
 * A token string and its expiry time, stored and restored as JSON by BAZRetrofitClient.
 */
package com.dradatro.domain

class TokenParams {
    var token: String? = null
    var dateExpirate: Long? = null

    constructor() {}
    constructor(token: String?, dateExpirate: Long?) {
        this.token = token
        this.dateExpirate = dateExpirate
    }
}
