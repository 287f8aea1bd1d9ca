/*
 * Supplies the Application, Context and one shared Gson instance to the Dagger graph, each held
 * once per singleton component, the first two taken from the constructor.
 */
package com.dradatro.bienestarazteca.dagger.modules

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class BAApplicationModule @Inject constructor(private val application: Application, private val applicationContext: Context) {
    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext(): Context = applicationContext

    @Provides
    @Singleton
    fun provideGson() = Gson()
}
