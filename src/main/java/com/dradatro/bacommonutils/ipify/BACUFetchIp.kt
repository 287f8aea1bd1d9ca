package com.dradatro.bacommonutils.ipify

import android.content.Context
import app.config.Result2
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesV2Interface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

object BACUFetchIp : BACUIpRemoteContract.FetchIpRemote {

    override suspend fun getIpRemote(context: Context): Flow<Result2<String>> = flow {
        // Emits IDLE first, so collectors get a state before the network call starts.
        emit(Result2.Idle.IDLE as Result2<String>)

        val bacusvi =  BACUAuthClientRetrofit.getRetrofit2(context,"https://api64.ipify.org").create(
            BACUServicesV2Interface::class.java)

        val response = bacusvi.ipiFy()

        if (response.isSuccessful){
            // A null body throws here, and the catch below turns it into an Error.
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
