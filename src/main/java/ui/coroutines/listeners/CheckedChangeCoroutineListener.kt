/*
 * Connects CompoundButton checked-state changes to a suspending callback that runs in the supplied
 * coroutine context.
 */
package ui.coroutines.listeners

import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CheckedChangeCoroutineListener(
    val coroutineContext: CoroutineContext,
    val callback: suspend CoroutineScope.(buttonView: CompoundButton?, checked: Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        // Every change launches a new coroutine in GlobalScope, and earlier ones are not
        // cancelled, so callbacks may run at the same time.
        GlobalScope.launch(coroutineContext, CoroutineStart.DEFAULT) { callback(buttonView, checked) }
    }
}
