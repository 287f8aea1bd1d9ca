/*
 * Dagger module that builds the Retrofit client and the remote data source that uses it. Both
 * providers carry BALScopeActivity, so a component with that scope reuses one instance of each.
 * The Context and Gson it needs must come from another module in the same graph, such as the
 * application module.
 */
package com.dradatro.baloginmodule.dagger.modules

import android.content.Context
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.baloginmodule.dagger.scopes.BALScopeActivity
import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BALRepositoryModule {

    @BALScopeActivity
    @Provides
    fun getRetrofit(context: Context): Retrofit {
        // BASE_URL_DEV goes through decipherAlgorithmRSA, and the result is handed to getRetrofit
        // along with the context.
        return BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV)
        )
    }

    @BALScopeActivity
    @Provides
    fun providesRemoteDataSource(
        retrofit: Retrofit,
        gson: Gson
    ): BALServicesRemoteDataSource {
        // Wires in the scoped Retrofit from getRetrofit and the Gson provided elsewhere in the
        // graph.
        return BALServicesRemoteDataSource(retrofit, gson)
    }
}
