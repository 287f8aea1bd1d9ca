/*
 * Declares a singleton-scoped Dagger component over AppModule exposing the Application, a nullable
 * Context and Gson.
 */
package com.dradatro.baloginmodule.dagger.components

import android.app.Application
import android.content.Context

import di.provider.AppModule
import com.google.gson.Gson

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface BALApplicationComponent {
    fun application(): Application
    fun context(): Context?
    fun getGson(): Gson

}
