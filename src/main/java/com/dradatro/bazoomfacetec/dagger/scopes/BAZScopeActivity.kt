/*
 * Dagger scope annotation: each binding marked with it exists once per component carrying it.
 */
package com.dradatro.bazoomfacetec.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAZScopeActivity
