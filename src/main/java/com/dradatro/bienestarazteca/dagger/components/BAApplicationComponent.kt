/*
 * Declares the app-wide objects this singleton-scoped interface exposes: Context, Application and
 * Gson.
 */
package com.dradatro.bienestarazteca.dagger.components

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import javax.inject.Singleton

/**
 * Dagger principal
 * */
@Singleton
interface BAApplicationComponent {
    fun context(): Context
    fun application(): Application
    fun gson(): Gson
}
