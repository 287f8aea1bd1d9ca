/*
 * Holds a layout resource id, a callback given a View, and default values for porcentageSizeOfView
 * and colorStatusBar.
 */
package com.dradatro.bacommonutils.utils.v2.dialoggeneric.model

import android.view.View
import androidx.annotation.LayoutRes

data class BACUCustomViewModel(
  @LayoutRes val layout: Int,
  val bacuCustomViewCallback: (custom: View) -> Unit,
  val porcentageSizeOfView: Float = 1f,
  val colorStatusBar: Int = 0xFF12843D.toInt(),
)
