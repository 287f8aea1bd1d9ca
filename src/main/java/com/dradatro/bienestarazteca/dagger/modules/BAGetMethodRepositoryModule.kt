/*
 * Builds the network path for BAHomeFragmentServicesRemoteDataSource. A Retrofit instance is
 * created from the context and the result of BACUCipherRSA.decipherAlgorithmRSA on BASE_URL_DEV,
 * then passed with Gson into the data source. Both bindings use BAScopeActivity, so each component
 * with that scope reuses one of each.
 */
package com.dradatro.bienestarazteca.dagger.modules

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bienestarazteca.dagger.scopes.BAScopeActivity
import com.dradatro.bienestarazteca.data.remote.BAHomeFragmentServicesRemoteDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BAGetMethodRepositoryModule {

    @BAScopeActivity
    @Provides
    fun getRetrofit(context: Context): Retrofit {
        return BACUAuthClientRetrofit.getRetrofit(context,
            BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
    }

    @BAScopeActivity
    @Provides
    fun providesRemoteDataSource(retrofit: Retrofit, gson: Gson):BAHomeFragmentServicesRemoteDataSource{
        return BAHomeFragmentServicesRemoteDataSource(retrofit, gson)
    }

}
