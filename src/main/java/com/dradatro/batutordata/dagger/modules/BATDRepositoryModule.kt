/*
 * Provides the three presenters and three repositories that the repository component injects. All
 * repositories share the one Retrofit and Gson the module builds when it is constructed. The base
 * URL is kept enciphered in AppConfig and is deciphered with RSA before the authenticated client
 * is built. No provider has a scope, so every injection creates a new presenter or repository
 * around that shared client.
 */
package com.dradatro.batutordata.dagger.modules

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.batutordata.data.repository.BATDRepositoryAddressData
import com.dradatro.batutordata.data.repository.BATDRepositoryGeneralData
import com.dradatro.batutordata.data.repository.BATDRepositoryRegisterTutor
import com.dradatro.batutordata.presenter.BATDAddressDataPresenter
import com.dradatro.batutordata.presenter.BATDGeneralDataPresenter
import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter
import com.google.gson.Gson

import app.config.AppConfig

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BATDRepositoryModule(private val context: Context) {

    /**
     * Built when the module is constructed, so a failure deciphering AppConfig.baseUrl or
     * creating the client throws from the constructor.
     */
    private val retrofit: Retrofit = BACUAuthClientRetrofit.getRetrofit(
        context,
        BACUCipherRSA.decipherAlgorithmRSA(
            AppConfig.baseUrl
        )

    )

    private val gson: Gson = Gson()


    /**
     * Presenters are created without arguments; their own fields can be filled afterwards through
     * the component's inject(presenter) overloads.
     */
    @Provides
    fun providersBATDAddressDataPresenter() : BATDAddressDataPresenter{
        return BATDAddressDataPresenter()
    }

    @Provides
    fun providersBATDGeneralDataPresenter() : BATDGeneralDataPresenter{
        return BATDGeneralDataPresenter()
    }

    @Provides
    fun providersBATDRegisterDataPresenter() : BATDRegisterTutorPresenter{
        return BATDRegisterTutorPresenter()
    }

    /**
     * Each call returns a new repository, but it uses the same Retrofit and Gson instances as the
     * other repositories.
     */
    @Provides
    fun providesBATDRepositoryAddressData() : BATDRepositoryAddressData {
        return BATDRepositoryAddressData( retrofit , gson)
    }

    @Provides
    fun providesBATDRepositoryGeneralData() : BATDRepositoryGeneralData{
        return BATDRepositoryGeneralData( retrofit , gson)
    }

    @Provides
    fun providesBATDRepositoryRegisterTutor(): BATDRepositoryRegisterTutor{
        return BATDRepositoryRegisterTutor( retrofit , gson )
    }

}
