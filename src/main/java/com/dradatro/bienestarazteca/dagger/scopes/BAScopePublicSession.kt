/*
 * Second custom Dagger scope, kept at runtime, separate from BAScopeActivity.
 */
package com.dradatro.bienestarazteca.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAScopePublicSession
