/*
 * Exposes Context, Application and a Gson instance, singleton-scoped, for dependent components to
 * draw from.
 */
package com.dradatro.bazoomfacetec.dagger.components

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import javax.inject.Singleton

@Singleton
interface BAZApplicationComponent {

    fun context() : Context

    fun application() : Application

    val gson: Gson
}
