/*
 * Runs a screen where the user must accept a contract before going on to password entry. On first
 * view it asks the presenter for update data. Two LiveData observers then drive a loading
 * indicator, store the returned BACDataUpdateResponse in newData, or open an error screen. The
 * checkbox, its label and the arrow each open BAContractUpdateFragment with newData and set
 * consume to 2, so coming back does not fetch again. The close icon asks for confirmation and then
 * ends the session.
 */
package com.dradatro.bacontractmodule.terminos.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.contract.resources.R
import app.contract.resources.databinding.FragmentUrImportantDocsBinding
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.error.BACErrorFragment
import com.dradatro.bacontractmodule.password.ui.PasswordRequestFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.ui.BAContractContract
import com.dradatro.bacontractmodule.ui.BAContractPresenterImp
import protection.strings.StringDecoder

class ImportantDocsFragment : BACUBaseFragment(), BAContractContract.View {
    private lateinit var mBinding: FragmentUrImportantDocsBinding
    private val presenter = BAContractPresenterImp()
    private lateinit var newData: BACDataUpdateResponse
    /**
     * Each observer keeps the last Error state it handled and compares it by identity. If the
     * LiveData delivers the same Error object again to a new view, no second error screen is
     * pushed.
     */
    private var lastCloseSessionError: Any? = null
    private var lastDataUpdateError: Any? = null
    /**
     * While 1, initView requests the update data. Every path that opens the contract screen sets
     * it to 2, which skips that request when this view is built again.
     */
    var consume = 1
    override fun getLayout(): Int = R.layout.fragment_ur_important_docs

    override fun initBinding(view: View) {
        mBinding = FragmentUrImportantDocsBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes Continue from the checkbox's current state each time the fragment resumes,
        // such as after coming back from the contract screen.
        mBinding.btnContinue.isEnabled = isAgreeWithEverything()
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        // Only a fresh instance, with consume still 1, starts the fetch. Its result arrives
        // through dataUpdateData in initObservers.
        if (consume == 1) {
            presenter.dataUpdate(lifecycleScope)
        }
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.btnContinue.isEnabled = isAgreeWithEverything()
        mBinding.ivClose.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(StringDecoder.decode("21796"))
            builder.setMessage(StringDecoder.decode("21797"))

            // The positive button only starts closeSession. Loading, success and error are all
            // handled by the closeSession observer.
            builder.setPositiveButton(StringDecoder.decode("21798")) { _, _ ->
                presenter.closeSession(lifecycleScope)
            }

            builder.setNegativeButton("CANCELAR") { _, _ ->
            }

            builder.create()
            builder.show()

        }

        mBinding.chkbxAccountRequest.setOnClickListener {
            // This is read after the click has toggled the box, so true means the user has just
            // checked it.
            val check = isAgreeWithEverything()
            // Checking the box also opens the contract screen once the update data is loaded.
            // Otherwise the box is left unchecked and Continue disabled.
            if (check && ::newData.isInitialized) {
                consume = 2
                backHandler.changeFragment(
                    BAContractUpdateFragment.newInstance(newData),
                    R.id.lienzo,
                    StringDecoder.decode("21800")
                )
                mBinding.btnContinue.isEnabled = true
            } else {
                // Also reached when the user unchecks the box. Either way the box ends unchecked
                // and Continue disabled.
                mBinding.chkbxAccountRequest.isChecked = false
                mBinding.btnContinue.isEnabled = false
            }
        }
        mBinding.lblAccountRequest.setOnClickListener {
            // Ignored until the update data is loaded.
            if (!::newData.isInitialized) return@setOnClickListener
            consume = 2

            backHandler.changeFragment(
                BAContractUpdateFragment.newInstance(newData),
                R.id.lienzo,
                StringDecoder.decode("21801")
            )
            mBinding.btnContinue.isEnabled = true

        }

        mBinding.ivContractArrow.setOnClickListener {
            // Ignored until the update data is loaded.
            if (!::newData.isInitialized) return@setOnClickListener
            consume = 2

            backHandler.changeFragment(
                BAContractUpdateFragment.newInstance(newData),
                R.id.lienzo,
                StringDecoder.decode("21802")
            )
            mBinding.btnContinue.isEnabled = true

        }

        mBinding.btnContinue.setOnClickListener {

            // Hands the same update data to the password screen under its own tag.
            backHandler.changeFragment(
                PasswordRequestFragment.newInstance(newData),
                R.id.lienzo,
                PasswordRequestFragment.TAGPassword
            )
        }



        // Must run on every initView because the observers are bound to viewLifecycleOwner and
        // removed when the view is destroyed.
        initObservers()
    }


    private fun initObservers() {
        presenter.closeSession.observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    // A successful close ends the activity and clears the back stack instead of
                    // returning to any earlier screen.
                    backHandler.finisActivityAndEmptyBackStack()
                }

                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    // For example, a stored Error A delivered again returns here. A new Error B is
                    // recorded and shown.
                    if (it === lastCloseSessionError) return@observe
                    lastCloseSessionError = it
                    backHandler.changeFragment(
                        BACErrorFragment.newInstance(it.message),
                        R.id.lienzo,
                        BACErrorFragment.TAGError
                    )
                }

                BACUDataState.Loading -> showLottieLoad(StringDecoder.decode("21793"), true)
                else -> {}
            }
        }

        presenter.dataUpdateData.observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    // Once this is set, the checkbox, label and arrow handlers stop ignoring
                    // clicks.
                    newData = it.data as BACDataUpdateResponse
                }

                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    if (it === lastDataUpdateError) return@observe
                    lastDataUpdateError = it
                    backHandler.changeFragment(
                        BACErrorFragment.newInstance(it.message),
                        R.id.lienzo,
                        BACErrorFragment.TAGError
                    )
                }

                BACUDataState.Loading -> showLottieLoad(StringDecoder.decode("21795"), true)
                else -> {}
            }
        }
    }


    /**
     * Agreement is the checkbox alone, so Continue's enabled state follows it wherever this is
     * called.
     */
    private fun isAgreeWithEverything(): Boolean {
        return mBinding.chkbxAccountRequest.isChecked
    }

    override fun showLottieLoad(message: String?, show: Boolean) {
        // Maps the show flag to the base class's progress calls. The message is used only when
        // showing.
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }
}
