/*
 * Holds an HTTP status and the raw error body text as read.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.control

class BACResponseError(var status: Int, var body:String)
