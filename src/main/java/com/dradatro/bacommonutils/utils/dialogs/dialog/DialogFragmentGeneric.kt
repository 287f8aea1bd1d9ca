package com.dradatro.bacommonutils.utils.dialogs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback

/**
 * Clase Generica para mostrado de [DialogFragment]
 */
class DialogFragmentGeneric: DialogFragment() {

    /**
     * Each newInstance call keeps its layout and isCancelable in the fragment arguments and its
     * callback in the fragment instance, so every dialog uses its own values.
     */
    companion object {

        private const val ARG_LAYOUT = "layout"

        private const val ARG_CANCELABLE = "isCancelable"

        /**
         * Variable enterra para manejo de plantilla del dialog
         */
        @LayoutRes
        private var layout: Int? = null

        /**
         * Variable de tipo interface [BACUDialogViewCallback]
         */
        private var callView: BACUDialogViewCallback? = null

        /**
         * Para saber si es cancelable el dialog
         */
        var isCancelable = false

        /**
         * Para saber si ya se esta mostrado el dialog
         */
        var isShowDialog: Boolean = false

        /**
         * @param layout: plantilla ID a mostrar
         * @param callView: interface [BACUDialogViewCallback]
         * @param isCancelable: para saber que es cancelable
         */
        fun newInstance(@LayoutRes layout: Int, callView: BACUDialogViewCallback? = null, isCancelable: Boolean = false): DialogFragmentGeneric {
            // The bundle holds the layout and cancelable setting; the callback lives in the
            // fragment instance.
            val args = Bundle()
            args.putInt(ARG_LAYOUT, layout)
            args.putBoolean(ARG_CANCELABLE, isCancelable)
            val fragment = DialogFragmentGeneric()
            fragment.arguments = args
            this.layout = layout
            fragment.viewCallback = callView
            this.isCancelable = isCancelable
            return fragment
        }
    }

    /**
     * Variable de tipo interface [BACUDialogViewCallback] de esta instancia
     */
    private var viewCallback: BACUDialogViewCallback? = null

    /**
     * Applies the isCancelable passed to newInstance for this dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Se establece si son cancelable los dialogs
        this.setCancelable(arguments?.getBoolean(ARG_CANCELABLE, Companion.isCancelable) ?: Companion.isCancelable)
    }

    /**
     * Sobre-escrito para fondo transparente y estilo sin marco
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment has no dialog or the dialog has no window.
        this.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Sobre-escrito para el [Bundle]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        isShowDialog = true
    }

    /**
     * Sobre-escrito para la creacion
     * @param inflater: LayoutInflater necesario para el mostrado de la plantilla
     * @param container: Parametro ViewGroup se pasan como parametros a LayoutInflater
     * @param savedInstanceState: Bundle para informacion previa
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isShowDialog = true
        // Throws if no layout was passed through newInstance.
        val view =  inflater.inflate(arguments?.takeIf { it.containsKey(ARG_LAYOUT) }?.getInt(ARG_LAYOUT) ?: layout!!, container, false)
        // The callback gets the inflated view before it is returned, so it can bind listeners on
        // it.
        viewCallback?.onDialogViewReady(view)
        return view
    }

    /**
     * Sobre-escrito al incio de transacciones para el dialog
     */
    override fun onStart() {
        super.onStart()
        if(this.dialog != null) this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Metodo que pide a [DialogFragment] mostrar el dialog en caso de que previamente no este mostrado en el activity
     */
    fun showCustom(manager: FragmentManager, tag: String?) {

        // show is called only when the fragment is not added and its dialog is absent or hidden.
        // The flag is set either way.
        if (!this.isAdded) {
            if (dialog != null) {
                if(!(dialog!!.isShowing)) {
                    show(manager, tag)
                }
            } else {
                show(manager, tag)
            }
        }

        isShowDialog = true
    }

    /**
     * Metodo para re-direccionar el cierre del dialog previo checado
     */
    fun hideCustom() {

        // dismiss is called only while the dialog is showing. The flag is cleared either way.
        if (dialog != null) {
            if(dialog!!.isShowing) {
                dismiss()
            }
        }

        isShowDialog = false
    }
}
