/*
 * Declares a custom injection scope annotation, kept at runtime so reflection can read it.
 */
package com.dradatro.baregistermodule.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BARScopeActivity
