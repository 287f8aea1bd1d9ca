/*
 * Second Dagger scope, kept at runtime: a marked binding is shared within one component carrying
 * it.
 */
package com.dradatro.bazoomfacetec.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAZScopePublicSession
