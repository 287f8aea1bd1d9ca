package com.dradatro.bawithdrawcashmodule.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws text as a code of the given format (zxing): a QR code at 800x800 pixels, any other format
 * at 700x350, black on white. A text the format cannot hold calls onError instead.
 */
fun createBarCode(
    text: String,
    barcodeFormat: BarcodeFormat,
    onSuccess: (bitmap: Bitmap) -> Unit,
    onError: () -> Unit
) {
    val width = if (barcodeFormat == BarcodeFormat.QR_CODE) 800 else 700
    val height = if (barcodeFormat == BarcodeFormat.QR_CODE) 800 else 350
    try {
        val matrix = MultiFormatWriter().encode(text, barcodeFormat, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        onSuccess(bitmap)
    } catch (exception: WriterException) {
        onError()
    }
}
