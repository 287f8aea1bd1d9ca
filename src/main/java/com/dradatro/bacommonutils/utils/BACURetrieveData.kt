/*
 * Callback that receives a Bitmap once its producer has one ready.
 */
package com.dradatro.bacommonutils.utils

import android.graphics.Bitmap

interface BACURetrieveData {
    fun onBitmapReady(bitmap: Bitmap)
}
