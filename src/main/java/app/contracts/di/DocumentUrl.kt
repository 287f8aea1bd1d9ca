/*
 * Maps each document key to a fixed address string held in uri, which callers read directly. Each
 * entry with a STATUS_1 suffix points to a different PDF than the unsuffixed entry of the same
 * name.
 */
package app.contracts.di

enum class DocumentUrl(val uri: String) {

    /**
     * The value ends in an open url= query parameter, so on its own it names no document.
     */
    VIEW_DOC_GOOGLE("https://docs.google.com/viewer?url="),
    CONTRATO("https://documents.example/Menores_contrato_cuenta.pdf#toolbar=0&zomm=50"),
    CONTRATO_STATUS_1("https://documents.example/Mayores_contrato_productos_servicios_bancarios.pdf#toolbar=0&zomm=50"),
    SOLICITUD_APERTURA_STATUS_1("https://documents.example/Mayores_solicitud_apertura_cuenta.pdf#toolbar=0&zomm=50"),

    SOLICITUD_APERTURA("https://documents.example/Menores_solicitud_apertura_cuenta.pdf#toolbar=0&zomm=50"),
    AUTORIZACION_CONSULTA("https://documents.example/Mayores_autorizacion_consulta_historial.pdf#toolbar=0&zomm=50"),
    AVISO_PRIVACIDAD_STATUS_1("https://documents.example/Mayores_2019_AP_Simplificado.pdf#toolbar=0&zomm=50"),
    AVISO_PRIVACIDAD("https://documents.example/Menores_2020_AP_Integral.pdf#toolbar=0&zomm=50"),
    TERMINOS_CONDICIONES("https://documents.example/general_terminos_y_condiciones.pdf#toolbar=0&zomm=50"),
    BANCA_ELECTRONICA("https://documents.example/general_banca_eletronica.pdf#toolbar=0&zomm=50")

}
