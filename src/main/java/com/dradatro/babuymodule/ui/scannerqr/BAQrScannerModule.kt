/*
 * Holds the scanner view and builds its presenter from that view plus a remote data source
 * supplied by the caller.
 */
package com.dradatro.babuymodule.ui.scannerqr

import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource
import javax.inject.Inject

class BAQrScannerModule @Inject constructor( private val view: BAQrScannerContract.View) {

    /**
     * Each call creates a new presenter instance.
     */
    fun providePresenter(serviceRemote: BABServicesRemoteDataSource): BAQrScannerContract.Presenter {
        return BAQrScannerPresenterImpl(view, serviceRemote)
    }
}
