/*
 * Lets the user filter the service issuers in BAPSUtils.respuestaOperadores by name, and on a tap
 * stores the chosen issuer and its reference settings in BAPSUtils before opening
 * BAPSDataFragment. The adapter is given serviciosMostrados itself, and every change to the search
 * text clears and refills that list in place and then notifies the adapter. A tap sets
 * BAPSUtils.selectedService first, and getConfigurations then reads it to work out the reference
 * length bounds and the extracted configuration list.
 */
package com.dradatro.bapayofservicemodule.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse.Emisores
import com.dradatro.bapayofservicemodule.ui.enterdata.BAPSDataFragment
import com.dradatro.bapayofservicemodule.util.BAPSConfigUtil
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import generated.modules.payofservice.databinding.BapsFragmentSearchBinding

class BAPSSearchFragment : BACUBaseFragment() {

    private lateinit var mBinding: BapsFragmentSearchBinding
    /**
     * Read once when the fragment is constructed, so the filter always works on the issuers
     * present at that moment.
     */
    private val listaServicios = BAPSUtils.respuestaOperadores.emisores
    private val serviciosMostrados = mutableListOf<Emisores>()

    companion object { val TAG: String = StringDecoder.decode("26668") }

    override fun getLayout() = R.layout.baps_fragment_search

    override fun initBinding(v: View) { mBinding = BapsFragmentSearchBinding.bind(v) }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(v: View) = with(mBinding){
        btnBackSearch.setOnClickListener { backHandler.popFragment() }

        // selectedService must be set before getConfigurations runs, because that method reads
        // every value from it.
        val adapter = BAPSSearchAdapter(serviciosMostrados){
            BAPSUtils.selectedService = it
            getConfigurations()
        }
        // Fills the shared list with every issuer before the adapter is attached.
        resetList(adapter)

        recyclerAllServices.layoutManager = LinearLayoutManager(requireContext())
        recyclerAllServices.adapter = adapter

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that is empty or only whitespace shows the full list again.
                if (s.toString().isBlank()) resetList(adapter)
                else {
                    // Matching ignores case and looks for a substring, so typing "agua" keeps an
                    // issuer named "Agua Potable".
                    val nuevoFiltrado = listaServicios.filter { it.nombre.lowercase().contains(s.toString().lowercase()) }
                    serviciosMostrados.clear()
                    serviciosMostrados.addAll(nuevoFiltrado)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * The list is cleared and refilled rather than replaced, because the adapter holds this exact
     * instance.
     */
    private fun resetList(adapter1: BAPSSearchAdapter) {
        serviciosMostrados.clear()
        serviciosMostrados.addAll(listaServicios)
        adapter1.notifyDataSetChanged()
    }

    private fun goToData() {
        backHandler.changeFragment(BAPSDataFragment(), R.id.fl_container, BAPSDataFragment.TAG)
    }

    private fun getConfigurations() {
        // Sacar datos
        BAPSUtils.maxLenghtRef = BAPSUtils.selectedService.referenciaPago.configuraciones[0].posicionFinal
        BAPSUtils.minLengthRef = BAPSUtils.selectedService.referenciaPago.configuraciones[0].posicionInicial
        // Clears entries left over from any earlier selection.
        BAPSUtils.extractedConfigs.clear()

        val confs = BAPSUtils.selectedService.referenciaPago.configuraciones
        for (item in confs) {
            if (item.posicionInicial < BAPSUtils.minLengthRef) { BAPSUtils.minLengthRef = item.posicionInicial }
            if (item.posicionFinal > BAPSUtils.maxLenghtRef) { BAPSUtils.maxLenghtRef = item.posicionFinal }
            // A configuration whose start and end positions are equal is flagged true. Any other
            // configuration is flagged false.
            if (item.posicionInicial == item.posicionFinal) {
                BAPSUtils.extractedConfigs.add(
                    BAPSConfigUtil(true, item.posicionInicial, item.posicionFinal,
                        item.datosReferencia.importeInicial, item.datosReferencia.importeFinal,
                        item.formatoAlfanumerico, item.consultaSaldo, confs.indexOf(item))
                )
            } else {
                BAPSUtils.extractedConfigs.add(
                    BAPSConfigUtil(false, item.posicionInicial, item.posicionFinal,
                        item.datosReferencia.importeInicial, item.datosReferencia.importeFinal,
                        item.formatoAlfanumerico, item.consultaSaldo, confs.indexOf(item))
                )
            }
            // Navigation waits until the last configuration has been handled, so BAPSDataFragment
            // starts with extractedConfigs and both bounds complete.
            if (item == confs.last()) { goToData() }
        }
    }
}
