/*
 * Declares the contract for getting the public IP address as a Flow of Result2 values.
 */
package com.dradatro.bacommonutils.ipify

import android.content.Context
import app.config.Result2
import kotlinx.coroutines.flow.Flow

class BACUIpRemoteContract {
    interface FetchIpRemote {
        suspend fun getIpRemote(context: Context): Flow<Result2<String>>
    }
}
