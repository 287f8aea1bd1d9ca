/*
 * Maps each transaction flow to a snake_case identifier string. The value mostly mirrors the
 * constant name, with some exceptions.
 */
package app.config.flow

enum class FlowType(val flowName: String) {
    TIEMPO_AIRE("tiempo_aire"),
    /**
     * The value is giftcards, not a form of the constant name.
     */
    TARJETAS_REGALO("giftcards"),
    LIBERAR_BECA("liberar_beca"),
    RETIRAR_DINERO("retirar_dinero"),
    RETIRO_ATM("retiro_atm"),
    RETIRO_TIENDA("retiro_tienda"),
    ENVIAR_PAGAR("enviar_pagar"),
    PAGAR_QR("pagar_qr"),
    GENERAR_CODIGO("generar_codigo"),
    PAY_QR("pay_qr"),
    QR_APP_NO_AMOUNT("qr_app_no_amount"),
    QR_APP_WITH_AMOUNT("qr_app_with_amount"),
    QR_NATIVE_NO_AMOUNT("qr_native_no_amount"),
    QR_NATIVE_WITH_AMOUNT("qr_native_with_amount"),
    QR_STATIC("qr_static"),
    ACCOUNT_TRANFER("account_transfer")
}
