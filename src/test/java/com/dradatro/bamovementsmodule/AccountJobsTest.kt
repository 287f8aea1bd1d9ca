package com.dradatro.bamovementsmodule

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.Result2
import backend.AppRouter
import backend.BankBackend
import backend.RemoteConfigServer
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bamovementsmodule.models.data.BAMDataMovementType
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.ui.activities.BABlockActivity
import com.dradatro.bamovementsmodule.ui.activities.BAMAVoucherActivity
import com.dradatro.bamovementsmodule.ui.activities.BAMMovementsActivity
import com.dradatro.bamovementsmodule.ui.adapters.MovementAdapter
import com.dradatro.bamovementsmodule.ui.adapters.MovementListener
import com.dradatro.bamovementsmodule.ui.adapters.MovementsAdapter
import com.dradatro.bamovementsmodule.ui.edocuenta.EdoCuentaAdapter
import com.dradatro.bamovementsmodule.ui.edocuenta.EdoCuentaListener
import com.dradatro.bamovementsmodule.ui.edocuenta.data.EdoCuentaModel
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.voucher.model.BATransferBAZVoucherModelImpl
import com.dradatro.bienestarazteca.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import java.time.Duration

/** The movements part's account jobs: a movement's receipt and the account block, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private lateinit var maria: Bank.User
    private val opened = mutableListOf<Int>()
    private val handedOn = mutableListOf<Any?>()
    private val recorder = BACUCommunication.communication {
        opened += it.idPermission
        handedOn += it.data
    }

    @Before
    fun setUp() {
        standIn = BankBackend.start(app)
        maria = standIn.bank().users.first { it.numeroTelefono == "5512345678" }
        maria.bloqueado = false
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        BACUCommunication.listener = recorder
    }

    @After
    fun tearDown() {
        BACUCommunication.listener = null
        maria.bloqueado = false
    }

    /** Runs the main looper until the condition holds; the requests answer on other threads. */
    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out: $what")
            Thread.sleep(5)
        }
    }

    /** Router id 10 through the router the splash installs: the movements screen; the screen's requests are recorded. */
    private fun movements(): ActivityController<BAMMovementsActivity> {
        val intent = AppRouter.open(app, 10)!!
        assertEquals(BAMMovementsActivity::class.java.name, intent.component?.className)
        BACUCommunication.listener = recorder
        return Robolectric.buildActivity(BAMMovementsActivity::class.java, intent)
    }

    private fun shown(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.lienzo)!!.requireView()

    private fun shownOrNull(activity: FragmentActivity): View? =
        activity.supportFragmentManager.findFragmentById(R.id.lienzo)?.view

    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).flatMap { row ->
            listOfNotNull(getChildAt(row).findViewById<TextView>(R.id.tv_title), getChildAt(row).findViewById<TextView>(R.id.tv_info))
                .map { it.text.toString() }
        }
    }

    @Test
    fun aMovementsRowOpensItsReceiptFromTheBankAndItsDisputeLink() {
        // The movements screen reads the dispute link's flag (ENABLE_BTN_CLARIFICATION) as it opens.
        movements().create()
        RemoteConfigServer.idle()

        // The row of Maria's cash withdrawal, as the movements list (DEX0012) hands it to the receipt screen.
        val withdrawal = BAMMovimiento(conceptoOperacion = "Retiro en cajero", fechaOperacion = "2024-05-09",
            fechaValidacion = "2024-05-09", folioRastreo = "1234000003", montoOperacion = "-119.50", numeroOperacion = "3")
        val intent = Intent(app, BAMAVoucherActivity::class.java).putExtra(BAMAVoucherActivity.MOVEMENT, withdrawal)
        val activity = Robolectric.buildActivity(BAMAVoucherActivity::class.java, intent).setup().get()

        val rows = shown(activity).findViewById<RecyclerView>(R.id.recyclerVoucher)
        runUntil("the receipt") { (rows.adapter?.itemCount ?: 0) > 0 }
        val texts = rows.texts()
        assertTrue(texts.toString(), texts.contains("Banco **** **** **1234"))
        assertTrue(texts.toString(), texts.contains("Retiro en cajero"))
        assertTrue(texts.toString(), texts.contains("1234000003"))

        rows.findViewById<Button>(R.id.btnAccept).performClick()
        assertEquals(listOf(16), opened)
        val dispute = handedOn.single() as BACUDoClarification
        assertEquals(listOf("Retiro en cajero", "3", "119.50", "2024-05-09", ClarificationType.CASH_ATM),
            listOf(dispute.concepto, dispute.numeroOperacion, dispute.montoOperacion, dispute.fechaOperacion, dispute.type))
    }

    @Test
    fun aStatementRowReusedForAnotherPeriodLeavesTheFirstPeriodChosen() {
        val march = EdoCuentaModel(true, "Marzo 2024", "24-03")
        val april = EdoCuentaModel(false, "Abril 2024", "24-04")
        val told = mutableListOf<String>()
        val adapter = EdoCuentaAdapter(arrayListOf(march, april))
        adapter.listener = object : EdoCuentaListener {
            override fun onEdoCuentaSelected(position: Int, product: EdoCuentaModel) { told += product.subtitulo }
        }
        val row = adapter.onCreateViewHolder(RecyclerView(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        adapter.onBindViewHolder(row, 0)
        // The list scrolls and recycles the row for April, which is not chosen.
        adapter.onBindViewHolder(row, 1)

        assertTrue(march.activo)
        assertEquals(emptyList<String>(), told)
    }

    @Test
    fun aMovementRowReusedForAWholeAmountShowsNoDecimalsOfTheFirst() {
        val adapter = MovementAdapter()
        adapter.listener = object : MovementListener {
            override fun OnMovementSelected(position: Int, product: BAMMovimiento) {}
        }
        adapter.swapData(listOf(BAMMovimiento(conceptoOperacion = "Retiro en cajero", montoOperacion = "-119.50"),
            BAMMovimiento(conceptoOperacion = "Depósito", montoOperacion = "300")))
        val list = RecyclerView(ContextThemeWrapper(app, R.style.AppTheme)).apply { layoutManager = LinearLayoutManager(context) }
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        // The list scrolls and recycles the row for the deposit, a whole amount.
        adapter.onBindViewHolder(row, 1)

        assertEquals("300", row.itemView.findViewById<TextView>(R.id.v2_text_money_lbl_zero).text.toString())
        assertEquals("00", row.itemView.findViewById<TextView>(R.id.v2_text_money_lbl_decimals).text.toString())

        // The same with the adapter of the movements tab.
        val movements = MovementsAdapter {}
        movements.swapData(listOf(BAMMovimiento(montoOperacion = "-119.50"),
            BAMMovimiento(montoOperacion = "300")))
        val tabRow = movements.onCreateViewHolder(list, BAMDataMovementType.DATA.value)
        movements.onBindViewHolder(tabRow, 0)
        movements.onBindViewHolder(tabRow, 1)
        assertEquals("00", tabRow.itemView.findViewById<TextView>(R.id.v2_text_money_lbl_decimals).text.toString())
    }

    /** The block screen, as the information tab's second confirmation starts it, through the token confirm. */
    private fun blockWithToken(): BABlockActivity {
        val activity = Robolectric.buildActivity(BABlockActivity::class.java, Intent(app, BABlockActivity::class.java)).setup().get()
        val tokenIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val token = Robolectric.buildActivity(BACUTokenConfirmActivity::class.java, tokenIntent).setup().get()
        val digits = listOf(R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4, R.id.et_num_5, R.id.et_num_6)
            .map { token.window.decorView.findViewById<EditText>(it) }
        runUntil("the token fields") { shadowOf(digits.last()).watchers.isNotEmpty() }
        digits.forEachIndexed { i, field -> field.setText(maria.token[i].toString()) }
        runUntil("the token check") { token.isFinishing }
        shadowOf(activity).receiveResult(tokenIntent, shadowOf(token).resultCode, shadowOf(token).resultIntent)
        return activity
    }

    @Test
    fun theBlockMarksTheAccountBlockedAndTheBankRefusesItsSignInAndTransfers() {
        val activity = blockWithToken()
        runUntil("the block") { shownOrNull(activity)?.findViewById<View>(R.id.btnContinuarBA)?.visibility == View.VISIBLE }

        assertTrue(maria.bloqueado)
        assertEquals("¡Maria, se ha bloqueado la cuenta!", shown(activity).findViewById<TextView>(R.id.tvTitleBA).text.toString())
        shown(activity).findViewById<Button>(R.id.btnContinuarBA).performClick()
        assertEquals(listOf(1), opened)
        // The blocked account moves no money: the transfer's send (BAZV10130) is refused, nothing leaves it.
        val saldo = maria.saldo
        val jose = standIn.bank().userByLogin("JOSEHR")
        val sent = runBlocking { BATransferBAZVoucherModelImpl().makeTransfer(19.4326, -99.1332, "000000",
            BATransferAccountData(jose.nombre, "", "", "", "", "", "", jose.cuenta, amount = "10")).first { it !is Result2.Idle } }
        assertEquals("Tu cuenta está bloqueada, desbloquéala para continuar", (sent as Result2.Error).message)
        assertEquals(saldo, maria.saldo)
        try {
            BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
            fail("a blocked account signed in")
        } catch (refused: IllegalStateException) {
            assertEquals("Tu cuenta está bloqueada, desbloquéala para continuar", refused.message)
        }
    }

    @Test
    fun aBlockedAccountIsNotBlockedAgain() {
        maria.bloqueado = true
        val activity = blockWithToken()
        runUntil("the refusal") { shownOrNull(activity)?.findViewById<View>(R.id.btnContinuarBA)?.visibility == View.VISIBLE }

        assertEquals(View.GONE, shown(activity).findViewById<View>(R.id.tvDescriptionBA).visibility)
        shown(activity).findViewById<Button>(R.id.btnContinuarBA).performClick()
        assertEquals(listOf(10), opened)
    }

    @Test
    fun routerId10ShowsTheBalanceAndMaskedAccountButItsListCannotBuildItsClient() {
        val controller = movements()
        val activity = controller.create().start().resume().get()

        // The header, from what the sign-in stored: the balance and the account's last four digits.
        assertEquals("****1234", activity.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals("2,500", activity.findViewById<TextView>(R.id.v2_text_money_lbl_zero).text.toString())
        // The first tab's list (DEX0012) is asked through BACUAuthClientRetrofit.getRetrofit, whose client needs the
        // TLS protocol name, a hidden string: building it fails as soon as the tab is laid out.
        try {
            controller.visible()
            fail("the movements tab built its client")
        } catch (failure: RuntimeException) {
            assertEquals("39562 SSLContext not available", failure.cause?.message)
        }
    }
}
