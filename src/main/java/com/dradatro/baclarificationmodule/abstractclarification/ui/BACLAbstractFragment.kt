/*
 * Shows the summary of a clarification request as rows in a RecyclerView before it is submitted.
 * In initView the fragment reads its arguments and parses the voucher JSON into a
 * BACUDoClarification on a background coroutine. It then builds the rows section by section and
 * posts them to the presenter's itemsLiveData, whose observer installs a new ClarificationAdapter.
 * The adapter gets the retry, reason, back and close callbacks, and retry calls the presenter's
 * doClarification. The presenter's stateLiveData then drives the progress bar, an error dialog or
 * the listener's goToSuccess, so the lateinit argument fields must be set before any callback
 * runs.
 */
package com.dradatro.baclarificationmodule.abstractclarification.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.clarification.binding.RecyclerLayoutBinding
import app.clarification.model.AbstractClarificationModel
import app.clarification.model.ClarificationType2
import app.clarification.presenter.ClarificationPresenter
import app.clarification.ui.ClarificationAdapter
import app.clarification.ui.ErrorDialogSetup
import app.clarification.telephony.model.TelephonyOperator
import clarification.model.TypificationModel
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bienestarazteca.R
import app.config.Result2
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BACLAbstractFragment : BACUBaseFragment() {

    /**
     * Created with the fragment and never replaced, so both observers and onRetry work on the same
     * presenter instance.
     */
    private val viewModel = ClarificationPresenter()
    private lateinit var mBinding: RecyclerLayoutBinding
    /**
     * Set by the host; while it is null, the reason and success navigations are skipped without
     * error.
     */
    var listener: BACLAbstractFragmentListener? = null
    /**
     * These fields are filled from the arguments bundle in initView, with an empty string for a
     * missing key; reading one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var voucherData: String
    private lateinit var disclaimer: String
    private lateinit var email: String
    private lateinit var type: String
    private lateinit var phone: String
    private lateinit var typification: TypificationModel
    /**
     * Nullable because the TELEPHONY argument is optional; it is passed unchanged to
     * doClarification.
     */
    private var telephony: TelephonyOperator? = null
    /**
     * Holds the dialog built for the most recent Error state; each new error replaces the
     * reference.
     */
    var errorDialog: BACUDialogGeneric? = null

    /**
     * doClarification is a suspend function and this lambda is a plain callback handed to the
     * adapter, so it is launched in GlobalScope. It resends the same argument values, which makes
     * a retry repeat the original request.
     */
    private val onRetry: () -> Unit = {
        GlobalScope.launch {
            viewModel.doClarification(
                typification, voucherData, disclaimer, email, type, telephony, phone
            )
        }
    }
    private val onReasonClick: () -> Unit = {
        listener?.goToClarificationReason()
    }
    private val onBackClick: () -> Unit = {
        activity?.onBackPressed()
    }
    /**
     * Unlike onBackClick, this ends the whole activity instead of going back one step.
     */
    private val onCloseClick: () -> Unit = {
        activity?.finish()
    }

    override fun initBinding(view: View) {
        mBinding = RecyclerLayoutBinding.bind(view)
    }

    override fun initView(view: View) {
        viewModel.apply {

            // Observed with the fragment as lifecycle owner, so state changes are delivered only
            // while the fragment is started.
            stateLiveData.observe(this@BACLAbstractFragment) { state ->
                when (state) {
                    // Idle shows the loading progress bar, and both other states hide it before
                    // acting.
                    Result2.Idle.IDLE -> showProgressBarCustom(
                        getString(R.string.bacl_loading), false
                    )

                    is Result2.Error -> {
                        hideProgressBarCustom()
                        // The Error state's message goes to ErrorDialogSetup together with this
                        // fragment, and the dialog is built with isCancelable set to false.
                        errorDialog = BACUDialogGeneric(
                            BACUTypeDialogGeneric.ERROR_DIALOG, customView = BACUCustomViewModel(
                                R.layout.bacl_dialog_error, ErrorDialogSetup(
                                    this@BACLAbstractFragment, state.message
                                )
                            ), isCancelable = false
                        )
                        // When the fragment is detached, activity is null and the dialog is built
                        // but never shown.
                        activity?.supportFragmentManager?.let {
                            errorDialog?.show(it, "TAG_DIALOG_ERROR")
                        }
                    }

                    is Result2.Success -> {
                        val response = state.data
                        hideProgressBarCustom()
                        // folio and dueDate come from the response, while disclaimer is the
                        // argument value read in initView.
                        listener?.goToSuccess(
                            response.folio, response.dueDate, disclaimer
                        )
                    }
                }
            }

            // Each emission sets a new layout manager and a new adapter over the whole list, so
            // all rows are rebuilt instead of updated in place.
            itemsLiveData.observe(this@BACLAbstractFragment) { items ->
                mBinding.recyclerView.also {
                    it.layoutManager = LinearLayoutManager(requireContext())
                    it.adapter = ClarificationAdapter(
                        items, onRetry, onCloseClick, onReasonClick, onBackClick
                    )
                }
            }
        }

        // With null arguments nothing below runs: no rows are posted, the progress layout is left
        // as is and the lateinit fields stay unset.
        arguments?.let {
            voucherData = it.getString("VOUCHER_DATA", "")
            disclaimer = it.getString("DISCLAIMER", "")
            email = it.getString("EMAIL", "")
            type = it.getString("TYPE", "")
            phone = it.getString("PHONE", "")
            // The CLASIFICATION parcelable is required; when it is missing, the !! throws
            // NullPointerException while the view is being set up.
            typification = it.getParcelable("CLASIFICATION")!!
            telephony = it.getParcelable("TELEPHONY")

            // Parsing and row building run off the main thread, so the list is delivered with
            // postValue instead of setValue.
            GlobalScope.launch {
                // voucherData must be JSON that maps to BACUDoClarification; for an empty string
                // Gson returns null, and the non-null declaration then throws.
                val movement: BACUDoClarification =
                    Gson().fromJson(voucherData, BACUDoClarification::class.java)
                // Rows are added in the declaration order of ClarificationType2, so that order
                // fixes the order on screen; an enum value not matched below adds no row.
                val list = mutableListOf<AbstractClarificationModel>()
                // One row per summary section; viewType selects the row layout in the adapter
                enumValues<ClarificationType2>().forEach { clarificationType ->
                    when (clarificationType) {
                        // Carries no movement data; only the section value 0 in the sixth argument
                        // sets it apart.
                        ClarificationType2.NUMBER_CLARIFICATIONS -> list.add(
                            AbstractClarificationModel(
                                "",
                                "",
                                "",
                                "",
                                0,
                                0,
                                true,
                                0
                            )
                        )

                        // For a concepto of "Pago" the title becomes "1. Pago", and the third
                        // field joins the operation date and send time with one space.
                        ClarificationType2.INFO_CLARIFICATION -> list.add(
                            AbstractClarificationModel(
                                "1. ${movement.concepto}",
                                movement.descripcion,
                                "${movement.fechaOperacion} ${movement.horaEnvio}",
                                movement.montoOperacion,
                                0,
                                1,
                                true,
                                0
                            )
                        )

                        // Three rows share section value 2: reason, email and amount. For a
                        // TELEPHONY movement each of them uses the telephony variant of its icon.
                        ClarificationType2.DATA_CLARIFICATION -> {
                            list.add(
                                AbstractClarificationModel(
                                    "Motivo de aclaracion",
                                    typification.description,
                                    "",
                                    "",
                                    when (movement.type) {
                                        ClarificationType.TELEPHONY -> R.drawable.bacl_clarification_reason_telephony
                                        else -> R.drawable.bacl_clarification_reason
                                    },
                                    2,
                                    true,
                                    0
                                )
                            )
                            list.add(
                                AbstractClarificationModel(
                                    "Correo electrónico",
                                    email,
                                    "",
                                    "",
                                    when (movement.type == ClarificationType.TELEPHONY) {
                                        true -> R.drawable.bacla_ic_mail_telephony
                                        else -> R.drawable.bacl_ic_mail
                                    },
                                    2,
                                    true,
                                    0
                                )
                            )
                            // The escaped dollar sign is a literal prefix, so an amount of
                            // "150.00" shows as "$150.00". For TELEPHONY this is the only row
                            // whose seventh argument is false.
                            list.add(
                                AbstractClarificationModel(
                                    "Monto de la aclaración",
                                    "\$${movement.montoOperacion}",
                                    "",
                                    "",
                                    when (movement.type) {
                                        ClarificationType.TELEPHONY -> R.drawable.bacl_ic_money_telephony
                                        else -> R.drawable.bacl_ic_money
                                    },
                                    2,
                                    when (movement.type) {
                                        ClarificationType.TELEPHONY -> false
                                        else -> true
                                    },
                                    0
                                )
                            )
                        }

                        ClarificationType2.CARD_CANCEL -> {
                            // Added only when the typification has cardCancel set, so this section
                            // can be missing from the list.
                            if (typification.cardCancel) list.add(
                                AbstractClarificationModel("", "", "", "", 0, 3, true, 0)
                            )
                        }

                        // The section value is 5 for TELEPHONY movements and 4 for all others.
                        ClarificationType2.BUTTON -> list.add(
                            AbstractClarificationModel(
                                "",
                                "",
                                "",
                                "",
                                0,
                                when (movement.type) {
                                    ClarificationType.TELEPHONY -> 5
                                    else -> 4

                                },
                                true,
                                0
                            )
                        )
                        else -> {}
                    }
                }
                // This triggers the itemsLiveData observer registered above, which builds the
                // adapter.
                viewModel.itemsLiveData.postValue(list)
            }

            // Parsed again on the main thread only to read the type; this runs independently of
            // the coroutine above, which may not have finished yet.
            val movement: BACUDoClarification =
                Gson().fromJson(voucherData, BACUDoClarification::class.java)
            mBinding.progressLayout.apply {
                // A TELEPHONY movement first sets the progress to 80 and then moves it to 99; any
                // other type moves straight to 99.
                if (movement.type == ClarificationType.TELEPHONY) {
                    progressView.progress(80f)
                }
                progressView.moveNewProgress(99f)
                // Closes the activity, the same as onCloseClick.
                imageView.setOnClickListener {
                    activity?.finish()
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.bacl_abstract_fragment

    /**
     * No dependencies are set up here; all state comes from the arguments read in initView.
     */
    override fun initDependency(bundle: Bundle?) = Unit

    /**
     * Implemented by the host for navigation; goToSuccess receives the folio, due date and
     * disclaimer passed in the Success branch.
     */
    interface BACLAbstractFragmentListener {
        fun goToClarificationReason()
        fun goToSuccess(folio: String, dateToApplication: String, disclaimer: String)
    }

}
