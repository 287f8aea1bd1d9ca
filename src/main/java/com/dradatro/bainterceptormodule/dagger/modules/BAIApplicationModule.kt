/*
 * Dagger module that gives the graph the Application and Context passed to its constructor, both
 * marked as singletons. The module creates neither object, so both come from the caller.
 */
package com.dradatro.bainterceptormodule.dagger.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton

@Module
class BAIApplicationModule @Inject constructor(
    private val application: Application,
    private val applicationContext: Context
) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        return applicationContext
    }

}
