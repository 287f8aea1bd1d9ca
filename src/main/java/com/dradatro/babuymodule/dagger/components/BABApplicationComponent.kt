/*
 * Application-wide component interface that exposes the Application, its Context and a shared Gson
 * instance.
 */
package com.dradatro.babuymodule.dagger.components

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import javax.inject.Singleton

@Singleton
interface BABApplicationComponent {
    fun application(): Application
    fun context(): Context
    val gson: Gson
}
