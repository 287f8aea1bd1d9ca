/*
 * Shows a code bitmap at full screen width inside a dialog with a blurred background, with an
 * optional caption under it. Screen brightness is raised while the fragment is attached. onAttach
 * saves the window's brightness in previousBrightness, and onDetach writes it back. onCreateView
 * binds the layout and strips the window background and title. onStart sizes the dialog and scales
 * the bitmap. It makes a square when bar is false and a half-height strip when it is true. Any
 * exception thrown while scaling or binding ends in a toast instead of a crash.
 */
package com.dradatro.bacommonutils.utils.showimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.dradatro.babiometricauth.R
import com.dradatro.bacommonutils.utils.BACUScreenManager

import app.databinding2.ImageTextBaseBinding

import com.dradatro.bacommonutils.utils.dialogs.blurdialog.SupportBlurDialogFragmentKotlin

class BACUShowCode(
    val code: Bitmap,
    private val bar: Boolean,
    private val text: String?
) : SupportBlurDialogFragmentKotlin() {

    private lateinit var binding: ImageTextBaseBinding
    /**
     * BRIGHTNESS_OVERRIDE_NONE means the window follows the system setting, so restoring it hands
     * control back to the system.
     */
    private var previousBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    override fun getBlurRadius(): Int {
        return 20
    }

    /**
     * Returns the display width and height in pixels, in that order. If there is no activity, both
     * stay 0, and the scaling in onStart then throws into its catch.
     */
    private fun getSize(): List<Int> {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return listOf(width, height)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Brightness is raised as soon as the fragment is attached, before any view exists; the
        // window's own value is kept so onDetach can give it back.
        previousBrightness = requireActivity().window.attributes.screenBrightness
        BACUScreenManager.setHighBrightness(requireActivity())
    }

    override fun onDetach() {
        // If the activity is already gone, there is no window to restore and the saved value is
        // dropped.
        activity?.window?.let {
            val params = it.attributes
            params.screenBrightness = previousBrightness
            it.attributes = params
        }
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bacu_show_code, container, false)
        // The view is not attached yet, so rootView is the inflated view itself. The !! throws if
        // the layout is not a data-binding layout.
        binding = DataBindingUtil.bind(view.rootView)!!
        dialog?.let {
            it.window?.apply {
                setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The dialog takes the full display width, and its height follows the content.
            val width = (resources.displayMetrics.widthPixels * 1)
            it.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        try {
            val size = getSize()
            // For example, on a 1080 px wide display a bar code becomes 1080x540 and any other
            // code becomes 1080x1080. Passing filter=false keeps module edges hard instead of
            // blurring them.
            val scaledCode: Bitmap = if (bar)
                Bitmap.createScaledBitmap(code, size[0], size[0] / 2, false)
            else
                Bitmap.createScaledBitmap(code, size[0], size[0], false)
            binding.apply {
                // A null or empty caption hides the text view completely, so it takes no space.
                if (text.isNullOrEmpty()) {
                    textCode.visibility = View.GONE
                } else
                    textCode.text = text
                imageView.setImageBitmap(scaledCode)
            }
        } catch (e: Exception) {
            Toast.makeText(context!!, "Error al mostrar códifgo", Toast.LENGTH_SHORT).show()
        }


    }
}
