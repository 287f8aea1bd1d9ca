/*
 * Holds two values decoded once through StringDecoder when the companion initializes.
 */
package com.dradatro.bacommonutils.application

import protection.strings.StringDecoder

class BACUAppsFlyerConstants {
    companion object {
        val BAAF_TAG = StringDecoder.decode("18358")
        val DEV_KEY = StringDecoder.decode("18357")
    }
}
