/*
 * Dagger module that gives the graph the Application and Context it was built with, plus a
 * BACUSecurity made from that Context. Each binding is @Singleton, so a component creates
 * BACUSecurity at most once.
 */
package com.dradatro.bacommonutils.dagger.modules

import android.app.Application
import android.content.Context
import com.dradatro.bacommonutils.BACUSecurity
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton

@Module
class BACUApplicationModule @Inject constructor(private val application: Application,
                                                private val context: Context) {
    @Provides
    @Singleton
    fun provideApplication(): Application {
        return this.application
    }

    @Provides
    @Singleton
    fun provideBACUSecurity(): BACUSecurity {
        return BACUSecurity(context)
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        return this.context
    }
}
