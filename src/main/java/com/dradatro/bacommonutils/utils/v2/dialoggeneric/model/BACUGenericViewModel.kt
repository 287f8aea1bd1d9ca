/*
 * Holds a generic dialog's title, an optional body of any type, an optional footer, the button
 * titles, and optional click handlers that each receive the Dialog.
 */
package com.dradatro.bacommonutils.utils.v2.dialoggeneric.model

import android.app.Dialog

data class BACUGenericViewModel(
  val titleDialog: String,
  val bodyMessage: Any? = null,
  val footerMessage: String? = null,
  val buttonAceptTopTitle: String,
  val buttonCancelBottomTitle: String? = null,
  val onClickTopAceptListener: ((dialog: Dialog) -> Unit)? = null,
  val onClickBottomCancelListener: ((dialog: Dialog) -> Unit)? = null,
)
