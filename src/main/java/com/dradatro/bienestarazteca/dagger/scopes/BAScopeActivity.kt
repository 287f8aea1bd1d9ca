/*
 * Custom Dagger scope: bindings marked with it exist once per component.
 */
package com.dradatro.bienestarazteca.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAScopeActivity
