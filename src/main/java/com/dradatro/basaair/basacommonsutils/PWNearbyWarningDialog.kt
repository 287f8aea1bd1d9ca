/*
 * Shows a configurable warning dialog that cannot be dismissed by back press or outside touch, and
 * whose two buttons can record the user's nearby-permission choice. Callers chain the setters,
 * each of which stores a value and returns the same instance, and then call showDialog. showDialog
 * schedules one delayed show through ShowDelayTimer and will not schedule another until the dialog
 * is created or the timer drops the show. When the fragment creates its view, onCreateView
 * inflates the binding and build copies the stored values onto the views once, so the setters must
 * run before that point. A button click may persist the choice to BASASharedPref, then runs the
 * matching callback and dismisses the dialog.
 */
package com.dradatro.basaair.basacommonsutils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.databinding2.DialogBindingBase
import com.dradatro.basaair.basautils.BASASharedPref
import com.dradatro.bienestarazteca.R

class PWNearbyWarningDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so calling build before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vBind: DialogBindingBase

    /**
     * All visibility flags default to shown, and build turns each one into VISIBLE or GONE.
     */
    private var visibleSubtitle: Boolean = true
    private var visibleBodyTop: Boolean = true
    private var visibleIconTop: Boolean = true
    private var visibleBodyBottom: Boolean = true
    private var visibleIconBottom: Boolean = true
    private var visibleFooter: Boolean = true

    /**
     * An empty string means build leaves the layout's own text in place.
     */
    private var title: String = ""
    private var subtitle: String = ""
    private var textBodyTop: String = ""
    private var textBodyBottom: String = ""
    private var textFooter: String = ""

    /**
     * Zero means no override, and build then keeps the layout's icon.
     */
    private var iconBodyTopImage: Int = 0
    private var iconBodyBottomImage: Int = 0

    /**
     * These are color resource IDs resolved through resources.getColor, not ARGB values; zero
     * keeps the layout's tint.
     */
    private var iconBodyTopColor: Int = 0
    private var iconBodyBottomColor: Int = 0

    private var btnConfirmText: String = ""
    private var btnCancelText: String = ""

    private var btnConfirmTextColor: Int = 0
    private var btnCancelTextColor: Int = 0

    /**
     * These are color resource IDs; zero makes build tint the button drawable with genericBAZ
     * instead.
     */
    private var btnConfirmBackground: Int = 0
    private var btnCancelBackground: Int = 0

    /**
     * When false, build hides the checkbox, but the click handlers still read its checked state.
     */
    private var showCheckBox: Boolean = true

    /**
     * Set by showDialog and cleared in onCreate, or by ShowDelayTimer when the show is dropped. It
     * is internal so the timer can reset it.
     */
    internal var showScheduled: Boolean = false

    /**
     * Run by the cancelButton view's click handler before it dismisses the dialog.
     */
    private var onConfirmListener: () -> Unit = EmptyConfirmListener
    /**
     * Run by the confirmButton view's click handler before it dismisses the dialog.
     */
    private var onCancelListener: () -> Unit = EmptyCancelListener

    fun build() {
        // With this false, only the two buttons close the dialog.
        isCancelable = false
        // Fondo transparente para la ventana del diálogo
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        // Flags map to views as written here, not by matching names: visibleBodyTop drives
        // bottomBodyLayout, visibleBodyBottom drives topBodyLayout, and visibleFooter drives
        // bodyOneText.
        vBind.bodyTwoText.visibility = if (visibleSubtitle) View.VISIBLE else View.GONE
        vBind.bottomBodyLayout.visibility = if (visibleBodyTop) View.VISIBLE else View.GONE
        vBind.iconOne.visibility = if (visibleIconTop) View.VISIBLE else View.GONE
        vBind.topBodyLayout.visibility = if (visibleBodyBottom) View.VISIBLE else View.GONE
        vBind.iconTwo.visibility = if (visibleIconBottom) View.VISIBLE else View.GONE
        vBind.bodyOneText.visibility = if (visibleFooter) View.VISIBLE else View.GONE

        // Text goes to views in this pattern: title to footerText, textBodyTop to titleText,
        // textBodyBottom to subtitleText, and textFooter to bodyOneText.
        if (title.isNotEmpty()) {
            vBind.footerText.text = title
        }
        if (subtitle.isNotEmpty()) {
            vBind.bodyTwoText.text = subtitle
        }
        if (textBodyTop.isNotEmpty()) {
            vBind.titleText.text = textBodyTop
        }
        if (textBodyBottom.isNotEmpty()) {
            vBind.subtitleText.text = textBodyBottom
        }
        if (textFooter.isNotEmpty()) {
            vBind.bodyOneText.text = textFooter
        }
        // Image and tint are applied independently, so a tint set without an image recolors the
        // layout's default icon.
        if (iconBodyTopImage != 0) {
            vBind.iconOne.setImageResource(iconBodyTopImage)
        }
        if (iconBodyTopColor != 0) {
            vBind.iconOne.setColorFilter(resources.getColor(iconBodyTopColor))
        }
        if (iconBodyBottomImage != 0) {
            vBind.iconTwo.setImageResource(iconBodyBottomImage)
        }
        if (iconBodyBottomColor != 0) {
            vBind.iconTwo.setColorFilter(resources.getColor(iconBodyBottomColor))
        }
        // Confirm settings are applied to the cancelButton view, whose click runs
        // onConfirmListener; cancel settings go to the confirmButton view.
        if (btnConfirmText.isNotEmpty()) {
            vBind.cancelButton.text = btnConfirmText
        }
        // Both branches tint the accept drawable and differ only in the color, either the caller's
        // resource or genericBAZ.
        if (btnConfirmBackground != 0) {
            val unwrappedDrawable =
                resources.getDrawable(R.drawable.pw_nearby_dialog_acept)
            val wrappedDrawable = unwrappedDrawable?.let {
                DrawableCompat.wrap(it)
            }
            wrappedDrawable?.let {
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(vBind.root.context, btnConfirmBackground)
                )
            }
            vBind.cancelButton.background = unwrappedDrawable
        } else {
            val d = resources.getDrawable(R.drawable.pw_nearby_dialog_acept)
            val unwrappedDrawable: Drawable? = d?.let {
                DrawableCompat.wrap(it)

            }
            unwrappedDrawable?.let {
                DrawableCompat.setTint( unwrappedDrawable,
                    ContextCompat.getColor(vBind.root.context, R.color.genericBAZ))
            }
            vBind.cancelButton.background = d
        }
        // Zero keeps the layout's text color.
        if (btnConfirmTextColor != 0) {
            vBind.cancelButton.setTextColor(resources.getColor(btnConfirmTextColor))
        }
        if (btnCancelText.isNotEmpty()) {
            vBind.confirmButton.text = btnCancelText
        }
        // Uses the same tinting as the confirm side, but with the cancel drawable.
        if (btnCancelBackground != 0) {
            val unwrappedDrawable =
                resources.getDrawable(R.drawable.pw_nearby_dialog_cancel)
            val wrappedDrawable = unwrappedDrawable?.let {
                DrawableCompat.wrap(it)
            }
            wrappedDrawable?.let {
                DrawableCompat.setTint(
                    it,
                    ContextCompat.getColor(vBind.root.context, btnCancelBackground)
                )
            }
            vBind.confirmButton.background = unwrappedDrawable
        } else {
            val d = resources.getDrawable(R.drawable.pw_nearby_dialog_cancel)
            val unwrappedDrawable: Drawable? = d?.let {
                DrawableCompat.wrap(it)

            }
            unwrappedDrawable?.let {
                DrawableCompat.setTint( unwrappedDrawable,
                    ContextCompat.getColor(vBind.root.context, R.color.genericBAZ))
            }
            vBind.confirmButton.background = d
        }
        if (btnCancelTextColor != 0) {
            vBind.confirmButton.setTextColor(resources.getColor(btnCancelTextColor))
        }
        // This only hides the checkbox; a true value leaves the layout's visibility unchanged.
        if (!showCheckBox) {
            vBind.dialogCheckBox.setVisibility(View.GONE)
        }

        // If the box is checked, confirming stores setShowDialog(false) and
        // setNearbyPermission(true) before the callback runs, and the dialog is dismissed after
        // the callback returns.
        vBind.cancelButton.setOnClickListener {
            if (vBind.dialogCheckBox.isChecked()) {
                BASASharedPref.setShowDialog(false)
                BASASharedPref.setNearbyPermission(true)
            }
            onConfirmListener.invoke()
            this@PWNearbyWarningDialog.dismiss()
        }
        // Mirrors the confirm handler, except that it stores setNearbyPermission(false).
        vBind.confirmButton.setOnClickListener {
            if (vBind.dialogCheckBox.isChecked()) {
                BASASharedPref.setShowDialog(false)
                BASASharedPref.setNearbyPermission(false)
            }
            onCancelListener.invoke()
            this@PWNearbyWarningDialog.dismiss()
        }
    }

    /**
     * Like the other setters, this stores the value and returns this for chaining, and it only
     * takes effect if called before onCreateView runs build.
     */
    fun isBodyBottomVisible(visibleBodyBottom: Boolean): PWNearbyWarningDialog {
        this.visibleBodyBottom = visibleBodyBottom
        return this
    }

    fun isBodyTopVisible(visibleBodyTop: Boolean): PWNearbyWarningDialog {
        this.visibleBodyTop = visibleBodyTop
        return this
    }

    fun isFooterVisible(visibleFooter: Boolean): PWNearbyWarningDialog {
        this.visibleFooter = visibleFooter
        return this
    }

    fun isIconBottomVisible(visibleIconBottom: Boolean): PWNearbyWarningDialog {
        this.visibleIconBottom = visibleIconBottom
        return this
    }

    fun isIconTopVisible(visibleIconTop: Boolean): PWNearbyWarningDialog {
        this.visibleIconTop = visibleIconTop
        return this
    }

    fun isSubtitleVisible(visibleSubtitle: Boolean): PWNearbyWarningDialog {
        this.visibleSubtitle = visibleSubtitle
        return this
    }

    /**
     * Replaces the no-op default, and a later call overwrites an earlier callback.
     */
    fun onCancelListener(cb: () -> Unit): PWNearbyWarningDialog {
        onCancelListener = cb
        return this
    }

    fun onConfirmListener(cb: () -> Unit): PWNearbyWarningDialog {
        onConfirmListener = cb
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the pending flag once the delayed show reaches creation, so a later showDialog
        // can schedule again after this instance has been removed.
        showScheduled = false
        // STYLE_NO_TITLE removes the window title, and BlockDialogNearby supplies the rest of the
        // look.
        setStyle(STYLE_NO_TITLE, R.style.BlockDialogNearby)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the fragment system add the returned root itself.
        vBind = DialogBindingBase.inflate(inflater, container, false)
        // Must run after inflation, because build writes to the views in vBind.
        build()
        return vBind.root
    }

    fun setCancelButtonOptions(
        text: String,
        @ColorRes backgroundColor: Int? = null,
        @ColorRes textColor: Int? = null
    ): PWNearbyWarningDialog {
        btnCancelText = text
        // Null color arguments become zero, which build treats as "use the default".
        btnCancelBackground = backgroundColor ?: 0
        btnCancelTextColor = textColor ?: 0
        return this
    }

    fun setConfirmButtonOptions(
        text: String,
        @ColorRes backgroundColor: Int? = null,
        @ColorRes textColor: Int? = null
    ): PWNearbyWarningDialog {
        btnConfirmText = text
        btnConfirmBackground = backgroundColor ?: 0
        btnConfirmTextColor = textColor ?: 0
        return this
    }

    /**
     * resourceId is a drawable resource, and a value of zero keeps the layout's icon.
     */
    fun setIconBodyBottom(
        resourceId: Int,
        @ColorRes colorId: Int? = null
    ): PWNearbyWarningDialog {
        iconBodyBottomImage = resourceId
        iconBodyBottomColor = colorId ?: 0
        return this
    }

    fun setIconBodyTop(
        resourceId: Int,
        @ColorRes colorId: Int? = null
    ): PWNearbyWarningDialog {
        iconBodyTopImage = resourceId
        iconBodyTopColor = colorId ?: 0
        return this
    }

    fun setSubtitle(subtitle: String): PWNearbyWarningDialog {
        this.subtitle = subtitle
        return this
    }

    fun setTextBodyBottom(text: String): PWNearbyWarningDialog {
        this.textBodyBottom = text
        return this
    }

    fun setTextBodyTop(text: String): PWNearbyWarningDialog {
        this.textBodyTop = text
        return this
    }

    fun setTextFooter(text: String): PWNearbyWarningDialog {
        this.textFooter = text
        return this
    }

    fun setTitle(title: String): PWNearbyWarningDialog {
        this.title = title
        return this
    }

    fun showCheckBox(showCheckBox: Boolean): PWNearbyWarningDialog {
        this.showCheckBox = showCheckBox
        return this
    }

    fun showDialog(fm: FragmentManager) {
        // Starts the delayed show only if this instance is not already added or scheduled.
        if (!isVisible && !isAdded && !showScheduled) {
            showScheduled = true
            // After 500 ms the timer calls show, or resets showScheduled if by then the manager's
            // state is saved or the manager is destroyed.
            ShowDelayTimer(fm, this).start()
        }
    }

}
