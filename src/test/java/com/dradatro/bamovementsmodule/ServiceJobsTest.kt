package com.dradatro.bamovementsmodule

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.AppRouter
import backend.BankBackend
import com.dradatro.baaccountcancelationmodule.BAAccountCancellationActivity
import backend.RemoteConfigServer
import com.dradatro.baclarificationmodule.ui.BACLDetailClarificationActivity
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.dradatro.bacommonutils.model.ClarificationType
import com.dradatro.baoperationsmodule.BAOperationsActivity
import com.dradatro.bienestarazteca.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.bank.Bank
import stubs.bank.BankServiceStandIn
import java.time.Duration

/** The movements part's jobs that start outside the movements screen: a dispute (router id 16), the account cancellation (38) and the operations menu (22). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var standIn: BankServiceStandIn
    private lateinit var maria: Bank.User
    private val opened = mutableListOf<Pair<Int, Any?>>()
    private val recorder = BACUCommunication.communication { opened += it.idPermission to it.data }

    @Before
    fun setUp() {
        BankBackend.signIn(app, "MARIALOPEZ", "Clave1234")
        standIn = BankBackend.start(app)
        maria = standIn.bank().users.first { it.numeroTelefono == "5512345678" }
        BACUCommunication.listener = recorder
    }

    @After
    fun tearDown() {
        BACUCommunication.listener = null
    }

    /** Runs the main looper until the condition holds; the requests answer on other threads. */
    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun shown(activity: FragmentActivity, container: Int): View =
        activity.supportFragmentManager.findFragmentById(container)!!.requireView()

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Opens the router id through the router the splash installs and builds the screen it started; the screen's own
     * requests to open other modules are then recorded.
     */
    private inline fun <reified A : FragmentActivity> routed(id: Int, data: Any? = null): A {
        val intent: Intent = AppRouter.open(app, id, data)!!
        assertEquals(A::class.java.name, intent.component?.className)
        BACUCommunication.listener = recorder
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Router id 16 with the movement the receipt hands on: Maria's cash withdrawal. */
    private fun openDispute(): BACLDetailClarificationActivity {
        val withdrawal = BACUDoClarification(concepto = "Retiro en cajero", descripcion = "Retiro en cajero",
            numeroCajero = "", fechaOperacion = "2024-05-09", horaEnvio = "", montoOperacion = "119.50",
            numeroOperacion = "3", type = ClarificationType.CASH_ATM)
        return routed(16, withdrawal)
    }

    /** Picks the first reason the stand-in offers (DEX0054), writes a comment and continues to the e-mail step. */
    private fun chooseReason(activity: BACLDetailClarificationActivity): View {
        val reasons = shown(activity, R.id.containerLienzo).findViewById<RecyclerView>(R.id.recycler_reasons)
        runUntil("the reasons") { (reasons.adapter?.itemCount ?: 0) > 0 }
        reasons.row(0).performClick()
        shown(activity, R.id.containerLienzo).findViewById<EditText>(R.id.text).setText("No recibi el dinero")
        shown(activity, R.id.containerLienzo).findViewById<Button>(R.id.btnContinue).performClick()
        runUntil("the e-mail step") { shown(activity, R.id.containerLienzo).findViewById<View>(R.id.edtInput) != null }
        return shown(activity, R.id.containerLienzo)
    }

    @Test
    fun routerId16FilesTheDisputeOfAMovementAndShowsItsFolio() {
        val activity = openDispute()
        val emailStep = chooseReason(activity)
        emailStep.findViewById<EditText>(R.id.edtInput).setText("maria.lopez@example.com")
        emailStep.findViewById<Button>(R.id.btnContinue).performClick()

        val summary = { shown(activity, R.id.containerLienzo).findViewById<RecyclerView>(R.id.recyclerView) }
        runUntil("the summary") { summary() != null && (summary().adapter?.itemCount ?: 0) > 0 }
        val rows = summary()
        rows.row(rows.adapter!!.itemCount - 1).findViewById<Button>(R.id.btnContinue).performClick()

        runUntil("the folio") { shown(activity, R.id.containerLienzo).findViewById<TextView>(R.id.folio) != null }
        val dispute = maria.aclaraciones.single()
        assertEquals("3", dispute.numeroOperacion)
        assertEquals("maria.lopez@example.com", dispute.correo)
        assertEquals(dispute.folio, shown(activity, R.id.containerLienzo).findViewById<TextView>(R.id.folio).text.toString())
    }

    @Test
    fun aDisputeWithoutAnEmailIsStoppedAtTheEmailStep() {
        val activity = openDispute()
        val emailStep = chooseReason(activity)
        emailStep.findViewById<Button>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val alert = emailStep.findViewById<View>(R.id.snack_alert)
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals("Por favor ingrese un correo electrónico", alert.findViewById<TextView>(R.id.tv_message).text.toString())
        assertTrue(maria.aclaraciones.isEmpty())
    }

    private fun openCancellation(): BAAccountCancellationActivity = routed(38)

    @Test
    fun routerId38TakesAReasonAndShowsTheCancellationQrAndItsNotice() {
        val activity = openCancellation()
        val reasonStep = shown(activity, R.id.lienzo)
        reasonStep.findViewById<RecyclerView>(R.id.recycler_reasons).row(1).performClick()
        reasonStep.findViewById<EditText>(R.id.et_text_comments).setText("Ya no la uso")
        assertEquals("12", reasonStep.findViewById<TextView>(R.id.NumeroLetras).text.toString())
        reasonStep.findViewById<Button>(R.id.btn_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val qrStep = shown(activity, R.id.lienzo)
        assertEquals(View.VISIBLE, qrStep.findViewById<View>(R.id.img_qr).visibility)
        val notice = activity.supportFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("CancelationQrDialogError")
        assertTrue(notice!!.isAdded)
    }

    @Test
    fun aCancellationWithoutAReasonIsStopped() {
        val activity = openCancellation()
        val reasonStep = shown(activity, R.id.lienzo)
        reasonStep.findViewById<Button>(R.id.btn_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, reasonStep.findViewById<View>(R.id.tv_error).visibility)
        assertTrue(shown(activity, R.id.lienzo) === reasonStep)
    }

    @Test
    fun routerId22OffersTheOperationsTheirRemoteConfigFlagsAllow() {
        RemoteConfigServer.set("ENABLE_GIFTCARD", "false")
        val activity = routed<BAOperationsActivity>(22)
        RemoteConfigServer.idle()

        val menu = shown(activity, R.id.lienzo)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.btnTarjetaRegalo).visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.btnTiempoAire).visibility)
        listOf(R.id.btnLiberarBeca, R.id.btnRetirarDinero, R.id.btnEnviarPagar, R.id.btnTiempoAire)
            .forEach { menu.findViewById<View>(it).performClick() }
        assertEquals(listOf(4, 9, 13, 140), opened.map { it.first })

        menu.findViewById<View>(R.id.btnSobres).performClick()
        assertEquals(listOf(4, 9, 13, 140), opened.map { it.first })
        val comingSoon = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Estamos trabajando para incluir nuevas funciones y mejorar tu experiencia.",
            shadowOf(comingSoon).message.toString())
    }
}
