/*
 * Shows a list of clarification reasons for one movement, loaded from the JSON in the
 * "json_vaucher" argument, and lets the user pick at most one reason description. initBinding
 * first subscribes to the presenter's typificationResult, then starts the request in a coroutine,
 * and then builds RecyclerFormBinding by hand from the layout and wires the input filter and
 * listeners. Idle shows a loading indicator, Success refills the shared reasons list and attaches
 * a ReasonAdapter over it, and Error shows a modal error dialog. initView parses the same JSON to
 * set the toolbar progress, and onDestroyView cancels the request job.
 */
package com.dradatro.baclarificationmodule.clarificationreason.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clarification.binding.IconMessageBaseBinding
import app.clarification.binding.ProgressContainerBinding
import app.clarification.binding.RecyclerFormBinding
import clarification.model.TypificationModel
import clarification.model.TypificationResponse
import app.clarification.reason.presenter.EvvoRixPresenter
import app.clarification.reason.ErrorDialogInitializer
import app.clarification.reason.ReasonAdapter
import com.dradatro.baclarificationmodule.clarificationreason.BACLEvvoRixContract
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bacommonutils.ui.components.ProgressV2
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson
import app.config.Result2 as ResultState
import app.clarification.listeners.CharCountWatcher
import app.clarification.listeners.DismissClickListener
import app.clarification.listeners.ReasonClickListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BACLEvvoRixFragment:BACUBaseFragment(), BACLEvvoRixContract.BACLEvvoRixView{
    /**
     * Null until initBinding builds it from the inflated layout; the observer and initView reach
     * views only through safe calls on it.
     */
    var binding: RecyclerFormBinding? = null
    lateinit var mAdapter: ReasonAdapter
    var listener: BACLEvvoRixFragmentListener? = null
    /**
     * Raw clarification JSON from the "json_vaucher" argument; it is passed as-is to the presenter
     * and parsed into BACUDoClarification in initView.
     */
    var jsonData: String? = null
    /**
     * Holds the type field of the latest successful typification response and is replaced on each
     * Success.
     */
    var description: String? = null
    /**
     * Holds the last error dialog built; each Error result builds a new one and replaces it.
     */
    var errorDialog: BACUDialogGeneric? = null
    /**
     * Created with the fragment instance, so the presenter outlives a destroyed and recreated
     * view.
     */
    val viewModel = EvvoRixPresenter()
    /**
     * The list handed to the adapter: Success refills it, and onClarificationTypeSelected flips
     * the selection flags on its items.
     */
    val reasons = ArrayList<TypificationModel>()
    /**
     * Kept so that onDestroyView can cancel the typification request if the view goes away first.
     */
    private var typificationJob: Job? = null

    override fun getLayout(): Int {
        return R.layout.bacl_fragment_reason_clarification
    }

    override fun initDependency(bundle: Bundle?) {

    }

    override fun initBinding(view: View) {
        // Bound to viewLifecycleOwner rather than the fragment, so the observer follows the view's
        // lifetime and a recreated view registers a fresh one.
        viewModel.typificationResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultState.Success -> {
                    // The cast throws ClassCastException if the presenter publishes any other type
                    // as the data.
                    val typification = result.data as TypificationResponse
                    description = typification.type
                    val list = typification.classifications
                    // Hides the loading indicator shown on Idle before the list is rebuilt.
                    hideProgressBarCustom()
                    // Replaces the earlier classifications with those of this Success.
                    reasons.clear()
                    reasons.addAll(list)
                    // mAdapter is only assigned here, so onClarificationTypeSelected before the
                    // first Success throws UninitializedPropertyAccessException.
                    mAdapter = ReasonAdapter(reasons, this)
                    // If binding is null, the reasons are still stored but are not attached to any
                    // RecyclerView.
                    binding?.recyclerView?.let{rv ->
                        rv.layoutManager = LinearLayoutManager(requireContext())
                        rv.adapter = mAdapter
                    }
                }

                is ResultState.Error -> {
                    val errorMessage = result.message
                    hideProgressBarCustom()
                    // Because isCancelable is false, a back press or an outside tap cannot dismiss
                    // the dialog; ErrorDialogInitializer is given this fragment and the message as
                    // the custom view callback.
                    errorDialog = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(
                            layout = R.layout.bacl_dialog_error,
                            bacuCustomViewCallback = ErrorDialogInitializer(this, errorMessage),
                        ),
                        isCancelable = false
                    )
                    // When the fragment is detached, activity is null, so the dialog is built and
                    // stored but never shown.
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        errorDialog!!.show(fragmentManager, "TAG_DIALOG_ERROR")
                    }
                }

                ResultState.Idle.IDLE -> {
                    // Idle shows the loading message until a Success or an Error hides it.
                    showProgressBarCustom(getString(R.string.bacl_loading), false)
                }
            }
        }
        // Set here as well, so initView, which runs right after this method, finds it.
        jsonData = arguments?.getString("json_vaucher")
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the request
        // starts off the main thread and is not tied to any lifecycle; the stored Job is what lets
        // onDestroyView stop it.
        typificationJob = GlobalScope.launch {
            arguments?.let{args ->
                jsonData = args.getString("json_vaucher")
                jsonData?.let {jsonData ->
                    viewModel.getTypification(jsonData)
                }
            }
        }
        val root = view
        // Look up every required view of the layout, failing on the first missing one
        root.apply {
            val LinearNumbers = root.findViewById<LinearLayout>(R.id.LinearNumbers)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.LinearNumbers
                        )
                    )
                )
            val NumeroLetras = root.findViewById<TextView>(R.id.NumeroLetras)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.NumeroLetras
                        )
                    )
                )
            val btnContinue = root.findViewById<Button>(R.id.btnContinue)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.btnContinue
                        )
                    )
                )
            val lblCurp = root.findViewById<TextView>(R.id.lbl_curp)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.lbl_curp
                        )
                    )
                )
            val linearLayout = root.findViewById<LinearLayout>(R.id.linearLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.linearLayout
                        )
                    )
                )
            val recyclerReasons = root.findViewById<RecyclerView>(R.id.recycler_reasons)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.recycler_reasons
                        )
                    )
                )
            val snackAlert = root.findViewById<View>(R.id.snack_alert)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.snack_alert
                        )
                    )
                )
            // snack_alert is bound through the default data binding component instead of being
            // looked up view by view.
            val listHeaderBinding =
                IconMessageBaseBinding.bind(snackAlert, DataBindingUtil.getDefaultComponent());
            val text = root.findViewById<EditText>(R.id.text)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.text
                        )
                    )
                )
            val tool = root.findViewById<View>(R.id.tool)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        resources.getResourceName(
                            R.id.tool
                        )
                    )
                )
            // These four views are searched under tool rather than root, so their IDs only need to
            // exist inside the toolbar view.
            val ivBack = tool.findViewById<ImageView>(R.id.iv_back) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(tool.resources.getResourceName(R.id.iv_back))
            )
            val lblTitle = tool.findViewById<TextView>(R.id.lbl_title) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        tool.resources.getResourceName(R.id.lbl_title)
                    )
                )
            val progressToolbar = tool.findViewById<ProgressV2>(R.id.progress_toolbar) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        tool.resources.getResourceName(R.id.progress_toolbar)
                    )
                )
            val vHeader = tool.findViewById<View>(R.id.v_header) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        tool.resources.getResourceName(R.id.v_header)
                    )
                )
            // The casts require tool to be a ConstraintLayout and the layout root to be a
            // LinearLayout; any other type throws ClassCastException here.
            val progressContainerBinding = ProgressContainerBinding(tool as ConstraintLayout, ivBack, progressToolbar)
            val reasonBinding = RecyclerFormBinding(
                root as LinearLayout,
                NumeroLetras,
                btnContinue,
                recyclerReasons,
                listHeaderBinding,
                text,
                progressContainerBinding
            )
            // The observer and initView read this property.
            this@BACLEvvoRixFragment.binding = reasonBinding
            // Appends the special-character filter to the filters the field already has, so
            // existing input limits stay in effect.
            text.filters = reasonBinding.editText.filters
                    .plus(BACUFunctionFiler.filterNotCharacterSpecial()
                    )
            // The watcher and both click listeners receive this fragment, and the two click
            // listeners also receive the whole binding.
            reasonBinding.editText.addTextChangedListener(CharCountWatcher(
                this@BACLEvvoRixFragment))
            reasonBinding.button.setOnClickListener(ReasonClickListener(
                reasonBinding, this@BACLEvvoRixFragment))
            reasonBinding.listHeaderBinding.icon.setOnClickListener(
                DismissClickListener(
                    reasonBinding, this@BACLEvvoRixFragment)
            )
        }
    }

    override fun initView(view: View) {
        // Only the parsed movement's type is used here, to choose the progress step.
        val clarification: BACUDoClarification = Gson().fromJson(jsonData, BACUDoClarification::class.java)
        binding?.progressBinding?.apply {
            // MISSING_MOVEMENT moves the toolbar progress to 20F, and every other type moves it to
            // 33F.
            when (clarification.type){
                ClarificationType.MISSING_MOVEMENT -> progressView.moveNewProgress(20F)
                else ->progressView.moveNewProgress(33F)
            }
            // The toolbar back image finishes the whole host activity, not just this fragment.
            imageView.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * The tapped description flips and every other item is cleared. With A selected, tapping A
     * leaves nothing selected, and tapping B selects B and clears A. Items that share the tapped
     * description all flip together.
     */
    override fun onClarificationTypeSelected(typification: TypificationModel) {
        reasons.forEach {
            if (it.description == typification.description){
                it.isSelected = !it.isSelected
            }else{
                it.isSelected = false
            }
        }
        // A full redraw is used because any number of rows may have changed state.
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Cancels before super so that a pending request stops with the view; the next initBinding
        // starts a new job.
        typificationJob?.cancel()
        typificationJob = null
        super.onDestroyView()
    }

    /**
     * Callback type for the listener field, taking the chosen reason together with a disclaimer
     * and a type string.
     */
    interface BACLEvvoRixFragmentListener{
        fun goToAddData(data: TypificationModel, disclaimer: String, type: String)
    }
}
