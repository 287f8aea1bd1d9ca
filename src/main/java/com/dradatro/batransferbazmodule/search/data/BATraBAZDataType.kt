package com.dradatro.batransferbazmodule.search.data

/**
 * Tipo de elemento en la lista BATraBAZSearchActivity
 *
 * [CONTACT] Contacto
 * [FREQUENT] Cuenta Frecuente
 * [TITLE_CONTACTS] Titulo Contactos
 * [TITLE_FREQUENTS] Titulo Cuentas Frecuentes
 */
enum class BATraBAZDataType(value: Int) {
    /**
     * The value is only a constructor parameter, not a readable property.
     */
    CONTACT(0),
    FREQUENT(1),
    TITLE_CONTACTS(2),
    TITLE_FREQUENTS(3)
}
