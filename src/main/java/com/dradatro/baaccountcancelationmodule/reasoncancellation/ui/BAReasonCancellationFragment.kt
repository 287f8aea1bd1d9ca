/*
 * Shows a fixed list of cancellation reasons in a RecyclerView, next to a filtered comment box and
 * a confirm button. initBinding wires the input filter, a character-count watcher and the button
 * listener. initView reads mBinding, so initBinding must have run before it. initView then copies
 * the hard-coded reasons into reasonList, which the adapter shares. As a result, a selection
 * change mutates those same objects and only needs a redraw.
 */
package com.dradatro.baaccountcancelationmodule.reasoncancellation.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradatro.baaccountcancelationmodule.BAACReasonCancellationContract
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bienestarazteca.R
import app.cancel.reason.binding.ReasonCancellationBinding
import app.cancel.reason.dialog.CancelExitClickListener
import app.cancel.reason.dialog.CancellationQrClickListener
import app.cancel.reason.dialog.CharCountWatcher
import app.cancel.reason.dialog.ReasonAdapter
import com.dradatro.baaccountcancelationmodule.reasoncancellation.data.TypificationModel as CancellationReason

class BAReasonCancellationFragment : BACUBaseFragment(), BAACReasonCancellationContract.BAACReasonCancellationView {

    lateinit var mBinding: ReasonCancellationBinding
    lateinit var mAdapter: ReasonAdapter
    @JvmField var containerId: Int = R.id.lienzo
    /**
     * The fragment owns this list and hands it to ReasonAdapter by reference, so edits to its
     * elements show up after notifyDataSetChanged.
     */
    @JvmField val reasonList: ArrayList<CancellationReason> = arrayListOf()
    var options: List<String> = listOf("hola", "hola2")

    /**
     * All three reasons hold identical values apart from the description text, so that text is the
     * only field that tells them apart in onClarificationTypeSelected.
     */
    var reasons: List<CancellationReason> = listOf(
        CancellationReason(
            true,
            true,
            "Ya no voy a drecibir mi beca",
            "id46546",
            "service",
            options,
            false,
        ),
        CancellationReason(
            true,
            true,
            "Ya no quiero la cuenta",
            "id46546",
            "service",
            options,
            false,
        ),
        CancellationReason(
            true,
            true,
            "Otro",
            "id46546",
            "service",
            options,
            false,
        )
    )

    companion object {
        private val unselectedIndex = 0
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ba_reason_cancellation
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = ReasonCancellationBinding.bind(view)
        mBinding = ReasonCancellationBinding.bind(view)
        // Appends to any filters already on the field rather than replacing them.
        mBinding.commentInput.filters += BACUFunctionFiler.filterNotCharacterSpecial()
        // Both listeners are built with this fragment, so they keep a reference to it for as long
        // as the views hold them.
        mBinding.commentInput.addTextChangedListener(CharCountWatcher(this))
        mBinding.button.setOnClickListener(CancellationQrClickListener(this, mBinding))
    }

    override fun initView(view: View) {
        hideProgressBarCustom()

        // Clearing before addAll keeps the list from doubling if initView runs again on the same
        // fragment instance.
        reasonList.clear()
        reasonList.addAll(reasons)
        mAdapter = ReasonAdapter(reasonList, this)

        // reasonsList is nullable in the binding; when it is null the list gets no layout manager
        // or adapter.
        mBinding.reasonsList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BAReasonCancellationFragment.mAdapter
        }
        // This changes the host activity's window, so the colour remains after this fragment is
        // gone unless something resets it.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        mBinding.closeIcon.setOnClickListener(CancelExitClickListener(this))
    }

    /*****
     *SECTION CALLBACK
     ****/

    override fun onClarificationTypeSelected(typification: CancellationReason) {
        // map is used only for its side effects, and its result is discarded. Example: with "Otro"
        // selected, tapping "Otro" flips it to false and clears the rest, leaving nothing
        // selected. Tapping "Ya no quiero la cuenta" instead selects it and unselects "Otro".
        reasonList.map {
            if (it.descripcion == typification.descripcion) {
                it.isSelected = !it.isSelected
            } else {
                it.isSelected = false
            }
        }
        // The whole list is redrawn, since up to two rows can change state on one tap.
        mAdapter.notifyDataSetChanged()
    }

    interface BACLEvvoRixFragmentListener {
        fun goToAddData(reason: CancellationReason, reasonId:String, optionId:String)
    }

}
