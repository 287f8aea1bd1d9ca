/*
 * Builds the code-generation presenter from the injected view and store data.
 */
package com.dradatro.babuymodule.ui.createbcode

import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource

import javax.inject.Inject

class BAGenerateCodeModule @Inject constructor(private val view: BAGenerateCodeContract.View, private val data: BABDataStore) {

    /**
     * Each call returns a new presenter, combining this module's view and data with the given
     * remote service.
     */
    fun providePresenter(serviceRemote: BABServicesRemoteDataSource) : BAGenerateCodeContract.Presenter{
        return BAGenerateCodePresenterImpl(view, serviceRemote, data)
    }
}
