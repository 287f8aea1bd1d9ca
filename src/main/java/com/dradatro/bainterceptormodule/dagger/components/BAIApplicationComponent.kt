/*
 * Declares accessors for the Application and a Context, marked with @Singleton scope.
 */
package com.dradatro.bainterceptormodule.dagger.components

import android.app.Application
import android.content.Context

import javax.inject.Singleton

@Singleton
interface BAIApplicationComponent {
    fun application(): Application
    fun context(): Context
}
