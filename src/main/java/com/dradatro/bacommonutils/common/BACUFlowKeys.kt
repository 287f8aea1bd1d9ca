package com.dradatro.bacommonutils.common

/**
 * The flow a service is consumed from. BACUServiceConsume hands flowName to BACUErrorMessageFinder,
 * which looks up the module of the error-message catalogue by it.
 */
enum class BACUFlowKeys(val flowName: String) {
    APP("app"),
    INICIO_DE_SESION("inicio_de_sesion"),
    CIERRE_SESION("cierre_sesion"),
    DASHBOARD("dashboard"),
    REGISTRO("registro"),
    registro_qr("registro_qr"),
    REG_TUTOR("reg_tutor"),
    ZOOM("zoom"),
    CONTRACT("contract"),
    RECUPERACION_FOLIO("recuperacion_folio"),
    REC_CONTRA("rec_contra"),
    REC_USUARIO("rec_usuario"),
    CHANGE_DEVICE("change_device"),
    ACT_DE_DATOS("act_de_datos"),
    PREGUNTAS_SEGURIDAD("preguntas_seguridad"),
    CLAVE_SEGURIDAD("clave_seguridad"),
    TOKEN_DS("token_ds"),
    DESBLOQ_ACCOUNT("desbloq_account"),
    BENEFICIARIOS("beneficiarios"),
    GIFTCARDS("giftcards"),
    COBRO_BECA("cobro_beca"),
    PAGO_COMERCIO("pago_comercio"),
    PAGO_SERVICIO("pago_servicio"),
    TIEMPO_AIRE("tiempo_aire")
}
