package mx.com.dradatro.bancadigital.qrutildecryptlib

/**
 * The kinds of payment QR the native key check (`EncryptQR.getNativeValidTypeQR`) tells apart; each gives the QR text
 * its type number (`EncryptQR.encryptv2`) and is read back from it (`decryptQRV2`). UNKNOW: a key of no known kind.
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
