/*
 * Shows the gift card operators in a three-column grid, either querying them through the presenter
 * or reusing the list cached in BAGCUtils. The presenter's LiveData drives the loading animation,
 * error messages and the grid. Cards are filtered against a remote config list before they reach
 * the adapter. Tapping a card stores it in BAGCUtils and adds the quantity fragment.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bagiftcardsmodule.data.BAGCPresenterImpl
import com.dradatro.bagiftcardsmodule.data.adapter.BAGCAdapter
import com.dradatro.bagiftcardsmodule.data.response.BAQueryOperatorsResponse
import com.dradatro.bagiftcardsmodule.data.response.GiftCardInformation
import com.dradatro.bagiftcardsmodule.data.response.ImageGCResponse
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bagiftcardsmodule.util.BAGCUtils
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import giftcards.ui.resources.R
import giftcards.ui.resources.databinding.FragmentBaCardsBinding

class BACardsFragment : BACUBaseFragment(), BACUFirebaseRemoteConfig {

    /**
     * Assigned in initBinding, which has to run before initView and the callbacks that read it.
     */
    private lateinit var mBinding: FragmentBaCardsBinding

    /**
     * Each fragment instance owns its presenter. Its suspend function and LiveData property share
     * the name queryOperators.
     */
    private var presenter = BAGCPresenterImpl()

    companion object {
        val TAG = StringDecoder.decode("23207")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.tarjetaSN)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun getLayout(): Int = R.layout.fragment_ba_cards

    override fun initBinding(view: View) {
        mBinding = FragmentBaCardsBinding.bind(view)
    }

    override fun initView(view: View) {

        val activity = requireActivity()
        activity.window.statusBarColor = requireContext().getColor(R.color.colorLawnGreen)

        // 0: operators still have to be queried; 1: reuse the cached operators once
        when(BAGCUtils.serviceCards) {
            0 -> {
                lifecycleScope.launch{
                    presenter.queryOperators()
                }
            }

            1 -> {

                initRecyclerView(BAGCUtils.dataOperators)
                // Resetting to 0 means the next time this view is created, the operators are
                // queried again.
                BAGCUtils.serviceCards = 0
            }
        }

        mBinding.progressToolbar.moveNewProgress(30f)

        mBinding.ivBack.setOnClickListener {
            BAGCUtils.cancelProcesDialog(activity, childFragmentManager, StringDecoder.decode("23206"))
        }

        // Observers attach during this same initView call, after the query coroutine is launched.
        initObservers(activity)

    }

    private fun initObservers(activity: FragmentActivity) {
        presenter.queryOperators.observe(viewLifecycleOwner, Observer { response ->
            when(response) {
                is BACUDataState.Success -> {
                    BAGCUtils.showLottieU(this@BACardsFragment, StringDecoder.decode("23198"), false, activity)
                    // Cached so that a later view created with serviceCards set to 1 can rebuild
                    // the grid without querying.
                    BAGCUtils.dataOperators = response.data
                    initRecyclerView(response.data)
                }

                is BACUDataState.Error -> {
                    BAGCUtils.showLottieU(this@BACardsFragment, StringDecoder.decode("23198"), false, activity)
                    BAGCUtils.messageError(response.message, activity, StringDecoder.decode("23199"), true)
                }

                BACUDataState.Loading -> {
                    BAGCUtils.showLottieU(this@BACardsFragment, getString(R.string.bacu_txt_loading), true, activity)
                }
            }
        })
    }

    private fun initRecyclerView(data: BAQueryOperatorsResponse) {
        // The callback gets the config value as JSON and parses it into the list of card entries
        // that both the filter and the adapter use.
        getRemoteConfigStringWBV("GIFTCARD_IMAGE_LIST", requireContext()) { tagImages ->
            val dataTags = GsonBuilder().create().fromJson(tagImages, ImageGCResponse::class.java)

            val dataArrayTemp = ArrayList<GiftCardInformation>()

            // Only cards with non-empty gift card data are kept. A card is added when an
            // enabled config entry has the card's id as a number, as the adapter compares them.
            data.emisores.forEach { card ->
                if(card.datosTarjetaRegalo?.isNotEmpty() == true) {
                    // A card is added once per matching enabled entry, so two enabled entries with
                    // id 12 add card "12" twice. An id such as "A1" gives null from toIntOrNull
                    // and never matches.
                    dataTags.giftcards.forEach {
                        if (card.id.toIntOrNull() == it.id && it.enable) {
                            dataArrayTemp.add(card)
                        }
                    }
                }
            }

            val layoutManager = GridLayoutManager(requireContext(), 3)
            mBinding.recycler.layoutManager = layoutManager

            // The adapter gets the filtered cards plus the full config list, and it hands each tap
            // back to onItemSelected.
            val adapter = BAGCAdapter(dataArrayTemp, dataTags.giftcards) {
                onItemSelected(it)
            }
            mBinding.recycler.adapter = adapter
        }
    }

    internal fun onItemSelected(dataCard: GiftCardInformation) {
        Log.e(StringDecoder.decode("23212"), StringDecoder.decode("23210") + dataCard.id + StringDecoder.decode("23211") + dataCard.nombre)
        // Stored in shared state before the quantity fragment is added, so the selection is
        // already set when that fragment starts.
        BAGCUtils.cardSelected = dataCard
        backHandler.addFragment(BAQuantityGCFragment.newInstance() as BACUBaseFragment, R.id.lienzo, BAQuantityGCFragment.TAG.toString())
    }
}
