/*
 * Declares the presenter, model and view roles for a map screen that loads shops, branches or both
 * around a LatLng. The presenter forwards each location request to the model. The model answers
 * through DataListener, whose four callbacks the view mirrors. The view also exposes a loading
 * animation and a bottom-sheet label setter.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.presenter

import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal
import com.google.android.gms.maps.model.LatLng

interface BAFEMapsViewContract {

    interface Presenter {

        fun getShops(location: LatLng)

        fun getBranches(location: LatLng)

        fun getBranchesNShops(location: LatLng)

        fun bottomSheetState(oldState: Int, newState: Int)

    }

    interface Model {

        /**
         * Results from the Model arrive through these callbacks, either as a ResponseFinal list or
         * as an error message.
         */
        interface DataListener {

            fun setShops(
                shopList: List<ResponseFinal>
            )

            fun setBranches(
                branchList: List<ResponseFinal>
            )

            fun setBranchesNShops(
                bothList: List<ResponseFinal>
            )

            fun onError(
                message: String
            )

        }

        fun getShops(location: LatLng)

        fun getBranches(location: LatLng)

        fun getBranchesNShops(location: LatLng)

    }

    interface View {

        fun setShops(
            shopList: List<ResponseFinal>
        )

        fun setBranches(
            branchList: List<ResponseFinal>
        )

        fun setBranchesNShops(
            bothList: List<ResponseFinal>
        )

        fun onError(
            message: String
        )

        fun bottomSheetState(newValueForOldState: Int, text: String)

        fun showLottie()

        fun hideLottie()

    }
}
