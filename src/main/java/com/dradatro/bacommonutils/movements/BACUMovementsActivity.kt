/*
 * Shows the detail screen for one account movement as a GSTicketMovimientoFragment placed in the
 * movement container, with icons and a legal footer chosen from the movement's fields. initView
 * reads movementData, which initDependency fills from the launching intent, so initDependency must
 * run first. When a movement allows clarifications, substring matches on its concept or
 * description decide whether the footer's clarification button appears. Tapping that button either
 * opens a chain of two dialogs that show the folio, or hands a BACUDoClarification to
 * BACUCommunication. Each build of the view also starts an in-app review request.
 */
package com.dradatro.bacommonutils.movements

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.gsticketselectorview.GSTicketMovimientoFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.Locale

import com.dradatro.bacommonutils.databinding.ActivityMovementsBinding

class BACUMovementsActivity : BACUBaseActivity() {
    /**
     * Holds an empty BACUMovementData until initDependency replaces it with the intent extra.
     */
    private var movementData: BACUMovementData = BACUMovementData()
    /**
     * The ticket fragment goes into this container, and the footer takes its layout params from
     * it.
     */
    private val movementContainerId: Int = R.id.movement_container
    private lateinit var binding: ActivityMovementsBinding

    /**
     * The dialog can't be dismissed by tapping outside or pressing back. Its positive button opens
     * showFolioDialog with the same folio and movementType, so the two dialogs run as one chain.
     */
    private fun showClarificationDialog(folio: String, movementType: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.ba_dialog_clarification, null)
        builder.setView(dialogView)
        builder.setPositiveButton("Aceptar") { _, _ ->
            builder.setCancelable(true)
            showFolioDialog(
                folio,
                movementType
            )
        }
        builder.setNegativeButton("", null)
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * The concept is checked before the description, so a movement that matches both keys opens
     * the dialogs with the concept's type. Each check returns early, so only movements that match
     * neither key build a BACUDoClarification.
     */
    private fun handleClarification(data: BACUMovementData) {
        val concepto = data.conceptoDetalle.lowercase(Locale.getDefault())
        if (concepto.contains(StringDecoder.decode("19988"), true)) {
            showClarificationDialog(data.folio, StringDecoder.decode("19989"))
            return
        }
        if (data.descripcion.lowercase(Locale.getDefault()).contains(StringDecoder.decode("19990"), true)) {
            showClarificationDialog(data.folio, StringDecoder.decode("19991"))
            return
        }

        val typeClarification =
            if (data.descripcion.lowercase(Locale.getDefault()).contains(StringDecoder.decode("19992"))) ClarificationType.CASH_ATM
            else ClarificationType.CASH_ATM
        // The movement's numeroOpeMov is sent as numLiquidacion. All other fields are copied
        // across under the same meaning.
        val doClarification = BACUDoClarification(
            concepto = data.conceptoDetalle,
            descripcion = data.descripcion,
            fecha = data.fecha,
            hora = data.hora,
            cantidad = data.cantidad,
            numLiquidacion = data.numeroOpeMov,
            cajero = data.cajero,
            type = typeClarification
        )

        // From here BACUCommunication takes over the request, tagged with this fixed code.
        BACUCommunication.goToOpen(BACUCommunicationModel(16, doClarification))
    }

    override fun getLayout(): Int = R.layout.bacu_activity_movements

    override fun initBinding(): View {
        // setContentView both inflates the layout and attaches it, so the returned root is the
        // view already on screen. Setting lifecycleOwner lets bound observable data refresh the
        // views.
        binding = DataBindingUtil.setContentView(this, getLayout()) as ActivityMovementsBinding
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // If the extra is missing or holds another type, this cast throws. Every launcher must
        // therefore put a BACUMovementData under this key.
        movementData = intent.getSerializableExtra(StringDecoder.decode("20005")) as BACUMovementData
    }

    /**
     * The fragment, icons and footer are all set up before the single commit at the end. The
     * footer must be fully set up before buildViewBottom receives it.
     */
    override fun initView() {
        window.statusBarColor = getColor(R.color.v2_green_status_bar)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val fragment = createTicketFragment(movementData)
        val iconLogo = getLogoDrawable(movementData.mode)
        val iconTicket = getTicketIcon(movementData.mode)
        val bottomView = createBottomView()

        fragment.enableCuenta(movementData.enableCuenta)

        fragment.cuentaOrigen(logo = iconLogo)
        fragment.cuentaDestino(logo = iconTicket)
        fragment.setInterfaceBaz(
            handleClose = createCloseHandler(),
            shareType = GSTicketMovimientoFragment.ShareType.FULL,
            statusImageType = GSTicketMovimientoFragment.STATUS.SUCCESS
        )

        // Without clarificationEnable, the footer is never attached and no click listener is set.
        // The button keeps the visibility its layout gives it.
        if (bottomView != null && movementData.clarificationEnable) {
            fun showClarificationButton() {
                bottomView.findViewById<Button>(R.id.btn_aclararion2).visibility =
                    View.VISIBLE
            }

            val concepto = movementData.conceptoDetalle.lowercase(Locale.getDefault())
            val descripcion = movementData.descripcion.lowercase(Locale.getDefault())

            // The when stops at the first key found in the concept. A concept containing two keys
            // is checked only against the earlier branch's flag. The description is checked only
            // when no concept key matched. The branch for the fourth key shows the button without
            // checking any flag.
            when {
                concepto.contains(StringDecoder.decode("20011")) -> {
                    if (movementData.uEnableMobile) {
                        showClarificationButton()
                    }
                }

                concepto.contains(StringDecoder.decode("20012")) -> {
                    if (movementData.uEnableTraz) {
                        showClarificationButton()
                    }
                }

                concepto.contains(StringDecoder.decode("20013")) -> {
                    Log.e(StringDecoder.decode("20014"), StringDecoder.decode("20013"))
                    if (movementData.uEnableCOMPTD) {
                        showClarificationButton()
                    }
                }

                concepto.contains(StringDecoder.decode("20015")) -> {
                    showClarificationButton()
                }

                concepto.contains(StringDecoder.decode("20016")) -> {
                    if (movementData.uEnableBuy) {
                        showClarificationButton()
                    }
                }

                concepto.contains(StringDecoder.decode("20017")) -> {
                    if (movementData.uEnableBuy) {
                        showClarificationButton()
                    }
                }

                concepto.contains(StringDecoder.decode("20018")) -> {
                    if (movementData.uEnableATM) {
                        showClarificationButton()
                    }
                }

                descripcion.contains(StringDecoder.decode("20019")) -> {
                    if (movementData.uEnablePS) {
                        showClarificationButton()
                    }
                }
            }

            // The click listener is attached even when no branch made the button visible.
            fragment.buildViewBottom(bottomView)
            bottomView.findViewById<Button>(R.id.btn_aclararion2).setOnClickListener {
                handleClarification(movementData)
            }
        }

        // The review request runs on every initView.
        seeReview()
        // commitAllowingStateLoss lets the transaction go through even after state was saved. In
        // that case it may be lost on restore. Because onBackPressed finishes the activity, the
        // back stack entry is never popped by Back.
        supportFragmentManager.beginTransaction().replace(movementContainerId, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
        window.statusBarColor = getColor(R.color.v2_green_status_bar)
    }

    /**
     * Finishes the activity directly instead of popping the fragment, so one Back press closes the
     * whole screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * requestReviewFlow gets a ReviewInfo asynchronously, and only on success is the flow launched
     * with it. The completion listener does nothing, so the activity never learns the outcome. A
     * failed request is only logged.
     */
    fun seeReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo?> ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@BACUMovementsActivity, reviewInfo)
                flow.addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task1: Task<Void>) {}
                })
            } else {
                // log error from task.exception
                Log.e(StringDecoder.decode("19982"), task.exception.toString())
            }
        }
    }

    private fun createTicketFragment(data: BACUMovementData): GSTicketMovimientoFragment {
        return GSTicketMovimientoFragment.newInstance(data.modelTicket)
    }

    /**
     * Maps the ticket mode to the destination icon. BUY_QR and BUY_QR_ELEKTRA share the buy icon,
     * and any unlisted mode gets the user icon. The !! throws if the drawable can't be loaded.
     */
    private fun getTicketIcon(mode: Int): Drawable {
        val icon = when (mode) {
            BACUTicketModes.RECARGA.mode -> R.drawable.ic_ticket_mobile
            BACUTicketModes.GIFTCARD.mode -> R.drawable.ic_ticket_card
            BACUTicketModes.BUY_QR.mode -> R.drawable.ic_ticket_buy
            BACUTicketModes.BUY_QR_ELEKTRA.mode -> R.drawable.ic_ticket_buy
            BACUTicketModes.BECA.mode -> R.drawable.ic_ticket_bienestar
            else -> R.drawable.ic_ticket_user
        }

        return ContextCompat.getDrawable(BACUAppInit.getAppContext(), icon)!!
    }

    /**
     * Passing the container as parent with attachToRoot false gives the footer that parent's
     * layout params without adding it. The footer is added later by buildViewBottom.
     */
    private fun createBottomView(): View? {
        return layoutInflater.inflate(
            R.layout.ba_legal_bottom_view, findViewById<ViewGroup>(movementContainerId), false
        )
    }

    /**
     * The dialog can't be dismissed by tapping outside or pressing back, but either button closes
     * it. The body text is replaced only for the two movement types that handleClarification
     * passes. Any other value keeps the layout's default body text.
     */
    private fun showFolioDialog(folio: String, movementType: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView =
            layoutInflater.inflate(R.layout.ba_dialog_clarification_folio, null)
        builder.setView(dialogView)
        builder.setPositiveButton(StringDecoder.decode("19995")) { _, _ ->
            builder.setCancelable(true)
        }
        builder.setNegativeButton(StringDecoder.decode("19996"), null)
        builder.setCancelable(false)
        when (movementType) {
            StringDecoder.decode("19999") -> {
                val dialogView2 =
                    dialogView.findViewById<View>(R.id.tv_body) as TextView
                dialogView2.text = getString(R.string.body_dialog_second_ps)
            }

            StringDecoder.decode("19998") -> {
                val dialogView2 =
                    dialogView.findViewById<View>(R.id.tv_body) as TextView
                dialogView2.text = getString(R.string.body_dialog_second_ta)
            }
        }
        // The folio is always written into the link field, whatever the movement type.
        val dialogLink = dialogView.findViewById<View>(R.id.link_folio) as TextView
        dialogLink.text = folio
        builder.show()
    }

    /**
     * BECA gets its own logo. Every other mode gets the same shared drawable.
     */
    private fun getLogoDrawable(mode: Int): Drawable {
        val icon = when (mode) {
            BACUTicketModes.BECA.mode -> com.dradatro.bacommonutils.R.drawable.ic_logobbjcolor
            else -> com.dradatro.bacommonutils.R.drawable.ic_ticket_bienestar
        }
        return ContextCompat.getDrawable(BACUAppInit.getAppContext(), icon)!!
    }

    /**
     * onClose finishes the activity. onShare ignores the bitmap, so sharing from the fragment has
     * no effect here.
     */
    private fun createCloseHandler(): GSTicketMovimientoFragment.HandleClose {
        return object : GSTicketMovimientoFragment.HandleClose {
            override fun onClose() {
                finish()
                window.statusBarColor = getColor(R.color.v2_green_status_bar)
            }

            override fun onShare(bitmap: Bitmap?) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker is told after super.onCreate, so the base class setup runs first. In onPause
        // and onResume it is called before super.
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }
}
