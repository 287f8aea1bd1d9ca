/*
 * Declares the Application, Context and Gson that the SDK's application component hands out to
 * callers.
 */
package com.dradatro.batutordata.dagger.components

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
interface BATDApplicationComponent {

    fun application() : Application

    fun context(): Context

    fun gson(): Gson

}
