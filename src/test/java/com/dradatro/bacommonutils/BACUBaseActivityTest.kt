package com.dradatro.bacommonutils

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.config.PrefKey
import com.airbnb.lottie.LottieAnimationView
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.dradatro.bienestarazteca.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BACUBaseActivityTest {

    /** A screen written as the modules write theirs: its content comes from initBinding. */
    class ScreenActivity : BACUBaseActivity() {
        val containerId = View.generateViewId()
        override fun initDependency(savedInstanceState: Bundle?) {}
        override fun initBinding(): View = FrameLayout(this).apply { id = containerId }
        override fun getLayout(): Int = 0
        override fun initView() {}
    }

    /** A step of the screen that counts the back presses handed to it. */
    class StepFragment : BACUBaseFragment() {
        var backPresses = 0
        override fun initDependency(savedInstanceState: Bundle?) {}
        override fun initBinding(view: View) {
            setBACUBackFragment(object : BACUBaseFragment.BACUBackFragment {
                override fun onBackPress() {
                    backPresses++
                }
            })
        }
        override fun initView(view: View) {}
        override fun getLayout(): Int = R.layout.spinner_item
    }

    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        val app = RuntimeEnvironment.getApplication()
        BACUAppInit().init(app, app)
    }

    private fun start(): ScreenActivity =
        Robolectric.buildActivity(ScreenActivity::class.java).setup().get()

    @Test
    fun backIsHeldWhileTheSwitchIsOffAndTheShownStepIsToldEitherWay() {
        val activity = start()
        val step = StepFragment()
        activity.addFragment(step, activity.containerId)
        ShadowLooper.idleMainLooper()

        activity.setEnableActionButtonBackPress(false)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, step.backPresses)

        activity.setEnableActionButtonBackPress(true)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(2, step.backPresses)
    }

    @Test
    fun theLoadingAnimationHoldsBackUntilItIsHidden() {
        val activity = start()
        val lottie = LottieAnimationView(activity)
        val content = View(activity)
        val parent = FrameLayout(activity)

        activity.showLottie(lottie, content, parent, true)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, lottie.visibility)
        assertEquals(View.GONE, content.visibility)

        activity.showLottie(lottie, content, parent, false)
        assertEquals(View.VISIBLE, content.visibility)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun interactionRestartsTheSessionTimerOnlyWhileASessionIsStarted() {
        val actions = mutableListOf<String>()
        BACUListenerOnUserInteraction.setListener(object :
            BACUListenerOnUserInteraction.BAListennerActionOnUserInteraction {
            override fun action(barComunicationModel: BACUComunicationModelOnUserInteraction) {
                actions += barComunicationModel.action
            }
        })
        // Resuming counts as interaction; no session has started yet.
        val activity = start()
        assertEquals(emptyList<String>(), actions)

        BACUAppInit.getBACUSecurity().saveData(PrefKey.STARTED_SESSION.name, true)
        activity.onUserInteraction()
        assertEquals(listOf("STOP_TIMER", "START_TIMER"), actions)
    }
}
