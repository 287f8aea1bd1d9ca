/*
 * Custom Dagger scope annotation, kept at runtime, for scoping bindings and components.
 */
package com.dradatro.bacommonutils.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAScopeActivity {}
