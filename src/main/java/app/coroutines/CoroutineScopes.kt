package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Scope for work that outlives a screen; one failed job does not cancel the others.
 */
object CoroutineScopes {
    val shared: CoroutineScope = CoroutineScope(SupervisorJob())
}
