/*
 * Builds the confirm-buy presenter from the injected view and payment data.
 */
package com.dradatro.babuymodule.ui.confirmbuy

import com.dradatro.babuymodule.data.model.BABDataPay
import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource

import javax.inject.Inject

class BAConfirmBuyModule @Inject constructor(private val view: BAConfirmBuyContract.View, private val dataPay: BABDataPay) {

    /**
     * Each call returns a new presenter, combining this module's view and data with the given
     * remote service.
     */
    fun providePresenter(serviceRemote: BABServicesRemoteDataSource) : BAConfirmBuyContract.Presenter{
        return BAConfirmBuyPresenterImpl(view, serviceRemote, dataPay)
    }
}
