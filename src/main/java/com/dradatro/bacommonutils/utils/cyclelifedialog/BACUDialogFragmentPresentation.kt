/*
 * Pairs a queued DialogFragment with the tag it should be shown under.
 */
package com.dradatro.bacommonutils.utils.cyclelifedialog

import androidx.fragment.app.DialogFragment

class BACUDialogFragmentPresentation(
    val dialog:DialogFragment,
    val tag:String?)
