/*
 * Defines user-facing Spanish messages for the registration module, each paired with a code string
 * read through codeError. The codes are not unique: MSG_DEFAULT and MSG_DATA_NO_VALID both carry
 * "02", so a lookup by codeError alone cannot tell them apart, while ERR0009 and ERR0008 use their
 * own names as codes.
 */
package com.dradatro.baregistermodule.application.commons.enummessage

enum class BARMessage(val codeError: String, val message: String) {

    CURP_VALIDATION("00", "Validando Curp..."),

    MES_PHOTO_EMPTY("01","Debe tomarse una foto."),

    MSG_DEFAULT("02","Por el momento no se pudo completar tu solicitud, intente más tarde por favor."),

    MSG_DATA_NO_VALID("02","Tu registro no se pudo completar por que tus datos son incorrectos.\n\n Debes acurdir con el responsablede becas de tu escuela a verificar y/o actualizar tu información"),

    ERR0009("ERR0009","En este momento no se puede procesar tu solicitud. Si ya has entregado tu documentación, recibirás un correo electrónico de la Coordinación Nacional de Becas para el Bienestar Benito Juárez, en el que se te indicará que ya puedes registrarte en la aplicación. Si tienes dudas, llámanos al 55 0000 0000."),

    ERR0008("ERR0008", "Tu CURP ya se encuentra registrada en Monedero Nube. Intenta ingresar utilizando tu usuario y contraseña.")

}
