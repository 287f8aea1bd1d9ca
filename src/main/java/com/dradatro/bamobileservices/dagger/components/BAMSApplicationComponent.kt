/*
 * Declares accessors for the Application, Context and Gson shared at the @Singleton scope.
 */
package com.dradatro.bamobileservices.dagger.components

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
interface BAMSApplicationComponent {
    fun application(): Application
    fun context(): Context
    val gson: Gson
}
