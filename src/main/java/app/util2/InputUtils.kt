/*
 * Top-level helpers, compiled into the Java class InputUtils, for camera setup, hex formatting,
 * two progress shortcuts, spotting sensitive text in views and parsing prices. The camera helpers
 * edit the Camera.Parameters they receive and skip modes or areas the device does not report as
 * supported. Focus areas take one path: configureDefaultFocusArea swaps the preview size at 90 and
 * 270 degrees, getImageFrameRect maps the frame into preview pixels, and configureFocusArea
 * rotates, clamps and converts it with toFocusCoordinate.
 */
@file:JvmName("InputUtils")

package app.util2

import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewTextHelper
import com.dradatro.unblockmodule.presenters.contracts.BAMContractCodeVerification
import com.dradatro.unblockmodule.presenters.contracts.BAMContractQuestionSecurity
import com.facebook.internal.Utility
import java.text.NumberFormat
import java.text.ParseException
import java.util.regex.Pattern
import kotlin.math.max
import scanner.camera.Dimensions
import scanner.camera.FocusMode
import scanner.camera.FrameRect

/**
 * Leaves the parameters unchanged when the mode is already set, or when the supported list is null
 * or lacks it; there is no error either way.
 */
fun setFlashMode(parameters: Camera.Parameters, flash: String): Unit {
    val oldMode = parameters.flashMode
    if (flash == oldMode) {
        return
    }

    val flashModes: List<String>? = parameters.supportedFlashModes
    if (flashModes != null && flashModes.contains(flash)) {
        parameters.flashMode = flash
    }
}

// Maps a preview coordinate to the camera area range -1000..1000
fun toFocusCoordinate(coord: Int, imageSize: Int): Int {
    // Uses integer arithmetic with truncation: with imageSize 640, coord 0 gives -1000, 160 gives
    // 160*2000/640 - 1000 = -500, and 640 gives 1000. An imageSize of 0 throws
    // ArithmeticException.
    return (coord * (2000) / (imageSize)) - 1000
}

/**
 * Writes each byte as two lowercase hex digits, with negative bytes as their unsigned value, so
 * bytes 10 and -1 give "0aff". b must not be null.
 */
fun bytesToHex(b: ByteArray?): String {
    val result = StringBuffer()
    val len = b!!.size
    for (i in 0 until len) {
        result.append(String.format("%02x", b[i]))
    }
    return result.toString()
}

fun configureDefaultFocusArea(params: Camera.Parameters, frame: FrameRect, imageRect: Dimensions, previewRect: Dimensions, previewWidth: Int, previewHeight: Int, displayOrientation: Int): Unit {
    val adjustedPreviewWidth: Int
    val adjustedPreviewHeight: Int
    // At 90 or 270 degrees, width and height trade places, so a 1920x1080 preview becomes
    // 1080x1920 before the frame is mapped.
    if ((displayOrientation == 90 || displayOrientation == 270)) {
        adjustedPreviewWidth = previewHeight
        adjustedPreviewHeight = previewWidth
    } else {
        adjustedPreviewWidth = previewWidth
        adjustedPreviewHeight = previewHeight
    }
    val imageFrame: FrameRect = getImageFrameRect(
        adjustedPreviewWidth, adjustedPreviewHeight, frame, imageRect, previewRect
    )
    configureFocusArea(
        params,
        imageFrame,
        adjustedPreviewWidth,
        adjustedPreviewHeight,
        displayOrientation
    )
}

fun configureFocusArea(params: Camera.Parameters, screenFrame: FrameRect, previewWidth: Int, previewHeight: Int, displayOrientation: Int): Unit {
    val areas: MutableList<Camera.Area> = ArrayList<Camera.Area>(1)
    val matrix = Matrix()
    val points = floatArrayOf(
        screenFrame.left.toFloat(),
        screenFrame.top.toFloat(),
        screenFrame.right.toFloat(),
        screenFrame.bottom.toFloat()
    )
    // Rotates both corner points by the negative display orientation around the preview centre,
    // undoing the rotation applied to the preview.
    matrix.postRotate(
        (-displayOrientation).toFloat(),
        previewWidth / 2.0f,
        previewHeight / 2.0f
    )
    matrix.mapPoints(points)
    val boundsLeft = points[0].toInt()
    val boundsTop = points[1].toInt()
    val boundsRight = points[2].toInt()
    val boundsBottom = points[3].toInt()
    // Rotation can swap which corner is smaller, so each edge takes the min or max of its pair to
    // keep left <= right and top <= bottom.
    var bounds: FrameRect = FrameRect(
        if (boundsLeft > boundsRight) boundsRight else boundsLeft,
        if (boundsTop > boundsBottom) boundsBottom else boundsTop,
        if (boundsLeft > boundsRight) boundsLeft else boundsRight,
        if (boundsTop > boundsBottom) boundsTop else boundsBottom
    )

    if ((bounds.left < 0 || bounds.top < 0 || bounds.right > previewWidth || bounds.bottom > previewHeight)) {
        bounds = FrameRect(
            Math.max(bounds.left, 0),
            Math.max(bounds.top, 0),
            Math.min(bounds.right, previewWidth),
            Math.min(bounds.bottom, previewHeight)
        )
    }
    val focusLeft = toFocusCoordinate(bounds.left, previewWidth)
    val focusTop = toFocusCoordinate(bounds.top, previewHeight)
    val focusRight = toFocusCoordinate(bounds.right, previewWidth)
    val focusBottom = toFocusCoordinate(bounds.bottom, previewHeight)

    areas.add(Camera.Area(Rect(focusLeft, focusTop, focusRight, focusBottom), 1000))
    if (params.maxNumFocusAreas > 0) {
        params.focusAreas = areas
    }
    if (params.maxNumMeteringAreas > 0) {
        params.meteringAreas = areas
    }
}

/**
 * Shifts a frame given in image pixels by half the image/preview size difference, scales it into
 * preview pixels and clamps it. Example: image 1280 wide, preview rect 1200 and previewWidth 640
 * give margin 40 and scale 0.5, so left 100 becomes round(140*0.5) = 70.
 */
fun getImageFrameRect(previewWidth: Int, previewHeight: Int, frameRect: FrameRect, imageRect: Dimensions, previewRect: Dimensions): FrameRect {
    val imageWidth = imageRect.width
    val imageHeight = imageRect.height
    val prevWidth = previewRect.width
    val prevHeight = previewRect.height

    val prevMarginX = (imageWidth - prevWidth) / 2
    val prevMarginY = (imageHeight - prevHeight) / 2
    val scale = previewWidth / imageWidth.toFloat()
    val scaleY = previewHeight / imageHeight.toFloat()

    val left = max(Math.round((frameRect.left + prevMarginX) * scale), 0)
    val top = max(Math.round((frameRect.top + prevMarginY) * scaleY), 0)
    val right =
        kotlin.math.min(Math.round((frameRect.right + prevMarginX) * scale), previewWidth)
    val bottom =
        kotlin.math.min(Math.round((frameRect.bottom + prevMarginY) * scaleY), previewHeight)
    return FrameRect(left, top, right, bottom)
}

/**
 * Chooses continuous picture focus only when CONTINUOUS is requested and supported; otherwise it
 * falls back to auto focus if supported. A mode already set is left alone, and a null or empty
 * list changes nothing.
 */
fun setAutoFocusMode(params: Camera.Parameters, focusMode: FocusMode?): Unit {
    val supportedFocusModes: List<String>? = params.supportedFocusModes
    if (supportedFocusModes == null || supportedFocusModes.isEmpty()) {
        return
    }

    if (focusMode == FocusMode.CONTINUOUS) {
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE == params.focusMode) {
            return
        }

        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            return
        }
    }

    if (Camera.Parameters.FOCUS_MODE_AUTO == params.focusMode) {
        return
    }

    if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
        params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
    }
}

/**
 * Forwards to the view's two-argument showLottie with a null message and the given show flag; s is
 * not passed on.
 */
fun BAMContractCodeVerification.codeVerificationView.showLottie(show: Boolean, s: String? = null): Unit {
    showLottie(null, show)
}

fun BAMContractQuestionSecurity.questionSecurityView.showLottie(show: Boolean, s: String? = null): Unit {
    showLottie(null, show)
}

/**
 * Returns true for a TextView with password masking, a Luhn-valid 12 to 19 digit text, a person
 * name, postal address, phone or email input type, or text matching the email pattern. Every other
 * view gives false.
 */
fun isSensitiveUserData(v: View?): Boolean {
    if (v is TextView) {
        if (v.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) return true
        if (v.transformationMethod is PasswordTransformationMethod) return true

        val textToCheck = ViewTextHelper.getTextOfView(v).replace("\\s".toRegex(), "")
        val textSize = textToCheck.length
        var isNotSafe = false

        // Luhn check for card-like numbers
        if (textSize in 12..19) {
            // Walks from the last character to the first, and any character outside '0'..'9'
            // rejects the text. Every second digit from the right is doubled. For example,
            // "4111111111111111" sums eight plain ones, seven doubled ones as 14 and the doubled 4
            // as 8, for a total of 30, so it is flagged.
            val digitsOnly = textToCheck.toCharArray()
            var sum = 0
            var digit = 0
            var addend = false
            var validNumber = true

            for (i in textSize - 1 downTo 0) {
                digit = digitsOnly[i].code
                if (digit < 0x30 || digit > 0x39) {
                    validNumber = false
                    break
                }
                digit = digit - 0x30
                if (addend) {
                    digit *= 2
                    if (digit > 9) {
                        digit = (digit % 10) + 1
                    }
                }
                sum += digit
                addend = !addend
            }

            if (validNumber && sum % 10 == 0) {
                isNotSafe = true
            }
        }

        // Name and address compare only the class and variation bits, so flags such as
        // capitalisation don't matter; the phone case needs an exact inputType match.
        if (
            isNotSafe ||
            ((v.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)) ||
            ((v.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)) ||
            (v.inputType == InputType.TYPE_CLASS_PHONE)
        ) {
            return true
        }

        isNotSafe = (v.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        if (!isNotSafe) {
            val text = ViewTextHelper.getTextOfView(v)
            isNotSafe = text != null && text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }

        if (isNotSafe) return true
    }
    return false
}

/**
 * Parses the first number-like run in the text with the current locale's NumberFormat; no match or
 * a ParseException gives 0.0. For example, "Total 1,234.50 each" matches "1,234.50", which parses
 * to 1234.5 in a locale that uses a dot as the decimal separator.
 */
fun normalizePrice(rawPrice: String): Double {
    try {
        val pricePattern = Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?",
            Pattern.MULTILINE)
        val priceMatcher = pricePattern.matcher(rawPrice)
        var priceText: String = "0.0"
        if (priceMatcher.find()) {
            priceText = priceMatcher.group(0)
            val currentLocale = Utility.currentLocale
            val numberFormat = NumberFormat.getNumberInstance(currentLocale)
            return numberFormat.parse(priceText).toDouble()
        }
    } catch (ignored: ParseException) {
    }
    return 0.0
}
