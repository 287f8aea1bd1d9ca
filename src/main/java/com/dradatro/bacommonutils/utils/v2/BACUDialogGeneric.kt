package com.dradatro.bacommonutils.utils.v2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel

/**
 * Generic dialog of the app: a [BACUGenericViewModel] shows title, message, footer and up to two
 * buttons, marked by the [BACUTypeDialogGeneric]; a [BACUCustomViewModel] shows its own layout,
 * handed to its callback once inflated. With [isTransparent] (the default) the window's own background is cleared.
 */
class BACUDialogGeneric(
    val typeDialog: BACUTypeDialogGeneric,
    val model: BACUGenericViewModel? = null,
    val customView: BACUCustomViewModel? = null,
    isCancelable: Boolean = false,
    private val isTransparent: Boolean = true,
) : DialogFragment() {

    init {
        this.isCancelable = isCancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (isTransparent) dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customView?.let {
            val view = inflater.inflate(it.layout, container, false)
            it.bacuCustomViewCallback(view)
            return view
        }
        val view = inflater.inflate(R.layout.bacu_dialog_generic, container, false)
        bindGeneric(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val percentage = customView?.porcentageSizeOfView ?: 1f
        window.setLayout((resources.displayMetrics.widthPixels * percentage).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        customView?.let { window.statusBarColor = it.colorStatusBar }
    }

    private fun bindGeneric(view: View) {
        val model = model ?: return
        view.findViewById<ImageView>(R.id.bacu_dialog_generic_iv_icon).apply {
            when (typeDialog) {
                BACUTypeDialogGeneric.SUCCESS_DIALOG -> setImageResource(R.drawable.v2_ic_success)
                BACUTypeDialogGeneric.ERROR_DIALOG -> setImageResource(R.drawable.v2_ic_error)
                BACUTypeDialogGeneric.WARNING_DIALOG -> setImageResource(R.drawable.v2_ic_warning)
                else -> visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_title).text = model.titleDialog
        view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_message).apply {
            when (val body = model.bodyMessage) {
                is CharSequence -> text = body
                is Int -> setText(body)
                else -> visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_footer).apply {
            if (model.footerMessage == null) visibility = View.GONE else text = model.footerMessage
        }
        view.findViewById<Button>(R.id.bacu_dialog_generic_btn_accept).apply {
            text = model.buttonAceptTopTitle
            setOnClickListener { model.onClickTopAceptListener?.invoke(requireDialog()) ?: dismiss() }
        }
        view.findViewById<Button>(R.id.bacu_dialog_generic_btn_cancel).apply {
            if (model.buttonCancelBottomTitle == null) {
                visibility = View.GONE
            } else {
                text = model.buttonCancelBottomTitle
                setOnClickListener { model.onClickBottomCancelListener?.invoke(requireDialog()) ?: dismiss() }
            }
        }
    }

    /**
     * Shows the dialog unless it is already added.
     */
    fun showCustom(manager: FragmentManager, tag: String?) {
        if (!isAdded) show(manager, tag)
    }
}
