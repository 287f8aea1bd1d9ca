package com.dradatro.bacommonutils.utils.dialogs.popupwindow

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.dradatro.babiometricauth.R
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback

/**
 * Clase para dibujado de pop up window
 *
 * @param resource: View a dibujar
 * @param view: Parent View
 * @param context: Contexto actual
 * @param callbackBACU: callback de eventos del view dibujado
 * @param animation: Animacion a aplicar
 * @param gravity: Locacion en el parent view
 */
class PopUpWindow(@LayoutRes resource: Int, view: View, context: Context, callbackBACU: BACUDialogViewCallback? = null,
                  animation: Int = R.style.AnimationPopUpWindowScaleInOut, gravity: Int = Gravity.NO_GRAVITY) {

    init {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater // call to inflate the layout

        // Inflated with no parent, so the popup's WRAP_CONTENT size applies.
        val customView = inflater.inflate(resource, null) // inflate the layout

        // The last argument makes the popup focusable.
        val popup = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true) // create a wrap-content focusable popup window

        popup.setAnimationStyle(animation)

        val rect = Rect()

        view.getLocalVisibleRect(rect)
        // This call overwrites rect with the view's on-screen bounds, which showAtLocation uses.
        view.getGlobalVisibleRect(rect)

        // With NO_GRAVITY, the popup starts 5 px below the view's bottom-right corner.
        popup.showAtLocation(view, gravity, rect.right, rect.bottom + 5)

        callbackBACU?.onDialogViewReady(customView)

        // Any touch on the popup content closes it and consumes the event.
        customView.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                popup.dismiss()
                return true
            }
        })
    }
}
