/*
 * Shows the service-selection step: a four-column grid of top issuers, taken from the operator
 * response held in BAPSUtils, plus a search button. Tapping an issuer stores it in
 * BAPSUtils.selectedService. getConfigurations then computes the reference length bounds and one
 * BAPSConfigUtil per configuration into shared BAPSUtils state, and replaces this fragment with
 * the data-entry fragment. initBinding must run before initView, because initFragment reads the
 * lateinit mBinding.
 */
package com.dradatro.bapayofservicemodule.ui.selectservice

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse
import com.dradatro.bapayofservicemodule.ui.enterdata.BAPSDataFragment
import com.dradatro.bapayofservicemodule.ui.search.BAPSSearchFragment
import com.dradatro.bapayofservicemodule.util.BAPSConfigUtil
import com.dradatro.bapayofservicemodule.util.BAPSUtils

import generated.modules.payofservice.databinding.BapsFragmentSelectServiceBinding

class BAPSSelectServiceFragment: BACUBaseFragment() {

    companion object {
        val TAG = StringDecoder.decode("26681")
    }

    private lateinit var mBinding: BapsFragmentSelectServiceBinding

    override fun getLayout(): Int = R.layout.baps_fragment_select_service

    override fun initBinding(view: View) {
        mBinding = BapsFragmentSelectServiceBinding.bind(view)
    }

    override fun initView(view: View) {
        initFragment(BAPSUtils.respuestaOperadores)
    }

    private fun initFragment(data: BAPSConsultaOpResponse) {
        mBinding.progressSelect.moveNewProgress(40.0f)

        // Back closes the whole hosting activity rather than popping a fragment.
        mBinding.toolbarSelect.ivBack.setOnClickListener{this.activity?.finish()}

        // Only issuers flagged as top are shown in the highlighted grid
        mBinding.recyclerHighlight.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = BAPSHighlightedAdapter(data.emisores.filter { it.indicadorTop == 1 }){
                // The selected issuer must be stored before getConfigurations runs, because
                // getConfigurations reads everything from BAPSUtils.selectedService.
                BAPSUtils.selectedService = it
                getConfigurations()
            }
        }

        mBinding.btnSearch.setOnClickListener { goToSearch() }

    }


    /**
     * Both navigation helpers swap the fragment inside fl_container and use the target's TAG.
     */
    private fun goToData() =
        backHandler.changeFragment(BAPSDataFragment(), R.id.fl_container, BAPSDataFragment.TAG)


    private fun goToSearch() =
        backHandler.changeFragment(BAPSSearchFragment(), R.id.fl_container, BAPSSearchFragment.TAG)

    // Computes the reference length bounds and per-configuration rules for the selected service
    private fun getConfigurations() {
        // The configuration list must be non-empty, since element 0 seeds both bounds. The loop
        // then keeps the smallest posicionInicial and the largest posicionFinal. For example,
        // configurations (3,10) and (1,20) give minLengthRef 1 and maxLenghtRef 20.
        BAPSUtils.maxLenghtRef = BAPSUtils.selectedService.referenciaPago.configuraciones[0].posicionFinal
        BAPSUtils.minLengthRef = BAPSUtils.selectedService.referenciaPago.configuraciones[0].posicionInicial
        // Clearing first stops entries from an earlier selection from piling up in the shared
        // list.
        BAPSUtils.extractedConfigs.clear()
        BAPSUtils.selectedService.referenciaPago.configuraciones.forEach { config ->
            if(config.posicionInicial < BAPSUtils.minLengthRef) {
                BAPSUtils.minLengthRef = config.posicionInicial
            }

            if(config.posicionFinal > BAPSUtils.maxLenghtRef) {
                BAPSUtils.maxLenghtRef = config.posicionFinal
            }

            // The first BAPSConfigUtil argument is true only when the start and end positions
            // match; (5,5) gives true and (1,10) gives false. Both branches otherwise pass the
            // same fields, with the index taken from indexOf.
            if(config.posicionInicial == config.posicionFinal) {
                BAPSUtils.extractedConfigs.add(
                    BAPSConfigUtil(
                        true,
                        config.posicionInicial,
                        config.posicionFinal,
                        config.datosReferencia.importeInicial,
                        config.datosReferencia.importeFinal,
                        config.formatoAlfanumerico,
                        config.consultaSaldo,
                        BAPSUtils.selectedService.referenciaPago.configuraciones.indexOf(config)))
            } else {
                BAPSUtils.extractedConfigs.add(
                    BAPSConfigUtil(
                        false,
                        config.posicionInicial,
                        config.posicionFinal,
                        config.datosReferencia.importeInicial,
                        config.datosReferencia.importeFinal,
                        config.formatoAlfanumerico,
                        config.consultaSaldo,
                        BAPSUtils.selectedService.referenciaPago.configuraciones.indexOf(config)))
            }

            // Navigation waits for the last element, so the bounds and extractedConfigs are
            // complete before BAPSDataFragment opens.
            if(config == BAPSUtils.selectedService.referenciaPago.configuraciones.last()) goToData()
        }
    }


    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
