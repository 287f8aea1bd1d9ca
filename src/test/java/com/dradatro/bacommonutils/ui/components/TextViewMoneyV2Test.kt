package com.dradatro.bacommonutils.ui.components

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextViewMoneyV2Test {

    private val money = TextViewMoneyV2(RuntimeEnvironment.getApplication())

    private fun shown() = money.lblSymbol.text.toString() + money.lblZero.text + money.lblDot.text + money.lblDecimals.text

    @Test
    fun typedDigitsAreCents() {
        money.refactorInputMoney("1,23450")
        assertEquals("$1,234.50", shown())
    }

    @Test
    fun anAmountWithoutDecimalsKeepsTheDecimalsSetApart() {
        money.setMoney("$1,250.5")
        assertEquals("$1,250.50", shown())
        money.setMoney(BACUNumberUtils.formatSaldoToCurrencyInteger("800"))
        money.setMoneyDecimals("00")
        assertEquals("$800.00", shown())
    }

    @Test
    fun operatorSignFollowsTheMoneyViewConstants() {
        money.setOperatorIcon(TextViewMoneyV3.MINUS)
        assertEquals("-", money.lblOperator.text.toString())
        money.setOperatorIcon(TextViewMoneyV3.NONE)
        assertEquals(android.view.View.GONE, money.lblOperator.visibility)
    }
}
