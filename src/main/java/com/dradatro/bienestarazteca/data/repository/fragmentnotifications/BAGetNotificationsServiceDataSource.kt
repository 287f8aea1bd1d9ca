/*
 * Declares two callback-based requests: one reads notifications into a BANotificationsOutput, and
 * one updates a notification and reports only a String.
 */
package com.dradatro.bienestarazteca.data.repository.fragmentnotifications

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAUpdateNotificationRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput

interface BAGetNotificationsServiceDataSource {

    fun getNotifications(request: BAGetNotificationsRequest, callBack: BACUBaseCallback<BANotificationsOutput>)

    /**
     * The update returns no structured output, so callers get only the String through the
     * callback.
     */
    fun updateNotification(request: BAUpdateNotificationRequest, callBack: BACUBaseCallback<String>)
}
