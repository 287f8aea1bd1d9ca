package com.dradatro.bacommonutils.utils.v2

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BACUDialogGenericTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: BACUDialogGeneric): View {
        dialog.show(activity.supportFragmentManager, "dialog")
        ShadowLooper.idleMainLooper()
        return dialog.requireView()
    }

    @Test
    fun eachTypeShowsItsTextsAndMarksTheKindWithItsIcon() {
        val marked = setOf(BACUTypeDialogGeneric.SUCCESS_DIALOG, BACUTypeDialogGeneric.ERROR_DIALOG, BACUTypeDialogGeneric.WARNING_DIALOG)
        for (type in BACUTypeDialogGeneric.values()) {
            val view = show(BACUDialogGeneric(type, BACUGenericViewModel(
                titleDialog = "Title $type", bodyMessage = "Body", footerMessage = "Footer", buttonAceptTopTitle = "Accept")))
            assertEquals("Title $type", view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_title).text.toString())
            assertEquals("Body", view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_message).text.toString())
            assertEquals("Footer", view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_footer).text.toString())
            assertEquals("Accept", view.findViewById<Button>(R.id.bacu_dialog_generic_btn_accept).text.toString())
            assertEquals(type.name, type in marked, view.findViewById<ImageView>(R.id.bacu_dialog_generic_iv_icon).visibility == View.VISIBLE)
        }
    }

    @Test
    fun buttonsCallBackWithTheDialog() {
        var accepted: Dialog? = null
        var cancelled: Dialog? = null
        val dialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, BACUGenericViewModel(
            titleDialog = "T", buttonAceptTopTitle = "Yes", buttonCancelBottomTitle = "No",
            onClickTopAceptListener = { accepted = it }, onClickBottomCancelListener = { cancelled = it }))
        val view = show(dialog)
        view.findViewById<Button>(R.id.bacu_dialog_generic_btn_accept).performClick()
        view.findViewById<Button>(R.id.bacu_dialog_generic_btn_cancel).performClick()
        assertSame(dialog.dialog, accepted)
        assertSame(dialog.dialog, cancelled)
    }

    @Test
    fun withoutCancelTitleOrListenerTheDialogOffersOneButtonThatCloses() {
        val dialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,
            BACUGenericViewModel(titleDialog = "T", buttonAceptTopTitle = "Ok"), isCancelable = true)
        val view = show(dialog)
        assertTrue(dialog.isCancelable)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.bacu_dialog_generic_tv_message).visibility)
        assertEquals(View.GONE, view.findViewById<Button>(R.id.bacu_dialog_generic_btn_cancel).visibility)
        view.findViewById<Button>(R.id.bacu_dialog_generic_btn_accept).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun customViewIsInflatedAndHandedToItsCallback() {
        var bound: View? = null
        val dialog = BACUDialogGeneric(BACUTypeDialogGeneric.OTHER_DIALOG, null,
            BACUCustomViewModel(R.layout.spinner_item, { bound = it }), false)
        val view = show(dialog)
        assertFalse(dialog.isCancelable)
        assertSame(view, bound)
        assertEquals(R.id.tvSpinnerCustom, view.id)
    }
}
