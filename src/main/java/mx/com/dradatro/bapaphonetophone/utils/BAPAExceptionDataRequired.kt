package mx.com.dradatro.bapaphonetophone.utils

/** A value the phone-to-phone builder needs (deep link scheme or host, default QR) is missing or empty. */
class BAPAExceptionDataRequired(val field: String) : IllegalArgumentException("Missing required data: $field")
