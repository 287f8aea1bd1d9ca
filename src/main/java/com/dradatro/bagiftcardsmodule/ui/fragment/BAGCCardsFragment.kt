/*
 * Screen that lists gift cards in a three-column grid and reacts to results delivered through the
 * BAGCContractCards.View callbacks. initView builds the presenter and adapter, points the
 * adapter's listener at this fragment and asks for cards. onCardsObtained then feeds the cards to
 * the adapter. A tap comes back through onCardSelected and pushes a quantity screen onto the host
 * activity. onFailure either ends the session or shows an error dialog.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.layouts.AcceptDialogBaseBinding
import app.databinding.layouts.ShimmerListBindingBase as FragmentBagcCardsBinding

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bagiftcardsmodule.presenter.BAGCCardsPresenter
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractCards
import com.dradatro.bagiftcardsmodule.ui.BAGCMainActivity
import com.dradatro.bagiftcardsmodule.ui.adapter.BAGCAdapterCards
import com.dradatro.bagiftcardsmodule.ui.adapter.CardsListener
import com.dradatro.bagiftcardsmodule.ui.contract.BAGCContractActivityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCFragmentTag
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bienestarazteca.R

class BAGCCardsFragment : BACUBaseFragment(), BAGCContractCards.View, CardsListener {

    private lateinit var handlerActivity: BAGCContractActivityFragment.Activity
    lateinit var presenter: BAGCCardsPresenter
    lateinit var root: FragmentBagcCardsBinding
    lateinit var adapter: BAGCAdapterCards
    lateinit var dialogError: BACUDialogGeneric
    lateinit var dialogErrorRoot: AcceptDialogBaseBinding


    override fun getLayout(): Int {
        return R.layout.fragment_bagc_cards
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        root = FragmentBagcCardsBinding.bind(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be BAGCMainActivity, because any other activity makes this cast throw. The
        // reference is used later to open the quantity screen.
        handlerActivity = context as BAGCMainActivity
    }

    override fun initView(view: View) {
        root.progressBar.moveNewProgress(45f)
        presenter = BAGCCardsPresenter(this, context!!)
        adapter = BAGCAdapterCards()
        // Set before the recycler receives the adapter, because binding a row reads this listener.
        adapter.listener = this

        root.recycler.apply {
            layoutManager = LinearLayoutManager(this@BAGCCardsFragment.context)
            adapter = this@BAGCCardsFragment.adapter
            // Three cards per row, scrolling vertically.
            layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        }

        // Requested last, once the adapter is attached, so the results have somewhere to go.
        presenter.requestCards()
    }

    override fun showLottie() {
        root.shimmerViewContainer.startShimmer()
    }

    override fun hideLottie() {
        root.shimmerViewContainer.stopShimmer()
        // GONE also removes the placeholder's space from the layout.
        root.shimmerViewContainer.visibility = View.GONE
    }

    override fun onCardsObtained(cards: List<BAGCCard>) {
        adapter.swapData(cards)
    }

    override fun onCardSelected(position: Int, item: BAGCCard) {
        // The chosen card goes to the new screen's constructor, and the screen is registered under
        // the QUANTITY tag.
        handlerActivity.addFragment(BAGCQuantityFragment(item), BAGCFragmentTag.QUANTITY)
    }

    override fun onFailure(message: String) {
        val errorDialog: String
        val generalError: String

        // Messages may come as "<code>+<text>"
        if (message.contains("+")) {
            // For "E1+No data", the code is "E1" and the text is "No data". For "E1+a+b", the text
            // is only "a" and the rest is dropped.
            val arrayError = message.split("+")
            generalError = arrayError[1]
            errorDialog = arrayError[0]
        } else {
            generalError = message
            // Without a plus sign, the whole message is shown and no code applies.
            errorDialog = ""
        }

        // This code ends the screen's activity after a short notice instead of showing the dialog.
        if (errorDialog == "ERR0002") {
            Toast.makeText(context!!, "Sesión inválida", Toast.LENGTH_SHORT).show()
            activity!!.finish()
        } else {
            // Pressing the button both dismisses the dialog and navigates back from this screen.
            // The dialog can also be cancelled.
            val infoDialog = BACUGenericViewModel(
                titleDialog = getString(com.karumi.dexter.R.string.app_name),
                bodyMessage = generalError,
                buttonAceptTopTitle = "Aceptar",
                onClickTopAceptListener = { it.dismiss()
                activity!!.onBackPressed()
                })

            dialogError = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, infoDialog,isCancelable = true)
            if (!dialogError.isAdded) {
                dialogError.show(childFragmentManager, "Dialog")
                // The error page view is recorded only when the dialog is shown.
                BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.errorSN)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the card screen page view each time its view is created.
        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.tarjetaSN)

    }
}
