/*
 * Declares the remote IP-to-coordinates lookup that BACUFetchGeolocationRemote implements as a
 * Result2 Flow.
 */
package com.dradatro.bacommonutils.geolocation

import android.content.Context
import app.config.Result2
import kotlinx.coroutines.flow.Flow

class BACUGeolocationRemoteContract {
    interface FetchGeolocationRemote {
        suspend fun getLocationRemote(context: Context, ip: String): Flow<Result2<BACUGeolocationModel>>
    }
}
