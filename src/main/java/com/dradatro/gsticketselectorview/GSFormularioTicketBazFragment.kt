/*
 * Shows a ticket form pre-filled with fixed sample values and forwards taps on three views to a
 * host-supplied Formulario callback. The host must call setInterface before any tap; otherwise
 * onClick only logs. onCreateView inflates the binding, fills the edit texts and registers the
 * fragment as click listener for idBaz, idBanco and idB. onClick then matches the tapped view's id
 * against those three views and calls the matching callback. The companion holds three sample
 * ticket models, built when the companion is first used.
 */
package com.dradatro.gsticketselectorview

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import protection.strings.StringDecoder

import resources.app.ticketselector.databinding.FragmentFormularioTicketBazBinding

class GSFormularioTicketBazFragment : Fragment() , View.OnClickListener{

    /**
     * Stays null until onCreateView assigns it. Every access uses safe calls, so until then the
     * fills and id comparisons do nothing.
     */
    private var binding : FragmentFormularioTicketBazBinding? = null
    private  var listener : Formulario? =  null
    private  var con : Context? =  null
    public fun setInterface(listener: Formulario){
        this.listener = listener
    }
    private   var TAG   = StringDecoder.decode("39954")

    companion object {

        var modelTicket1 = ModelTicket(StringDecoder.decode("39928"), StringDecoder.decode("39929"), StringDecoder.decode("39930"), StringDecoder.decode("39931"),
            StringDecoder.decode("39932"), StringDecoder.decode("39933"), StringDecoder.decode("39934"), StringDecoder.decode("39935"),
            StringDecoder.decode("39936"), StringDecoder.decode("39937"), StringDecoder.decode("39938"), StringDecoder.decode("39939"), StringDecoder.decode("39940"))
        // Unlike the other two models, this one is built from literal values and uses
        // ModelTicketMovimiento, which takes fourteen arguments here.
        val modelTicket2 = ModelTicketMovimiento("Compra de tiempo aire", "en proceso", "-1139981414.00", "Lunes 15 de Jul 2021,",
            "Tlahuac, CDMX", "14:06:30", "Kestrel", "3451",
            "Almacenes Ejemplo", "87261902", "Concepto", "Caminadora", "012-345-6789", "Folio de operacion: ")
        val modelTicket3 = ModelTicket(StringDecoder.decode("39941"), StringDecoder.decode("39942"), StringDecoder.decode("39943"), StringDecoder.decode("39944"),
            StringDecoder.decode("39945"), StringDecoder.decode("39946"), StringDecoder.decode("39947"), StringDecoder.decode("39948"),
            StringDecoder.decode("39949"), StringDecoder.decode("39950"), StringDecoder.decode("39951"), StringDecoder.decode("39952"), StringDecoder.decode("39953"))

        fun newInstance() = GSFormularioTicketBazFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentFormularioTicketBazBinding.inflate(layoutInflater)



        binding?.edtIdAmount?.setText("150.00")
        binding?.edtIdFechaOperacion?.setText("Lunes 15 de Jul 2021,")
        binding?.edtIdLugarOperacion?.setText("Tlahuac, CDMX")
        binding?.edtIdHoraOperacion?.setText("14:06:30")
        binding?.edtIdCuentaOriginalNombre?.setText("Kestrel")
        binding?.edtIdCuentaOriginalNumero?.setText("3251")
        binding?.edtIdCuentaRecNombre?.setText("Fibranet")
        binding?.edtIdCuentaRecNumero?.setText("87261902")
        binding?.edtIdConceptoTittle?.setText("Alias de servicio")
        binding?.edtIdConceptoOperacion?.setText("Casa Fibranet")
        binding?.edtIdFolioOperacion?.setText("012-345-6789")
        binding?.idBaz?.setOnClickListener(this)
        binding?.idBanco?.setOnClickListener(this)
        binding?.idB?.setOnClickListener(this)

        return binding?.root
    }



    override fun onClick(v: View?) {
        Log.d(TAG, StringDecoder.decode("39955"))
        // The branches are tested in order, so only the first matching id fires. Because both
        // sides are nullable Ints, a null view with a null binding compares equal and would take
        // this first branch.
        if (v?.id == binding?.idBaz?.id) {
            Log.d(TAG,   StringDecoder.decode("39956"))
            listener?.onCallnewtFragment1()
        }else if (v?.id == binding?.idBanco?.id) {
            Log.d(TAG,    StringDecoder.decode("39957"))
            listener?.onCallnewtFragment2()
        }else if (v?.id == binding?.idB?.id) {
            Log.d(TAG,  StringDecoder.decode("39958"))
            listener?.onCallnewtFragment3()
        }

    }
    /**
     * Implemented by the host and installed through setInterface. Each method matches one tappable
     * view, in the order idBaz, idBanco, idB.
     */
    interface  Formulario{
        fun onCallnewtFragment1()
        fun onCallnewtFragment2()
        fun onCallnewtFragment3()
    }
}
