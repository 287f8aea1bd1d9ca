/*
 * Shows one ticket's details, taken from a serialized ModelTicket kept in the fragment's
 * arguments, and splits its amount into an integer part and a decimal part. Clicks on four views
 * are routed to a HandleClose listener, which must be set through setInterfaceBaz before the user
 * can click. The binding exists only between onCreateView and onDestroyView. A private helper can
 * also capture a view as a PNG in the app's external pictures folder and offer it through a share
 * chooser.
 */
package com.dradatro.gsticketselectorview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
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
import java.util.Date

import ticket.selector.view.databinding.GSTicketBazBinding

class GSTicketBazFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: GSTicketBazBinding? = null
    /**
     * Reading this before setInterfaceBaz is called throws UninitializedPropertyAccessException.
     */
    private lateinit var closeListener: HandleClose
    /**
     * Read again from the arguments on every access; it is null when there are no arguments or no
     * ticket under the key.
     */
    private val modelTicket get() = arguments?.getSerializable("modelTicket") as ModelTicket?
    private val binding get() = _binding!!

    companion object {
        /**
         * The ticket is kept in each fragment's arguments, so every fragment shows its own ticket
         * and still has it when the system re-creates the fragment.
         */
        fun newInstance(model: ModelTicket): GSTicketBazFragment {
            val fragment = GSTicketBazFragment()
            fragment.arguments = Bundle().apply { putSerializable("modelTicket", model) }
            return  fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        _binding = GSTicketBazBinding.inflate(inflater, container, false)
        // For example, "150.75" becomes ["150", "75"]; the result is null when the ticket or its
        // amount is null.
        val cantidad = modelTicket?.cantidad?.split(".")
        try {
            binding.idAmount1.text = "$" + cantidad?.get(0)
            if (cantidad != null) {
                // With exactly two parts the dot goes after the integer part, so "150.75" shows as
                // "$150." and "75".
                if (cantidad.size == 2) {
                    binding.idAmount1.text = "$" + cantidad.get(0) + "."
                }
            }
            // For "150" there is no index 1, so this throws; the empty catch leaves idAmount2 with
            // its layout text and idAmount1 showing "$150".
            binding.idAmount2.text = cantidad?.get(1)
        } catch (icException:Exception) { }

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


        // All four views share this fragment as their listener, and onClick tells them apart by
        // id.
        binding.txtAdd.setOnClickListener(this)
        binding.idIcShare.setOnClickListener(this)
        binding.idSalir.setOnClickListener(this)
        binding.idIcCerrar.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(view: View) {
        when(view.id) {
            // Sharing is left to the listener; this branch does not capture the screen itself.
            binding.idIcShare.id, binding.txtAdd.id -> {
                closeListener.onShare()
            }
            // The fragment does not remove itself; closing is up to the listener.
            binding.idSalir.id, binding.idIcCerrar.id -> closeListener.onClose()
        }
    }

    /**
     * The listener is not stored in the arguments, so a fragment re-created by the system needs
     * this call again.
     */
    fun setInterfaceBaz(listener: HandleClose) {
        closeListener = listener
    }

    private fun takeScreenShot(view: View) {
        val now = Date()
        val date = DateFormat.format(StringDecrypter.decrypt("42077"), now)
        try {
            val fileDir = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                StringDecrypter.decrypt("42079")
            )
            // mkdir creates only the last folder level, and its result is not checked.
            if (!fileDir.exists()) {
                fileDir.mkdir()
            }
            val path = fileDir.toString() + StringDecrypter.decrypt("42080") +
                    StringDecrypter.decrypt("42081") + StringDecrypter.decrypt("42082") + date +
                    StringDecrypter.decrypt("42083")
            // The cache must be on before getDrawingCache. createBitmap copies it, so the bitmap
            // stays valid after the cache is turned off and released.
            view.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(view.getDrawingCache())
            view.isDrawingCacheEnabled = false
            val imageFile = File(path)
            val outputStream = FileOutputStream(imageFile)
            // PNG is lossless, so the compressor ignores this quality value.
            val quality = 90
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            // The stream is flushed and closed before sharing so the file is complete. On
            // IOException the error is only logged, and nothing is shared.
            outputStream.flush()
            outputStream.close()
            shareScreenShot(imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun shareScreenShot(imageFile: File) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            StringDecrypter.decrypt("42071"),
            imageFile
        )
        val intent = Intent()
        intent.setAction(StringDecrypter.decrypt("42073"))
        intent.setType(StringDecrypter.decrypt("42074"))
        intent.putExtra(StringDecrypter.decrypt("42075"), uri)
        try {
            // If no app can handle the intent, a short toast is shown instead.
            startActivity(Intent.createChooser(intent, "Share With"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), StringDecrypter.decrypt("42076"), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Implemented by the host, which decides what closing and sharing do.
     */
    interface HandleClose {
        fun onClose()
        fun onShare()
    }

}
