package com.dradatro.gsticketselectorview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dradatro.bienestarazteca.R
import java.io.File
import java.io.FileOutputStream

/**
 * The receipt of an operation, as BACUTicketActivity shows it: the ticket's data, the brand logo, the origin and
 * destination icons and a bottom view (the legal text). Closing hands over to the host; sharing draws the ticket (the
 * whole screen for ShareType.FULL) into a bitmap, keeps it as a PNG in the app's pictures folder, hands it to the host
 * and offers it to the apps that take an image.
 */
class GSTicketFragment : Fragment() {

    enum class ShareType { FULL }

    interface HandleClose {
        fun onClose()
        fun onShare(bitmap: Bitmap?)
    }

    private var model: ModelTicket? = null
    private var closeListener: HandleClose? = null
    private var shareType = ShareType.FULL
    private var brandLogo: Drawable? = null
    private var originIcon: Drawable? = null
    private var destinationIcon: Drawable? = null
    private var bottomView: View? = null

    companion object {
        fun newInstance(model: ModelTicket): GSTicketFragment = GSTicketFragment().apply { this.model = model }

        /** Authority of the app's FileProvider for kept tickets (declared in the manifest). */
        fun authority(packageName: String) = "$packageName.tickets"
    }

    fun cuentaOrigen(drawable: Drawable) {
        originIcon = drawable
    }

    fun cuentaDestino(drawable: Drawable) {
        destinationIcon = drawable
    }

    fun logo(drawable: Drawable) {
        brandLogo = drawable
    }

    fun buildViewBottom(view: View) {
        bottomView = view
    }

    fun setInterfaceBaz(interFection: HandleClose, typeShare: ShareType) {
        closeListener = interFection
        shareType = typeShare
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.gs_fragment_ticket, container, false)
        model?.let { ticket ->
            text(view, R.id.gs_ticket_title, ticket.tittle)
            text(view, R.id.gs_ticket_amount, "$" + ticket.cantidad)
            text(view, R.id.gs_ticket_date, ticket.fecha)
            text(view, R.id.gs_ticket_place, ticket.lugar)
            text(view, R.id.gs_ticket_time, ticket.hora)
            text(view, R.id.gs_ticket_origin_name, ticket.cuentaOrigennombre)
            text(view, R.id.gs_ticket_origin_number, ticket.cuentaOrigenNumero)
            text(view, R.id.gs_ticket_destination_name, ticket.cuentaRecNombre)
            text(view, R.id.gs_ticket_destination_number, ticket.cuentaRecNumero)
            text(view, R.id.gs_ticket_concept_title, ticket.conceptoTittle)
            text(view, R.id.gs_ticket_concept, ticket.conceptoDetalle)
            text(view, R.id.gs_ticket_folio, ticket.folio)
            text(view, R.id.gs_ticket_rfc, ticket.rfc)
        }
        view.findViewById<ImageView>(R.id.gs_ticket_logo).setImageDrawable(brandLogo)
        view.findViewById<ImageView>(R.id.gs_ticket_origin_icon).setImageDrawable(originIcon)
        view.findViewById<ImageView>(R.id.gs_ticket_destination_icon).setImageDrawable(destinationIcon)
        bottomView?.let { view.findViewById<FrameLayout>(R.id.gs_ticket_bottom).addView(it) }
        view.findViewById<View>(R.id.gs_ticket_close).setOnClickListener { closeListener?.onClose() }
        view.findViewById<View>(R.id.gs_ticket_share).setOnClickListener { share(view) }
        return view
    }

    private fun text(view: View, id: Int, value: String?) {
        view.findViewById<TextView>(id).text = value ?: ""
    }

    private fun share(ticket: View) {
        val shown = if (shareType == ShareType.FULL) ticket.rootView else ticket
        val width = shown.width.coerceAtLeast(1)
        val height = shown.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        shown.draw(Canvas(bitmap))
        val folder = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tickets")
        folder.mkdirs()
        val file = File(folder, "ticket_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        closeListener?.onShare(bitmap)
        val uri = FileProvider.getUriForFile(requireContext(), authority(requireContext().packageName), file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(send, getString(R.string.gs_ticket_share)))
        } catch (e: ActivityNotFoundException) {
            // No app takes an image: the ticket stays kept in the pictures folder.
        }
    }
}
