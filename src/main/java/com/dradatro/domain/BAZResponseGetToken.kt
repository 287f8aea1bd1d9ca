/*
 * Holds a response's int code, message and nullable token, all mutable.
 */
package com.dradatro.domain

class BAZResponseGetToken(var code: Int, var message: String, var token: String?)
