/*
 * Dagger scope that caches the Retrofit client and data source per component.
 */
package com.dradatro.bamobileservices.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAMScopeActivity
