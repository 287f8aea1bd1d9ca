/*
 * Runtime-retained Dagger scope; a scoped binding yields one instance per component.
 */
package com.dradatro.bamobileservices.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BAMScopeAuthSession
