package app.card.action

import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import g.NUL.l0
import kotlinx.coroutines.launch

class TurnOffLocationHandler(
    private val priteRix: PriteRix,
    private val fragment: OptionsPriteRixFragment
) : (List<Double>) -> Unit {

    override fun invoke(location: List<Double>) {
        // The presenter call runs in a coroutine launched on l0.a, so invoke does not wait for it
        // to finish.
        l0.a.launch {
            val number = priteRix.number
            fragment.presenter.getTunOffDC(number, location)
        }
    }
}
