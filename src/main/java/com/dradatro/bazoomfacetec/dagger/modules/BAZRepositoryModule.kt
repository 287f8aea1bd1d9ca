/*
 * Dagger module, bound to BAZScopeActivity, that builds the Retrofit client and joins it with the
 * graph's Gson into the remote data source. Dagger resolves getRetrofit first because the data
 * source needs Retrofit.
 */
package com.dradatro.bazoomfacetec.dagger.modules

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bazoomfacetec.dagger.scopes.BAZScopeActivity
import com.dradatro.data.remote.BAZServiceRemoteDataSource
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BAZRepositoryModule {
    @BAZScopeActivity
    @Provides
    fun getRetrofit(context: Context): Retrofit{
       // The base URL constant is RSA-deciphered each time this provider runs, before Retrofit is
       // built.
       return BACUAuthClientRetrofit.getRetrofit(context,
           BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
    }

    @BAZScopeActivity
    @Provides
    fun providesRemoteDataSource(retrofit: Retrofit,gson: Gson): BAZServiceRemoteDataSource {
        return BAZServiceRemoteDataSource(retrofit,gson)
    }
}
