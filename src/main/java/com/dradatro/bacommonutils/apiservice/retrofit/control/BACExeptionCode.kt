package com.dradatro.bacommonutils.apiservice.retrofit.control

/**
 * A status code with the message shown for it; BACException carries one and passes the message on.
 */
class BACExeptionCode(val code: Int, val message: String)
