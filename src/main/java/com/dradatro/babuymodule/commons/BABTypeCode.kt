/*
 * Tells apart the two kinds of code that can be scanned: QR codes and bar codes.
 */
package com.dradatro.babuymodule.commons

enum class BABTypeCode {
    QR_CODE,
    BAR_CODE
}
