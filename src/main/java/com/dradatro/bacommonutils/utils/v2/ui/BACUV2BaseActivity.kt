/*
 * Base activity that inflates a data-binding layout, hosts a stack of fragments in one container
 * and shows a Lottie-based progress overlay. onCreate fixes the setup order: the binding is
 * created first, then the subclass's initDependency, the status bar colour, initView, a font scale
 * pinned at 1, and finally the overlay. The fragment helpers add or replace into
 * idContainerFragment and push each change onto the back stack, and back and finish unwind that
 * stack. Runtime permissions go through Dexter. A denied request shows a dialog that leads to app
 * settings, and on return the denied permissions are asked for again with the fragment's callback
 * restored. User interaction and resume restart a session timer while a session is flagged as
 * started.
 */
package com.dradatro.bacommonutils.utils.v2.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import app.config.PrefKey
import app.util.AppHelpers
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dradatro.babiometricauth.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.kaopiz.kprogresshud.KProgressHUD
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

abstract class BACUV2BaseActivity<B : ViewDataBinding> : AppCompatActivity(),
    BACUActivityHandlerFragment {
    /**
     * Both lateinit fields are set only by initProgressCustom at the end of onCreate, so calling
     * showProgress from initDependency or initView throws UninitializedPropertyAccessException.
     */
    private lateinit var hud: KProgressHUD
    private lateinit var lottieView: LottieAnimationView
    @IdRes
    var idContainerFragment: Int? = null
    /**
     * Default back-stack name for addFragment and replaceFragment; null pushes unnamed entries.
     */
    var stackFragment: String? = null
    /**
     * Request code for the app-settings screen opened by onPermissionDenied, matched in
     * onActivityResult.
     */
    val REQUEST_PERMISSION = 501
    var permissionResultFramgent: ((granted: Boolean) -> Unit)? = null
    private var permissionRetryFragment: ((granted: Boolean) -> Unit)? = null
    var permissionPermissionIsFragment = false
    /**
     * Names of the denied permissions from the last report of the vararg requestPermission; they
     * are asked for again when the user comes back from settings.
     */
    private var permissionsDenied: List<String>? = null

    /**
     * The first read, in onCreate, inflates layout and makes it the content view, so layout must
     * be valid by then.
     */
    val vBind: B by lazy {
        DataBindingUtil.setContentView(this, layout)
    }

    abstract val layout: Int

    abstract fun initDependency(savedInstanceState: Bundle?)

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this activity as lifecycle owner, LiveData bound in the layout updates only while
        // the activity is active.
        vBind.lifecycleOwner = this
        initDependency(savedInstanceState)
        configToolbar()
        initView()
        // Pinning the scale at 1 makes layouts ignore the system font size setting.
        adjustFontScale(this.resources.configuration, 1F)
        initProgressCustom()

    }

    // An empty bundle is saved so no state gets restored
    override fun onSaveInstanceState(outState: Bundle) = super.onSaveInstanceState(Bundle())


    /**
     * Overwrites displayMetrics with the current display's values, then derives scaledDensity from
     * the forced scale: with density 2.75 and scale 1, scaledDensity is 2.75, so 1sp is drawn as
     * 1dp.
     */
    private fun adjustFontScale(configuration: Configuration, scale: Float) {
        configuration.fontScale = scale
        val metrics = resources.displayMetrics
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    private fun initProgressCustom() {
        lottieView = LottieAnimationView(applicationContext).apply {
            repeatCount = LottieDrawable.INFINITE
            setAnimation(R.raw.ba_lottie)
        }

        // The HUD cannot be cancelled by the user, so only showProgress(false) hides it; the
        // Lottie view is its content and loops until paused.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCustomView(lottieView)
            .setAnimationSpeed(2)
            .setCancellable(false)
            .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setDimAmount(0.5f)
    }

    /**
     * onCreate calls this with the defaults; call it again with other arguments to recolour the
     * status bar.
     */
    fun configToolbar(@ColorRes color: Int = com.dradatro.bienestarazteca.R.color.v2_green_status_bar, iconsWhite: Boolean = true) {
        window.statusBarColor = getColor(color)
        if (iconsWhite) {
            // Clearing only the light-status-bar bit keeps the other visibility flags, whereas the
            // else branch assigns that flag alone and drops any others.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            // Change color icons to black
            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun finish() {
        supportFragmentManager.let {
            if (it.backStackEntryCount > 0) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the fragments are
                // removed before the activity finishes.
                it.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            }
        }

        super.finish()
    }

    override fun onBackPressed() {
        // With one fragment left, or none, back closes the activity instead of popping to an empty
        // container; with two or more, the top entry is popped.
        if(supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            return
        }
        super.onBackPressed()
    }

    fun addFragment(
        fragment: BACUV2BaseFragment<*, *>,
        @IdRes containerId: Int? = idContainerFragment,
        stackName: String? = stackFragment,
        tagName: String? = null,
    ) {
        // A null container skips the transaction without any error. commitAllowingStateLoss lets
        // the commit run even after state has been saved.
        containerId?.let {
            supportFragmentManager.beginTransaction()
                .add(containerId, fragment, tagName)
                .addToBackStack(stackName)
                .commitAllowingStateLoss()
        }
    }

    fun replaceFragment(
        fragment: BACUV2BaseFragment<*, *>,
        @IdRes containerId: Int? = idContainerFragment,
        stackName: String? = stackFragment,
        tagName: String? = null,
    ) {
        // Unlike add, replace removes the fragments already in the container; popping this entry
        // brings them back.
        containerId?.let {
            supportFragmentManager.beginTransaction()
                .replace(containerId, fragment, tagName)
                .addToBackStack(stackName)
                .commitAllowingStateLoss()
        }
    }

    fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    val fragmentCurrent: BACUV2BaseFragment<*, *>?
        get() {
            idContainerFragment?.let {
                // findFragmentById returns the fragment last added to the container; if a fragment
                // of another type is there, the cast throws.
                return supportFragmentManager.findFragmentById(it) as BACUV2BaseFragment<*, *>?
            } ?: return null
        }

    override fun onUserInteraction(){
        super.onUserInteraction()
        // The stored value must be a non-null Boolean, otherwise the cast throws.
        val isStartedSession =  BACUAppInit.getBACUSecurity().getData(
            PrefKey.STARTED_SESSION.name,
            BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
        if(isStartedSession){
            // Sending stop then start restarts the timer on every touch, key press and onResume
            // while a session is started.
            BACUListenerOnUserInteraction.executeAction(
                BACUComunicationModelOnUserInteraction("STOP_TIMER"))
            BACUListenerOnUserInteraction.executeAction(
                BACUComunicationModelOnUserInteraction("START_TIMER"))
        }
    }
    override fun onResume() {
        super.onResume()
        onUserInteraction()
    }

    /**
     * Swaps a content container for a loading animation. When shown, the content is gone and the
     * parent turns white; when hidden, the content returns on the gris_super_bajo background.
     */
    fun showLottie(
        lottie: LottieAnimationView,
        containerPersonality: View,
        containerParent: View,
        show: Boolean
    ) {
        if (show) {
            lottie.visibility = View.VISIBLE
            containerPersonality.visibility = View.GONE
            containerParent.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        } else {
            lottie.visibility = View.GONE
            containerPersonality.visibility = View.VISIBLE
            containerParent.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.gris_super_bajo))
        }
    }

    override fun showProgress(show: Boolean, message: String) {
        if (show) {
            // The message default comes from BACUActivityHandlerFragment; the animation plays only
            // while the HUD is visible.
            lottieView.playAnimation()
            hud
                .setLabel(message, ContextCompat.getColor(applicationContext, R.color.black_base))
                .show()
        } else {
            lottieView.pauseAnimation()
            hud.dismiss()
        }
    }

    override fun requestPermissionFragment(cb: (Boolean) -> Unit, vararg permissions: String) {
        permissionPermissionIsFragment = true
        // The callback is held until onPermissionGranted runs it once; after a denial it is kept
        // for the retry from settings.
        permissionResultFramgent = { cb(it) }
        requestPermission(*permissions)
    }

    fun requestPermission(vararg permissions: String) {
        Dexter.withContext(this)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing at once skips any rationale UI and goes straight to the system
                    // dialog.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // The callback runs before permissionsDenied is updated and before the dialog
                    // appears. A null report counts as not granted but shows no dialog, because
                    // null == false is false.
                    onPermissionGranted(report?.areAllPermissionsGranted() ?: false)
                    permissionsDenied = report?.deniedPermissionResponses?.map { it.permissionName }
                    if (report?.areAllPermissionsGranted() == false) {
                        onPermissionDenied()
                    }
                }
            }).check()
    }


    fun requestPermission(
        permissions: List<String>,
        permissionGranted: (isGranted: Boolean) -> Unit,
        permissionDenied: ((deniedPermissions: List<String>?) -> Unit)? = null,
    ) {
        // Unlike the vararg form, results go only to the passed lambdas: there is no dialog and no
        // stored state, and permissionDenied runs on every check, even when all permissions are
        // granted.
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                    permissionGranted.invoke(report?.areAllPermissionsGranted() ?: false)
                    permissionDenied?.invoke(report?.deniedPermissionResponses?.map { it.permissionName }?.toList())
                }
            }).check()
    }

    /**
     * Open so subclasses can replace the dialog. Settings comes back through onActivityResult, and
     * cancelling closes the activity.
     */
    open fun onPermissionDenied() {
        AlertDialog
            .Builder(this)
            .setTitle("Peticion de permisos")
            .setMessage("Para continuar es necesario ororgar los permisos")
            .setPositiveButton("Configuracion") { di, _ ->
                di.cancel()
                // The URI is "package:" followed by this app's package name, which opens this
                // app's details page.
                startActivityForResult(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                        Uri.parse(
                            AppHelpers.newBuilderWith("package:").append(packageName).toString()
                        )
                    ).addCategory(Intent.CATEGORY_DEFAULT),
                    REQUEST_PERMISSION
                )
            }
            .setNegativeButton("Cancelar") { di, _ ->
                di.cancel()
                finish()
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Back from the app settings screen: ask again for the permissions that were denied
        if (requestCode == REQUEST_PERMISSION) {
            // The fragment callback is kept after a denial, so a retry from settings reaches the
            // fragment.
            permissionsDenied?.let {
                permissionResultFramgent = permissionRetryFragment
                // If no report was stored, permissionsDenied is null and returning from settings
                // asks for nothing.
                requestPermission(*it.toTypedArray())
            }
        }
    }

    open fun onPermissionGranted(isGranted: Boolean) {
        // Example: a denied fragment request runs cb(false) and keeps cb as the retry. The retry
        // after settings restores cb, and a grant then runs cb(true) and clears the retry. A grant
        // with no callback leaves the retry untouched.
        val callback = permissionResultFramgent
        callback?.invoke(isGranted)
        // A denial keeps its callback only for the retry from settings, which asks again for the
        // permissions of the last denial, so other requests' results never reach it.
        if (callback != null || !isGranted) {
            permissionRetryFragment = if (isGranted) null else callback
        }
        permissionResultFramgent = null
    }

    fun addFragment(
        fragment: BACUBaseFragment,
        containerId: Int,
        tag: String
    ) {
        // Unlike the other addFragment, the container is required, and entries are always unnamed.
        supportFragmentManager
            .beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
