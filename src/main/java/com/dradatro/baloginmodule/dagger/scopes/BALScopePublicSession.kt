package com.dradatro.baloginmodule.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope to notice the component lifecycle.
 */
@Scope
@Retention(RUNTIME)
annotation class BALScopePublicSession
