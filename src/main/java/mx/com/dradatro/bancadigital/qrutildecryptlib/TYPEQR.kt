package mx.com.dradatro.bancadigital.qrutildecryptlib

/**
 * The kinds of QR code the decrypt library tells apart (EncryptQR, ResponseQR); UNKNOW is a code
 * it does not recognise.
 */
enum class TYPEQR {
    UNKNOW,
    AZTECA_PAY,
    BANCO_AZTECA,
    BANCO_AZTECA_DOLARES,
    SUPERAPP,
    SUPERAPPV2,
    BIENESTAR,
    TOMIIN,
    GUATEMALA,
    LEGACY_QR
}
