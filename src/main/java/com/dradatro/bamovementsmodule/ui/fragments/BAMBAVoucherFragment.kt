/*
 * Shows the detail of one account movement and its voucher. The movement comes from the fragment
 * arguments and fills the toolbar header, and the presenter is asked for the voucher inside a
 * coroutine. Results arrive through the presenter's LiveData: idle shows the loading overlay,
 * success hands the voucher back to the presenter to build a display list for VoucherAdapter, and
 * error opens a dialog that closes the activity. The adapter gets this fragment as its
 * clarification listener, so taps come back here and go to the presenter with the stored voucher.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AccountStatementErrorDialogBinding
import app.binding.VoucherListBinding as BamFragmentVoucherBinding
import app.config.Result2 as Result
import kotlinx.coroutines.launch
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUWebView
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMResponseVoucher
import com.dradatro.bamovementsmodule.presenters.BAMVoucherPresenter
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import com.dradatro.bamovementsmodule.ui.adapters.VoucherAdapter
import com.dradatro.bienestarazteca.R

class BAMBAVoucherFragment : BACUBaseFragment(), BAMContract.OnClarificationListener{

    private lateinit var mBinding: BamFragmentVoucherBinding
    lateinit var presenter: BAMVoucherPresenter
    lateinit var movement: BAMMovimiento
    private var dialogConfirm: BACUDialogGeneric? = null

    lateinit var voucher: BAMResponseVoucher

    override fun getLayout() = R.layout.bam_fragment_voucher

    override fun initDependency(savedInstanceState: Bundle?) {

    }
    override fun initBinding(view: View) {
        mBinding = BamFragmentVoucherBinding.bind(view)
    }

    override fun initView(view: View) {

        // The !! throws if the fragment was built without a "movement" parcelable, so create it
        // through newInstance, which puts one under this key.
        movement = arguments?.getParcelable<BAMMovimiento>("movement")!!
        presenter = BAMVoucherPresenter(requireContext())

        mBinding.toolbar.apply {
            setTextTitle(getString(R.string.detalle_movimiento))
            setVisibilityLeftButton(true)
            setVisibilityRightButton(true)
            setVisibleBtnRightNav(false)
            setVisibilityBtnLeftNav(false)

            setTexMoney(movement.montoOperacion)
            setDescription(movement.conceptoOperacion)
            setDescriptionSecondary(movement.fechaOperacion)
            setOnClickListenerLeftButton(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.onBackPressed()
                }
            })

            setOnClickListenerRightButton(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    dialogoConstruccion()


                }

            })

        }

        // The request runs in a coroutine tied to the fragment lifecycle, so it is cancelled if
        // the fragment is destroyed before it finishes.
        lifecycleScope.launch {
            presenter.requestVoucher(movement)
        }

        // Observing with the fragment as owner keeps this observer active for the fragment's
        // lifecycle and delivers the latest result once it is started.
        presenter.data.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> makeSuccess(result.data)
                is Result.Error -> showError(result.message)
                // Idle shows the loading overlay, and both makeSuccess and showError hide it
                // again.
                Result.Idle.IDLE -> {
                    showLottie(
                        getString(R.string.bacu_txt_loading),
                        true
                    )
                }
            }
        })
    }

    private fun makeSuccess(voucher: BAMResponseVoucher) {
        // The voucher is kept for onClarificationListener. Because the field is lateinit, a
        // clarification before any successful result throws.
        this.voucher = voucher
        showLottie(null, false)
        // The !! throws when the movement has no concept. The concept is passed to the presenter
        // as the category for building the list.
        val categoria: String = movement.conceptoOperacion!!
        presenter.buildListOfData(voucher, categoria)
        // Each list emitted by dataView replaces the layout manager and the adapter, so the screen
        // always shows the newest list.
        presenter.dataView.observe(this, Observer { list ->
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setAdapter(VoucherAdapter(list, this@BAMBAVoucherFragment))
            }
        })
    }

    /**
     * The fragment is handed to VoucherAdapter as this listener, and this forwards the voucher
     * stored by makeSuccess.
     */
    override fun onClarificationListener() {
        presenter.goToClarification(voucher)
    }

    private fun showError(message: String) {
        showLottie(null, false)
        // The message goes into the custom error layout, and its confirm button finishes the whole
        // activity, not only this fragment.
        dialogConfirm = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.bam_account_statement_error_dialog,
                bacuCustomViewCallback = { view ->
                    val binding = AccountStatementErrorDialogBinding.bind(view)
                    binding.txtSubTituloMnsj.text = message
                    binding.confirmButton.setOnClickListener {
                        activity?.finish()
                    }
                }
            )
        )
        // The !! throws if the fragment is no longer attached to an activity.
        dialogConfirm?.show(activity!!.supportFragmentManager, "BACUDialogGeneric")


    }

    /**
     * The message is only used when showing; hiding ignores it.
     */
    private fun showLottie(message: String?, show: Boolean) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    /**
     * Builds the information dialog from the dialog_info_movimientos layout. Cancelable is set to
     * false, so back and outside taps do not close it, and the positive button dismisses it.
     */
    fun dialogoConstruccion() {

        val informacion = AlertDialog.Builder(
            context
        )

        val inflater = layoutInflater

        val view = inflater.inflate(R.layout.dialog_info_movimientos, null)

        informacion.setView(view)
        informacion.setPositiveButton("Aceptar") { _, _ ->

            informacion.setCancelable(true)

        }
        informacion.setNegativeButton("", null)

        informacion.setCancelable(false)

        // The link view inside the inflated layout opens the clarifications help page in the
        // module's web view.
        val link : TextView = view.findViewById<TextView>(R.id.link)
        link.setOnClickListener{
            val url = "https://www.bank.example/content/spa/home/ayuda/aclaraciones.html"
            BACUWebView.newOpenWebView(url)

        }

        informacion.show()

    }
    companion object {
        /**
         * Packs the movement under the "movement" key that initView reads, the only way shown to
         * supply it.
         */
        fun newInstance(
            movement: BAMMovimiento
        ): BACUBaseFragment {
            val bundle = Bundle()
            bundle.putParcelable("movement", movement)
            return BAMBAVoucherFragment().apply {
                arguments = bundle
            }
        }
    }

}
