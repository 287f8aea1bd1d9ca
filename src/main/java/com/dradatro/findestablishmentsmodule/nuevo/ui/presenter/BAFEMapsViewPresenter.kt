/*
 * Sits between the map view and BAFEMapsVewModel. Every fetch shows the loading animation and then
 * asks the model, which reports back through this class as its DataListener. Each result callback
 * hides the animation and hands the data to the view unchanged. Bottom-sheet state changes are
 * mapped here to a target state and a button label.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.presenter

import android.content.Context
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal
import com.dradatro.findestablishmentsmodule.nuevo.io.repository.BAFEMapsVewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BAFEMapsViewPresenter(
    private val view: BAFEMapsViewContract.View,
    context: Context
) : BAFEMapsViewContract.Presenter,
    BAFEMapsViewContract.Model.DataListener {

    /**
     * Built at construction with this presenter as its listener, so model results come back to the
     * callback methods below.
     */
    private var model: BAFEMapsViewContract.Model = BAFEMapsVewModel(this, context)

    override fun setShops(
        shopList: List<ResponseFinal>
    ) {
        view.hideLottie()
        view.setShops(shopList)
    }

    override fun setBranches(
        branchList: List<ResponseFinal>
    ) {
        view.hideLottie()
        view.setBranches(branchList)
    }

    override fun setBranchesNShops(
        bothList: List<ResponseFinal>
    ) {
        view.hideLottie()
        view.setBranchesNShops(bothList)
    }

    /**
     * The message reaches the view before the animation is hidden, which is the reverse of the
     * order used on the success paths.
     */
    override fun onError(message: String) {
        view.onError(message)
        view.hideLottie()
    }

    override fun getShops(location: LatLng) {
        view.showLottie()
        model.getShops(location)
    }

    override fun getBranches(location: LatLng) {
        view.showLottie()
        model.getBranches(location)
    }

    override fun getBranchesNShops(location: LatLng) {
        view.showLottie()
        model.getBranchesNShops(location)
    }

    override fun bottomSheetState(oldState: Int, newState: Int) {

        // Example: dragging from COLLAPSED gives (COLLAPSED, "Mostrar lista"), while settling from
        // COLLAPSED gives "Mostrar menos". Only EXPANDED yields EXPANDED as the state, and any
        // other new state falls back to COLLAPSED with "Mostrar lista".
        val (state: Int, text: String) = when (newState) {
            BottomSheetBehavior.STATE_DRAGGING ->
                if (oldState == BottomSheetBehavior.STATE_COLLAPSED)
                    BottomSheetBehavior.STATE_COLLAPSED to "Mostrar lista"
                else
                    BottomSheetBehavior.STATE_COLLAPSED to "Mostrar menos"
            BottomSheetBehavior.STATE_SETTLING ->
                if (oldState == BottomSheetBehavior.STATE_COLLAPSED)
                    BottomSheetBehavior.STATE_COLLAPSED to "Mostrar menos"
                else
                    BottomSheetBehavior.STATE_COLLAPSED to "Mostrar lista"
            BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_EXPANDED to "Mostrar menos"
            else -> BottomSheetBehavior.STATE_COLLAPSED to "Mostrar lista"
        }

        view.bottomSheetState(state, text)

    }

}
