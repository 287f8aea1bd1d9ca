package com.dradatro.bacommonutils.utils.dialogs.blurdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback

/**
 * Blurred-background dialog that shows [layout] and hands the inflated view to [callback]; with
 * [cancelable] false, back and outside taps leave it open.
 */
class BACUBlurDialogFragment(
    @LayoutRes private val layout: Int,
    private val callback: BACUDialogViewCallback,
    cancelable: Boolean = true
) : SupportBlurDialogFragmentKotlin() {

    init {
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(layout, container, false)
        callback.onDialogViewReady(view)
        return view
    }
}
