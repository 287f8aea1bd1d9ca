package com.dradatro.batransferbazmodule.search

/**
 * Acciones disponibles en BATraBAZSearchActivity
 *
 * [VALIDATE_CONTACTS_PERMISSIONS] Indica que es necesario validar permisos relacionados con Contactos, antes de obtener
 * la lista de Contactos del dispositivo.
 *
 * [ON_ITEM_SELECT] Indica que un item del RecyclerView ha sido seleccionado.
 */
enum class BATraBAZSearchActions {
    /**
     * Contact permissions must be checked before the device contact list is read.
     */
    VALIDATE_CONTACTS_PERMISSIONS,
    ON_ITEM_SELECT,
}
