/*
 * Two-valued enum naming contact-permission validation and contact selection.
 */
package com.dradatro.batransferbazmodule.contacts

enum class BATraBAZContactsHandler {
    VALIDATE_CONTACTS_PERMISSIONS,
    CONTACT_SELECT
}
