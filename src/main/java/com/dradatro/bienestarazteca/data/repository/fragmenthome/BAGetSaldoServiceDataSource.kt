/*
 * Declares three callback-based requests for the home screen: balance, notifications and MTCN
 * validation. Each method takes its own request object and reports through a BACUBaseCallback
 * typed to its own output class instead of returning a value. Callers therefore handle success and
 * failure inside the callback they pass.
 */
package com.dradatro.bienestarazteca.data.repository.fragmenthome

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bienestarazteca.data.domain.request.fragmenthome.BAGetSaldoRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAValidaMTCNRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BADataOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BAValidaMTCNOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput

interface BAGetSaldoServiceDataSource {

    fun getSaldo(request: BAGetSaldoRequest, callBack: BACUBaseCallback<BADataOutput>)

    /**
     * Has the same signature as getNotifications in the notifications data source, so one class
     * can implement both contracts with a single method.
     */
    fun getNotifications(request: BAGetNotificationsRequest, callBack: BACUBaseCallback<BANotificationsOutput>)

    fun getValidaMTCN(request: BAValidaMTCNRequest, callBack: BACUBaseCallback<BAValidaMTCNOutput>)

}
