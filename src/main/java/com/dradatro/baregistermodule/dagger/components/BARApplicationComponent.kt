/*
 * Declares singleton-annotated accessors for the Application, its Context and a Gson instance.
 */
package com.dradatro.baregistermodule.dagger.components

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
interface BARApplicationComponent {

    fun application(): Application

    fun context(): Context

    fun getGson(): Gson
}
