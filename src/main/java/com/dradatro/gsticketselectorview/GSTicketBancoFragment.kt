/*
 * Displays a bank ticket by writing the fields of the ModelTicket kept in the fragment's arguments
 * into an inflated view binding. The fields are amount, date, place, time, origin and receiving
 * accounts, concept and folio. Clicks on the share icon or the add text, and on the exit or close
 * icon, go to a HandleClose listener that the host supplies through setInterfaceBaz. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.dradatro.gsticketselectorview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import protection.strings.StringDecrypter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import generated.bindings.ticketselector.databinding.FragmentTicketBancoBinding

class GSTicketBancoFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentTicketBancoBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; outside that
     * span the !! throws NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var closeListener: HandleClose
    /**
     * Re-reads the argument on every access instead of caching it; if arguments or the key are
     * missing the cast yields null and each text view below receives null.
     */
    private val modelTicket get() = arguments?.getSerializable("modelTicket") as ModelTicket?

    interface HandleClose {
        // onClick maps two views to each of these two callbacks.
        fun onClose()
        fun onShare()
    }

    companion object {

        /**
         * newInstance keeps the ticket in the fragment's arguments, so each fragment shows its own
         * ticket and still has it when the system re-creates the fragment.
         */
        fun newInstance(dto: ModelTicket) =
            GSTicketBancoFragment().apply {
                arguments = Bundle().apply { putSerializable("modelTicket", dto) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTicketBancoBinding.inflate(inflater, container, false)
        val tempMonto = modelTicket?.cantidad
        // The amount is split at dots: "12.50" gives ["12","50"], so idAmount1 shows "$12." and
        // idAmount2 shows "50".
        val montoTotal = tempMonto?.split(".")
        // With no dot, as in "12", get(1) throws IndexOutOfBoundsException; the empty catch
        // swallows it, leaving idAmount1 as "$12" and idAmount2 with its layout text.
        try {
            binding.idAmount1.text = "$" + montoTotal?.get(0)
            // Only exactly two parts adds the trailing dot; with three parts, as in "1.2.3",
            // idAmount1 keeps "$1" and idAmount2 gets only "2".
            if (montoTotal != null && montoTotal.count() == 2) {
                binding.idAmount1.text = "$" + montoTotal[0] + "."
            }
            binding.idAmount2.text = montoTotal?.get(1)
        } catch (e: Exception) {
        }

        binding.idFechaOperacion.text = modelTicket?.fecha
        binding.idLugarOperacion.text = modelTicket?.lugar
        binding.idHoraOperacion.text = modelTicket?.hora

        binding.idCuentaOrigenNombre.text = modelTicket?.cuentaOrigennombre
        binding.idCuentaOrigenNumero.text = modelTicket?.cuentaOrigenNumero

        binding.idCuentaRecNombre.text = modelTicket?.cuentaRecNombre
        binding.idCuentaRecNumero.text = modelTicket?.cuentaRecNumero

        binding.idConceptoTittle.text = modelTicket?.conceptoTittle
        binding.idConceptoOperacion.text = modelTicket?.conceptoDetalle

        binding.idFolioNumero.text = modelTicket?.folio
        // The fragment itself listens to all four views, and onClick tells them apart by id.
        binding.txtAdd.setOnClickListener(this)
        binding.idIcShare.setOnClickListener(this)
        binding.idSalir.setOnClickListener(this)
        binding.idIcCerrar.setOnClickListener(this)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy;
        // binding throws from here until the next onCreateView.
        _binding = null
    }

    override fun onClick(view: View?) {
        // The ids are read through binding, so a click must arrive while the view exists; the !!
        // throws on a null view, and ids matching none of the four are ignored.
        when (view!!.id) {
            binding.idIcShare.id, binding.txtAdd.id ->  closeListener.onShare()
            binding.idSalir.id, binding.idIcCerrar.id ->  closeListener.onClose()
        }
    }

    /**
     * Must be called before any click reaches onClick, or reading the lateinit closeListener throws
     * UninitializedPropertyAccessException.
     */
    fun setInterfaceBaz(listener: HandleClose) {
        closeListener = listener
    }

    private fun takeScreenShot(v: View) {
        val now = Date()
        val date = DateFormat.format(StringDecrypter.decrypt("42054"), now)

        try {
            val externalDirectory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val folder = File(externalDirectory, StringDecrypter.decrypt("42056"))
            if (!folder.exists()) {
                folder.mkdir()
            }

            val path = folder.toString() + StringDecrypter.decrypt("42057") +
                    StringDecrypter.decrypt("42058") +
                    StringDecrypter.decrypt("42059") + date + StringDecrypter.decrypt("42060")
            v.isDrawingCacheEnabled = true
            val bitmap: Bitmap = Bitmap.createBitmap(v.drawingCache)
            v.isDrawingCacheEnabled = false
            val imageFile = File(path)
            val outputStream: OutputStream = FileOutputStream(imageFile)
            val quality = 90
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            outputStream.flush()
            outputStream.close()
            shareScreenShot(imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun shareScreenShot(imageFile: File) {
        val uri: Uri =
            FileProvider.getUriForFile(requireContext(), StringDecrypter.decrypt("42048"), imageFile)
        val intent = Intent()
        intent.action = StringDecrypter.decrypt("42050")
        intent.type = StringDecrypter.decrypt("42051")
        intent.putExtra(StringDecrypter.decrypt("42052"), uri)
        try {
            startActivity(Intent.createChooser(intent, "Share With"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                StringDecrypter.decrypt("42053"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
