/*
 * Shows a consent screen where a checkbox, checked by default, shows today's date and enables the
 * accept button. Accepting asks the presenter to start a service call. The states it returns reach
 * the presenter's LiveData, and this fragment observes that LiveData to call showLottieU and then
 * hand control to the host. Back and cancel close the session through the same host interface.
 */
package com.dradatro.bienestarazteca.ui.midebito

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.utils.Utils
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import com.dradatro.bienestarazteca.databinding.FragmentMiDebitoBinding
import java.text.SimpleDateFormat
import java.util.Date

class Mi_Debito_Fragment(var listener:InterfaceComunicationHome): BACUBaseFragment(){

    private lateinit var mBinding: FragmentMiDebitoBinding
    /**
     * Built with the fragment; the accept click and the observer in initObservers share this one
     * instance and its digiDoc LiveData.
     */
    val presenter = PresenterObfuscatedImpl()

    override fun getLayout(): Int {
        return R.layout.fragment_mi_debito
    }

    override fun initBinding(view: View) {
        mBinding = FragmentMiDebitoBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        requireActivity().window.statusBarColor =  requireContext().getColor(R.color.v2_status_bar_gree)
        with(mBinding){
            lblMidebito.text = getString(R.string.midebito_leyenda)

            // Starting checked means the date line is shown and the accept button is enabled
            // before any user input.
            checkMidebito.isChecked = true
            tvDateMiDebito.text = getDate()
            tvDateMiDebito.visibility = View.VISIBLE

            if (checkMidebito.isChecked)
                btnAceptMiDebito.isEnabled = true
            // Keeps the button and date line in step with the checkbox; it also fires when the
            // label click below sets isChecked, so that path need not touch the button.
            checkMidebito.onCheckedChange { _, isChecked ->
                btnAceptMiDebito.isEnabled = isChecked
                if (checkMidebito.isChecked){
                    tvDateMiDebito.text = getDate()
                    tvDateMiDebito.visibility = View.VISIBLE
                }else{
                    tvDateMiDebito.visibility = View.GONE
                }
            }

            // Tapping the legend flips the checkbox: type 1 means it was unchecked and is now
            // checked, which also opens the document; type 0 means it was just cleared.
            lblMidebito.setOnClickListener {
                val type : Int
                if (checkMidebito.isChecked){
                    type = 0
                    checkMidebito.isChecked = false
                }else{
                    type = 1
                    checkMidebito.isChecked = true
                }
                when (type){
                    1 -> {
                        tvDateMiDebito.text = getDate()
                        tvDateMiDebito.visibility = View.VISIBLE
                        seeDoc()
                    }
                    0 -> {
                        tvDateMiDebito.visibility = View.GONE
                    }
                    else -> {
                        btnAceptMiDebito.isEnabled = false
                    }
                }

            }

            btnAceptMiDebito.setOnClickListener {
                // The presenter launches its own collection, so this coroutine ends as soon as the
                // request starts.
                lifecycleScope.launch {
                    presenter.getMiDebito()
                }
            }
            ivBackMiDebito.setOnClickListener {
                listener.closeSessionMiDebito()
            }
            btnCancelarMiDebito.setOnClickListener {
                listener.closeSessionMiDebito()
            }
        }
        initObservers()
    }

    @SuppressLint("SetTextI18n")
    private fun initObservers(){

        // The fragment is the lifecycle owner, so updates stop once it is destroyed; Success and
        // Error both pass false to showLottieU, Error calling normalFlow only from the message
        // callback.
        presenter.digiDoc.observe(this, {
            when(it){
                is BACUDataState.Success -> {
                    Utils.showLottieU(this, StringDecoder.decode("39032"), false, requireActivity())
                    listener.normalFlow()
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU(this, StringDecoder.decode("39032"), false, requireActivity())
                    Utils.messageErrorGenerateReference(
                        it.message, requireActivity(), StringDecoder.decode("39032")
                    ){ listener.normalFlow() }
                }
                is BACUDataState.Loading -> {
                    Utils.showLottieU(this, StringDecoder.decode("39034"),true, requireActivity())
                }
            }

        })
    }

    private fun seeDoc() {
        // Concatenates two decoded strings and passes the result to BACUWebView.newOpenWebView.
        BACUWebView.newOpenWebView(StringDecoder.decode("39040")+StringDecoder.decode("39041"))
    }

    @SuppressLint("SimpleDateFormat")
    fun getDate() : String{
        val dateFormat = SimpleDateFormat(StringDecoder.decode("39038")).format(Date())
        return dateFormat.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Implemented by the host: closeSessionMiDebito serves back and cancel, normalFlow runs after
     * the call ends either way.
     */
    interface InterfaceComunicationHome{
        fun closeSessionMiDebito()
        fun normalFlow()
    }
}
