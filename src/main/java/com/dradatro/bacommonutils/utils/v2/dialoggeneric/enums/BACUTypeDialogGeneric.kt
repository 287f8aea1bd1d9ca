/*
 * Lists the kinds of generic dialog as plain enum constants.
 */
package com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums

enum class BACUTypeDialogGeneric {
  SUCCESS_DIALOG, WARNING_DIALOG, OTHER_DIALOG, SIMPLE_DIALOG, BECA_DIALOG, ERROR_DIALOG,
}
