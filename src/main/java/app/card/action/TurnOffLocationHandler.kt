package app.card.action

import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TurnOffLocationHandler(
    private val priteRix: PriteRix,
    private val fragment: PriteRixOptionsFragment
) : (List<Double>) -> Unit {

    override fun invoke(location: List<Double>) {
        // The presenter call runs in a coroutine launched on GlobalScope, so invoke does not wait for it
        // to finish.
        GlobalScope.launch {
            val number = priteRix.number
            fragment.presenter.getTunOffDC(number, location)
        }
    }
}
