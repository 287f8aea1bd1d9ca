/*
 * Lists the URLs of the legal documents used during registration, each ending in a PDF viewer
 * fragment. uri is a var on enum singletons, so changing it affects every reader for the rest of
 * the process.
 */
package com.dradatro.baregistermodule.application.commons

enum class UREnumTermAndCondition(var uri : String) {
    /**
     * Not a document but a prefix ending in "url=", onto which another entry's URI can be
     * appended.
     */
    VIEW_DOC_GOOGLE("https://docs.google.com/viewer?url="),

    CONTRATO("https://contracts.example/Menores_contrato_cuenta.pdf#toolbar=0&zomm=50"),

    /**
     * The _STATUS_1 entries point at "Mayores" files, while their unsuffixed counterparts point at
     * "Menores" files.
     */
    CONTRATO_STATUS_1("https://contracts.example/Mayores_contrato_productos_servicios_bancarios.pdf#toolbar=0&zomm=50"),

    SOLICITUD_APERTURA_STATUS_1("https://contracts.example/Mayores_solicitud_apertura_cuenta.pdf#toolbar=0&zomm=50"),

    SOLICITUD_APERTURA("https://contracts.example/Menores_solicitud_apertura_cuenta.pdf#toolbar=0&zomm=50"),

    AUTORIZACION_CONSULTA("https://contracts.example/Mayores_autorizacion_consulta_historial.pdf#toolbar=0&zomm=50"),

    AVISO_PRIVACIDAD_STATUS_1("https://cdn.example/contratos/aviso_privacidad_integral_mayores.pdf#toolbar=0&zomm=50"),

    AVISO_PRIVACIDAD("https://contracts.example/Menores_2020_AP_Integral.pdf#toolbar=0&zomm=50"),

    TERMINOS_CONDICIONES("https://contracts.example/general_terminos_y_condiciones.pdf#toolbar=0&zomm=50"),

    BANCA_ELECTRONICA("https://contracts.example/general_banca_eletronica.pdf#toolbar=0&zomm=50"),
}
