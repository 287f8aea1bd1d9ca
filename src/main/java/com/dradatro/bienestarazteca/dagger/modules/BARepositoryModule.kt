/*
 * Builds the network path for BAServiceRemoteDataSource. Retrofit is created from the context and
 * the output of BACUCipherRSA.decipherAlgorithmRSA on BASE_URL_DEV, then combined with the graph's
 * Gson. Both bindings use BAScopeActivity, so each scoped component reuses a single instance of
 * each.
 */
package com.dradatro.bienestarazteca.dagger.modules

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bienestarazteca.dagger.scopes.BAScopeActivity
import com.dradatro.bienestarazteca.data.remote.BAServiceRemoteDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BARepositoryModule {
    @BAScopeActivity
    @Provides
    fun getRetrofit(context: Context): Retrofit {
        return BACUAuthClientRetrofit.getRetrofit(context,
            BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
    }

    @BAScopeActivity
    @Provides
    fun providesRemoteDataSource(retrofit: Retrofit,gson: Gson): BAServiceRemoteDataSource {
        return BAServiceRemoteDataSource(retrofit,gson)
    }
}
