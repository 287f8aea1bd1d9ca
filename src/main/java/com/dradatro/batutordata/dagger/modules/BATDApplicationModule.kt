/*
 * Supplies the Application and Context passed in at construction, plus one Gson, each marked
 * @Singleton so one component returns the same instance every time.
 */
package com.dradatro.batutordata.dagger.modules

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class BATDApplicationModule @Inject constructor(
    private val application: Application,
    private val applicationContext: Context
){

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext(): Context = applicationContext

    /**
     * This Gson is separate from the instance BATDRepositoryModule creates for the repositories.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
