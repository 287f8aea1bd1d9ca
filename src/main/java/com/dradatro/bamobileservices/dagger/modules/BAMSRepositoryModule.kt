/*
 * Builds a Retrofit client and, from it, the remote data source for the operator query service,
 * both cached under @BAMScopeActivity. Dagger resolves the data source's Retrofit argument from
 * getRetrofit, so within one activity-scoped component the data source and any other consumer
 * share a single client.
 */
package com.dradatro.bamobileservices.dagger.modules

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bamobileservices.dagger.scopes.BAMScopeActivity
import com.dradatro.bamobileservices.data.remote.BAMSConsultaOperadoresServiceRemoteDataSource
import com.google.gson.Gson

import app.config.AppConfig

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BAMSRepositoryModule {

    /**
     * Needs a Context bound elsewhere in the graph; the client is built once per activity-scoped
     * component.
     */
    @Provides
    @BAMScopeActivity
    fun getRetrofit(context: Context): Retrofit {

        // The base URL is stored enciphered and is deciphered with RSA before building the client.
        return BACUAuthClientRetrofit
                .getRetrofit(context,
                    BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))

    }

    /**
     * Gson must come from another module bound to the same graph.
     */
    @Provides
    @BAMScopeActivity
    fun providesRemoteDataSource(retrofit: Retrofit, gson: Gson):
            BAMSConsultaOperadoresServiceRemoteDataSource {
        return BAMSConsultaOperadoresServiceRemoteDataSource(retrofit, gson)
    }

}
