package app.contract.presenter

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The contract screens' coroutine bodies: each asks the presenter for its request in the scope it
 * runs in. The continuation the callers hand in (null) is not used.
 */
class DataUpdateCoroutine(
    private val presenter: ContractPresenter,
    private val completion: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.dataUpdate(scope)
    }
}

class CloseSessionCoroutine(
    private val presenter: ContractPresenter,
    private val completion: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.closeSession(scope)
    }
}
