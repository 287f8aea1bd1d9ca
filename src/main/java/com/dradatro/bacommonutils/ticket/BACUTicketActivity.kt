/*
 * Shows a transaction receipt screen. initDependency reads a BACUTicketData from the launching
 * intent. initView then turns it into a GSTicketFragment, adding icons chosen by ticket mode, a
 * close handler, a logo and a legal footer view. It also starts an in-app review request and
 * places the fragment in the ticket container. initView reads ticketData, so it only shows the
 * intent's data once initDependency has run; otherwise it shows an empty default ticket.
 */
package com.dradatro.bacommonutils.ticket

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.gsticketselectorview.GSTicketFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import generated.views.ticket.binding.TicketLayoutBinding

class BACUTicketActivity : BACUBaseActivity() {

    lateinit var binding: TicketLayoutBinding
    private val containerId = R.id.ticket_container
    /**
     * Starts as an empty default ticket so the property is never uninitialized before
     * initDependency overwrites it.
     */
    private var ticketData: BACUTicketData = BACUTicketData()

    override fun getLayout() = R.layout.bacu_activity_ticket

    override fun initBinding(): View {
        binding = DataBindingUtil.setContentView<TicketLayoutBinding>(
            this,
            getLayout()
        ).apply {
            // Setting the lifecycle owner lets LiveData expressions in the bound layout observe
            // and update with this activity's lifecycle.
            lifecycleOwner = this@BACUTicketActivity
        }
        return binding.root
    }

    override fun initDependency(mSavedInstanceState: Bundle?) {
        // The non-null cast throws if the extra is missing or is not a BACUTicketData, so this
        // screen must be started with that extra.
        ticketData = intent.getSerializableExtra(StringDecoder.decode("20445")) as BACUTicketData
    }

    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val ticketFragment = createFragment(ticketData)
        val logoSvgOrigen = loadBrandLogo(ticketData.mode)
        val logoSvgDestino = loadTicketIcon(ticketData.mode)
        val viewBottom = createBottomView()
        // The fragment is fully configured before the transaction below adds it.
        ticketFragment.apply {
            cuentaOrigen(logoSvgOrigen)
            cuentaDestino(logoSvgDestino)
            setInterfaceBaz(
                interFection = createCloseHandler(),
                typeShare = GSTicketFragment.ShareType.FULL
            )
            logo(
                ContextCompat.getDrawable(BACUAppInit.getAppContext(), R.drawable.logo_ba_tickets)!!
            )
            if (viewBottom != null)
                buildViewBottom(viewBottom)
        }
        // The review request is asynchronous, so the fragment transaction below does not wait for
        // it; it is requested each time initView runs.
        seeReview()
        supportFragmentManager
            .beginTransaction()
            .replace(containerId, ticketFragment, StringDecoder.decode("20448"))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Back closes the whole activity instead of popping the fragment's back-stack entry.
        this.finish()
    }

    fun seeReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // On success the review flow is launched with the obtained ReviewInfo; on failure only the
        // exception text is logged.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener(EmptyTaskListener)
            } else {
                // There was some problem, log the error.
                val error = task.getException().toString()
                Log.e(StringDecoder.decode("20440"), error)
            }
        }
    }

    /**
     * Maps the mode to the destination icon: BUY_QR and BUY_QR_ELEKTRA share ic_ticket_buy, and
     * any unmatched mode falls back to ic_ticket_user.
     */
    private fun loadTicketIcon(mode: Int): Drawable {
        val res: Int
        if (mode == BACUTicketModes.RECARGA.mode) {
            res = R.drawable.ic_ticket_mobile
        } else if (mode == BACUTicketModes.GIFTCARD.mode) {
            res = R.drawable.ic_ticket_card
        } else if (mode == BACUTicketModes.BUY_QR.mode) {
            res = R.drawable.ic_ticket_buy
        } else if (mode == BACUTicketModes.BUY_QR_ELEKTRA.mode) {
            res = R.drawable.ic_ticket_buy
        } else if (mode == BACUTicketModes.BECA.mode) {
            res = R.drawable.ic_ticket_bienestar
        } else if (mode == BACUTicketModes.TICKET_PAY_SERVICES.mode) {
            res = R.drawable.ic_placeholder_service
        } else {
            res = R.drawable.ic_ticket_user
        }
        return ContextCompat.getDrawable(BACUAppInit.getAppContext(), res)!!
    }

    private fun loadBrandLogo(mode: Int): Drawable {
        // Only BECA gets ic_logobbjcolor; every other mode uses ic_ticket_bienestar.
        val logoResource =
            if (mode == BACUTicketModes.BECA.mode) R.drawable.ic_logobbjcolor else R.drawable.ic_ticket_bienestar
        return ContextCompat.getDrawable(BACUAppInit.getAppContext(), logoResource)!!
    }

    /**
     * modelTicket is computed on access, so the fragment gets the date and time of this call.
     */
    private fun createFragment(data: BACUTicketData): GSTicketFragment = GSTicketFragment
        .newInstance(data.modelTicket)

    private fun createCloseHandler() =
        object : GSTicketFragment.HandleClose {
            override fun onClose() = this@BACUTicketActivity.finish()
            override fun onShare(bitmap: Bitmap?) {}
        }

    /**
     * Passing the container with attachToRoot false only supplies layout parameters; the view is
     * handed to the fragment rather than added here.
     */
    private fun createBottomView(): View? = layoutInflater.inflate(
        R.layout.ba_legal_bottom_view,
        findViewById<ViewGroup>(containerId),
        false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker is notified after super in onCreate but before super in onPause and
        // onResume.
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
