/*
 * Abstract base activity that fixes the setup order of every screen, hosts fragments and owns
 * shared loading UI, acting as the BACUBackHandler that fragments call back into. onCreate pins
 * the font scale to 1, then runs the subclass hooks initDependency, initBinding (whose view
 * becomes the content), setupUI, the default status bar and initView, and only then creates the
 * dialog presenter. Fragment helpers wrap supportFragmentManager transactions, and onBackPressed
 * first notifies the last registered BACUBaseFragment, then falls through to the default back only
 * while isEnableActionButtonBackPress is true. showLottie clears and restores that flag, and
 * onUserInteraction, also run from onResume, restarts the session timer while a session is marked
 * started.
 */
package com.dradatro.bacommonutils.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.customui.TextInputEditTextCustom
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresenter
import com.dradatro.bienestarazteca.R
import com.google.android.material.textfield.TextInputEditText
import com.kaopiz.kprogresshud.KProgressHUD
import app.config.PrefKey

abstract class BACUBaseActivity : AppCompatActivity(),BACUBackHandler {

    /**
     * Root view returned by initBinding in onCreate; being lateinit, it cannot be read before
     * onCreate.
     */
    private lateinit var viewParent:View

    /**
     * Created at the end of onCreate and cleared in onDestroy; dialogManagerShow does nothing
     * while it is null, including during initView.
     */
    private var dialog:BACUDialogFragmentPresenter?=null

    /**
     * Gate read by onBackPressed; showLottie sets it false while the loading animation is visible
     * and true when hidden, and onCreate resets it to true.
     */
    private var isEnableActionButtonBackPress = true

    fun setEnableActionButtonBackPress(enable: Boolean) {
        isEnableActionButtonBackPress = enable
    }
    abstract fun initDependency(savedInstanceState: Bundle?)
    abstract fun initBinding(): View

    abstract fun getLayout():Int

    abstract fun initView()
    /**
     * initDependency runs before initBinding so bindings can use injected objects, and
     * setContentView precedes setupUI and initView so subclasses work on the attached tree.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustFontScale(resources.configuration, 1F)
        isEnableActionButtonBackPress = true
        initDependency(savedInstanceState)
        viewParent = initBinding()
        setContentView(viewParent)
        setupUI(viewParent)
        configToolbarDefault()
        initView()
        dialog= BACUDialogFragmentPresenter(supportFragmentManager)
        // The presenter observes the process lifecycle, not this activity's, so it is removed
        // in onDestroy.
        ProcessLifecycleOwner.get().lifecycle.addObserver(dialog!!)
    }

    override fun onResume() {
        super.onResume()
        // Treats returning to the screen as an interaction, so the session timer restarts on
        // resume.
        onUserInteraction()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is written to a fresh bundle, so nothing is restored from outState
        super.onSaveInstanceState(Bundle())
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        dialog=null
    }

    fun getFragment(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * A null fragment is a no-op; this uses commit(), so unlike the add methods it throws if
     * called after state is saved.
     */
    fun hideFragment(fragment: Fragment?) {
        fragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
    }

    fun hideCurrentFragment(containerId: Int) {
        val fragment=getCurrentFragment(containerId)
        fragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
    }

    fun getCurrentFragment(containerId: Int): Fragment? {
        return supportFragmentManager.findFragmentById(containerId)
    }

    /**
     * No back stack entry here, so popFragment and the back button do not remove this fragment.
     */
    override fun addFragment(fragment: BACUBaseFragment, containerId: Int) {
        supportFragmentManager.beginTransaction().add(containerId,fragment).commitAllowingStateLoss()
    }

    override fun addFragment(fragment: BACUBaseFragment, containerId: Int, tag:String) {
        // The add is pushed on the back stack with a null name, so popFragment removes it.
        supportFragmentManager.beginTransaction().add(containerId,fragment,tag).addToBackStack(null).commitAllowingStateLoss()
    }

    override fun changeFragment(fragment: BACUBaseFragment, containerId: Int, tag: String?) {
        // The back stack entry is named by the tag, which may be null.
        supportFragmentManager.beginTransaction().replace(containerId,fragment,tag).addToBackStack(tag).commitAllowingStateLoss()
    }

    override fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    override fun backNavigationFragment(fragment: Fragment) {

    }

    override fun hideKeyBoard() {
        // Only acts when some view has focus, because that view's window token is needed to hide
        // the input.
        val view: View? = currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showKeyBoard(viewEditable: View) {
        // Requires some focused view but shows the keyboard for viewEditable, with SHOW_IMPLICIT.
        val view: View? = currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(viewEditable, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun setFragment(baseFragment: BACUBaseFragment) {
        // BACUBaseFragment calls this from onCreateView, so the most recently created fragment is
        // the one onBackPressed notifies.
        this.baseFrgament = baseFragment
    }

    override fun finisActivityAndEmptyBackStack() {
        // A null name with INCLUSIVE pops every back stack entry before finishing.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        finish()
    }

    /**
     * Recomputes scaledDensity as fontScale times density; with scale 1 and density 2.75 it
     * becomes 2.75, so sp sizes equal dp sizes regardless of the system font setting.
     */
    private fun adjustFontScale(configuration: Configuration, scale: Float) {
        configuration.fontScale = scale
        val metrics: DisplayMetrics? = resources.getDisplayMetrics()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics!!.scaledDensity = configuration!!.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Every view except text inputs gets a touch listener that calls hideSoftKeyboard and returns
     * false, so the touch is not consumed and clicks still work; it recurses through ViewGroup
     * children and replaces any touch listener already set.
     */
    open fun setupUI(view: View) {
        if (view !is EditText && view !is TextInputEditText && view !is TextInputEditTextCustom) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView: View = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }
    fun dialogManagerShow(dialogFrgament:DialogFragment,tag:String?){
        dialog?.show(dialogFrgament,tag)
    }

    /**
     * With iconsWhite only the light-status-bar bit is cleared and other flags kept; otherwise
     * systemUiVisibility is set to that bit alone, dropping other flags.
     */
    fun configToolbarDefault(
        @ColorRes color: Int= R.color.v2_green_status_bar,
        iconsWhite: Boolean = true
    ) {
        window.statusBarColor = this.getColor(color)
        if(iconsWhite){
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv();
        }else{
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

    }
    /**
     * Same steps as configToolbarDefault, which onCreate calls with its defaults.
     */
    fun configToolbar(
        @ColorRes color: Int= R.color.v2_green_status_bar,
        iconsWhite: Boolean = true
    ) {
        window.statusBarColor = this.getColor(color)
        if(iconsWhite){
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv();
        }else{
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

    }


    override fun onUserInteraction() {
        super.onUserInteraction()
        val nombreClase=javaClass.simpleName
        // The STARTED_SESSION flag is read from BACUSecurity storage as a boolean object and cast
        // to Boolean.
        val tiempoIniciado=BACUAppInit.getBACUSecurity().getData(PrefKey.STARTED_SESSION.name,BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
        if(tiempoIniciado){
            // STOP_TIMER is sent before START_TIMER so each interaction restarts the timer from
            // zero.
            BACUListenerOnUserInteraction.executeAction(BACUComunicationModelOnUserInteraction("STOP_TIMER"))
            BACUListenerOnUserInteraction.executeAction(BACUComunicationModelOnUserInteraction("START_TIMER"))
        }
    }

    private var lottieView : LottieAnimationView? = null
    private var hud: KProgressHUD? = null

    /**
     * Each of the animation view and the HUD is built only once and reused by later show calls;
     * the HUD uses the endlessly repeating animation as its custom view over a 0.5 dim.
     */
    private fun initProgressCustom(){
        if(lottieView == null){
            lottieView = LottieAnimationView(applicationContext)
            lottieView!!.repeatCount = LottieDrawable.INFINITE
            lottieView!!.setAnimation(com.dradatro.babiometricauth.R.raw.ba_lottie)
        }
        if(hud == null){
            hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCustomView(lottieView)
                .setAnimationSpeed(2)
                .setBackgroundColor(ContextCompat.getColor(applicationContext, com.dradatro.babiometricauth.R.color.white))
                .setDimAmount(0.5f)
        }
    }

    override fun showProgressBarCustom(message: String?, isCancelable: Boolean) {
        initProgressCustom()
        if(hud != null){
            lottieView?.playAnimation()
            hud!!.setCancellable(isCancelable)
            // When cancelable, cancelling the HUD routes through hideProgressBarCustom so the
            // animation is paused too.
            if(isCancelable){
                hud!!.setCancellable {
                    hideProgressBarCustom()
                }
            }
            if(message != null){
                hud!!.setLabel(message,ContextCompat.getColor(applicationContext, com.dradatro.babiometricauth.R.color.black_base))
            }else{
                // A null message clears any label left from an earlier call.
                hud!!.setLabel(null)
            }
            hud!!.show()
        }
    }

    override fun hideProgressBarCustom() {
        lottieView?.pauseAnimation()
        // Dismisses only a showing HUD, so calling this with nothing shown just pauses the
        // animation.
        if(hud?.isShowing == true){
            hud?.dismiss()
        }
    }

    override fun showLottie(
        lottie: LottieAnimationView,
        containerPersonality: View,
        containerParent: View,
        show: Boolean
    ) {
        if(show){
            // Back is blocked while the animation covers the content and restored when it hides.
            isEnableActionButtonBackPress = false
            hideKeyBoard()
            lottie.visibility = View.VISIBLE
            containerPersonality.visibility = View.GONE
            containerParent.setBackgroundColor(ContextCompat.getColor(applicationContext,com.dradatro.babiometricauth.R.color.white))
        }else{
            isEnableActionButtonBackPress = true
            lottie.visibility = View.GONE
            containerPersonality.visibility = View.VISIBLE
            containerParent.setBackgroundColor(ContextCompat.getColor(applicationContext,com.dradatro.babiometricauth.R.color.gris_super_bajo))
        }
    }

    private var baseFrgament:BACUBaseFragment?=null
    /**
     * The fragment listener runs on every press and its return value is ignored; the default back
     * then runs only when the gate is open.
     */
    override fun onBackPressed() {
        baseFrgament?.onFragmentBackPressed()
        if (isEnableActionButtonBackPress){
                super.onBackPressed()
        }

    }
}
