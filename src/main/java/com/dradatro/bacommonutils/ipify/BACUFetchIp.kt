/*
 * Looks up the device's public IP as a cold Flow of Result2. It emits Idle first, then either
 * Success with the address or Error. The base URL is read from secure storage and falls back to
 * the default here when the stored value is empty. The catch stage turns any exception thrown
 * upstream into an Error emission.
 */
package com.dradatro.bacommonutils.ipify

import android.content.Context
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import app.config.Result2
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesV2Interface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

object BACUFetchIp : BACUIpRemoteContract.FetchIpRemote {

    override suspend fun getIpRemote(context: Context): Flow<Result2<String>> = flow {
        // Collectors get Idle before the network request starts.
        emit(Result2.Idle.IDLE as Result2<String>)

        // The address is a setting (PrefKey.IPIFY_URL), by default the one written here.
        val ipifyUrl = (BACUAppInit.getBACUSecurity().getData(PrefKey.IPIFY_URL.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
            .ifEmpty { "https://api64.ipify.org" }
        // A Retrofit client is built with the chosen base URL on every collection.
        val bacusvi =  BACUAuthClientRetrofit.getRetrofit2(context, ipifyUrl).create(
            BACUServicesV2Interface::class.java)

        val response = bacusvi.ipiFy()

        if (response.isSuccessful){
            // The !! throws if the body is null, and the catch stage below handles that exception.
            val ip = response.body()!!.ip
            emit(Result2.Success(ip))
        }else{
            emit(Result2.Error("${response.errorBody()}"))
        }

    }.catch {
        it.localizedMessage.toString()
        it.printStackTrace()
        emit(Result2.Error("catch " + Unit))
    }
}
