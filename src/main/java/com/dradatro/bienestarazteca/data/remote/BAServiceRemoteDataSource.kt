/*
 * Implements BAServiceDataSource by holding the injected Retrofit and Gson, while setLoadDataLocal
 * ignores the flag passed to it.
 */
package com.dradatro.bienestarazteca.data.remote

import com.dradatro.bienestarazteca.data.repository.BAServiceDataSource
import com.google.gson.Gson
import retrofit2.Retrofit
import javax.inject.Inject

class BAServiceRemoteDataSource @Inject constructor(
    val retrofit: Retrofit,
    val gson: Gson
) : BAServiceDataSource {
    companion object {
        val TAG = BAServiceRemoteDataSource::class.qualifiedName
    }

    override fun setLoadDataLocal(loadDataLocal: Boolean) {
    }

}
