/*
 * Runs the photo step of user registration: a three-slide tutorial on how to take a face photo,
 * then a capture activity whose image comes back as a bitmap for the presenter to check.
 * newInstance clears any stored earlier photo and passes the user JSON, which initView parses into
 * serverUserData and uses to wire the slides and buttons. The done button and title open the zoom
 * capture under request code 14; onActivityResult reads the returned file into bitMap and calls
 * presenter.validData, and the presenter later calls nextStepConfirmContracts or
 * nextStepRegisterUser to move on to the password screen. zoomIsOpen decides whether onResume
 * reloads the bitmap from the presenter, and lastClickTime is one debounce shared by all three
 * clickable views.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.viewpager.widget.ViewPager

import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.ui.binding6.ErrorMessageBindingBase
import app.ui.binding6.TutorialBaseBinding

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.application.commons.registeruser.BARSteepRegister
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.baregistermodule.ui.createPassword.URCreatePasswordIndicationsFragment
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.URTakePhotoIndicationsFragment
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.adapter.SliderAdapter
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.model.SlideAction
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.model.SlideModel
import com.dradatro.baregistermodule.utils.BARUtilsStorageLocalManager
import com.dradatro.baregistermodule.utils.BAURTaggingAuxiliar
import com.dradatro.baregistermodule.utils.listenermanager.BARComunicationModel
import com.dradatro.baregistermodule.utils.listenermanager.BARListener
import com.dradatro.bazoomfacetec.ui.BAZoomActivity
import com.dradatro.bazoomfacetec.utils.common.BAZNumConstant
import com.dradatro.bienestarazteca.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

/**
 * Acts as the View side of the onboarding contract: the presenter built in initView reads bitMap
 * through getImageBitMap and calls back into the dialog, color and next-step methods here.
 */
class URTakePhotoOnBoardingFragment : BACUBaseFragment(), URTakePhotoOnBoardingContract.View {

    /**
     * Set in initBinding from the inflated layout, so it must not be used before the base fragment
     * has called initBinding.
     */
    lateinit var mBinding: TutorialBaseBinding

    /**
     * Holds the last captured photo after re-encoding, or the copy the presenter returns in
     * onResume; it stays null until one of those sets it.
     */
    var bitMap: Bitmap? = null

    private lateinit var sViewPager: ViewPager
    private var dotsLayout: LinearLayout? = null
    private lateinit var sliderAdapter: SliderAdapter
    /**
     * Copied from the adapter's count when the adapter is built; addBottomDots draws this many
     * dots and the page listener uses it to find the last page.
     */
    private var slideCount = 0
    private val REQUEST_IMAGE_CAPTURE = 101
    /**
     * Only set in initView when the argument JSON is non-empty, so the next-step methods that read
     * it need those arguments, or they throw because the lateinit property was never set.
     */
    private lateinit var serverUserData: BARDataUser
    /**
     * Shared by the done, skip and title click handlers, so a tap on any one of them blocks taps
     * on the others for one second.
     */
    private var lastClickTime: Long = 0
    /**
     * Counts capture results that were neither success nor the over-limit code; it resets to zero
     * once it reaches the limit constant.
     */
    private var numIntentInitZoom = 0
    private val REQUEST_PERMISSION_CAMERA = 110

    internal lateinit var photoOnBoardingPresenter: URTakePhotoOnBoardingPresenter
    var dialogDevelop: BACUDialogGeneric? = null
    /**
     * Set true before the capture activity opens so onResume, which runs on the way back, does not
     * replace the fresh bitMap with the presenter's stored one.
     */
    var zoomIsOpen = false

    companion object {
        val TAG = URTakePhotoOnBoardingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(jsonUserData: String): URTakePhotoOnBoardingFragment {

            // Reads the stored photo location from encrypted storage and deletes file_photo.png
            // there before removing the key, so each new instance starts with no photo from an
            // earlier attempt.
            val userPhoto = BACUAppInit.getBACUSecurity().getData(
                "file_photo",
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
            BARUtilsStorageLocalManager.deleteFileLocalStorage(
                userPhoto, "file_photo.png"
            )

            BACUAppInit.getBACUSecurity().remove("file_photo")

            return URTakePhotoOnBoardingFragment().apply {
                arguments = Bundle().apply {
                    putString(BARParameterSend.PARAM_DATA_VALID.valueStr, jsonUserData)
                }
            }
        }
    }

    override fun initBinding(view: View) {
        mBinding = TutorialBaseBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as UserRegisterActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        val window = requireActivity().run { window }
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        photoOnBoardingPresenter = URTakePhotoOnBoardingPresenter(this)

        // The block runs only when the data argument is present and not empty; otherwise
        // serverUserData stays uninitialized.
        arguments?.takeIf {it.getString(BARParameterSend.PARAM_DATA_VALID.valueStr,"")!!.isNotEmpty()}?.apply {
            val strJsonUserData = this.getString(BARParameterSend.PARAM_DATA_VALID.valueStr,"")
            val userDataType = object : TypeToken<BARDataUser>(){}.type
            strJsonUserData?.let {jsonUserData->
                serverUserData = Gson().fromJson(jsonUserData, userDataType)
            }
        }

        sViewPager = mBinding.viewPager
        dotsLayout = mBinding.dotsLayout

        val slideList = ArrayList<SlideModel>()

        var str_tuto = getString(R.string.recomendation_tuto1)
        slideList.add(SlideModel("Sigue las recomendaciones", "De frente a la cámara", str_tuto, R.drawable.img_tuto_1, false))

        str_tuto = getString(R.string.shadows_recomendations)
        slideList.add(SlideModel("Sigue las recomendaciones", "Evita sombras", str_tuto, R.drawable.img_tuto_2, true))

        str_tuto = getString(R.string.accessories_explanation)
        slideList.add(SlideModel("Sigue las recomendaciones", "Sin accesorios", str_tuto, R.drawable.img_tuto_3, true))

        // The adapter's callback moves the pager back one page on BACK_ACTION and ignores every
        // other action.
        sliderAdapter = SliderAdapter(requireContext(), slideList) {sliderActions->
            when(sliderActions){
                SlideAction.BACK_ACTION -> sViewPager.setCurrentItem(sViewPager.currentItem - 1)
                else->{

                }
            }
        }.also { slideCount = it.count }
        sViewPager.adapter = sliderAdapter
        sViewPager.addOnPageChangeListener(viewPagerPageChangeListener)
        // Draws the dots for page 0 at once, because the page listener only fires on later page
        // changes.
        addBottomDots(0)

        mBinding.doneButton.setOnClickListener {
            // Preventing multiple clicks, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            // Raised before openZoom so the onResume that follows the capture result keeps the
            // bitmap set by onActivityResult.
            zoomIsOpen = true

            openZoom()

            val analytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())

            val event = AnalyticsParam.USER_INTERACTION.name.toLowerCase()
            val eventParam = Bundle().apply {
                this.putString(
                    AnalyticsParam.ACTION.lower,
                    AnalyticsParam.CLICK.lower.toLowerCase()
                )
                this.putString(
                    AnalyticsParam.SCREEN_NAME.lower,
                    "tomate una foto".toLowerCase()
                )
                this.putString(
                    AnalyticsParam.PREVIOUS_SCREEN.lower,
                    "ingresar datos".toLowerCase()
                )
                this.putString(AnalyticsParam.FLOW.lower, FlowModule.REGISTER_MODULE.flowName.toLowerCase())
                // Step 2 matches the STEP_TWO value that onResume broadcasts for this screen.
                this.putInt(AnalyticsParam.STEP.lower, 2)
                this.putString(
                    AnalyticsParam.LABEL.lower,
                    getString(R.string.continue_text).toLowerCase()
                )

            }

            analytics.logEvent(event, eventParam)

        }

        mBinding.skipButton.setOnClickListener {

            // Preventing multiple clicks, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            // Cleared so that, when this fragment resumes, onResume fetches the bitmap from the
            // presenter again.
            zoomIsOpen = false

            // The true flag marks a skip, while the failed-attempt path in onActivityResult passes
            // false; the current bitMap, possibly null, goes along either way.
            photoOnBoardingPresenter.nextView(
                true,
                bitMap,
                requireContext()
            )

        }

        mBinding.titleLabel.setOnClickListener {
            // Preventing multiple clicks, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            zoomIsOpen = true
            openZoom()
        }
    }

    /**
     * Rebuilds every dot on each call rather than recoloring, then colors the current one green;
     * with slideCount 3 and currentPage 1, three grey bullets are added and the second turns
     * green.
     */
    private fun addBottomDots(currentPage: Int) {
        val dots = arrayOfNulls<TextView>(slideCount)
        dotsLayout?.removeAllViews()
        for (i in 0 until slideCount) {
            dots[i] = TextView(requireContext())
            dots[i]?.text = Html.fromHtml("&#8226;")
            dots[i]?.textSize = 25F
            dots[i]?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_dot
                )
            )
            dotsLayout?.addView(dots[i])
        }
        // The isNotEmpty check skips coloring when there are no slides; currentPage must be below
        // slideCount.
        if (dots.isNotEmpty()) dots[currentPage]?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.green_btn_continue
            )
        )
    }

    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            // Shows the done button only on the last slide: with three slides it is visible at
            // position 2 and invisible at 0 and 1.
            override fun onPageSelected(position: Int) {
                addBottomDots(position)
                mBinding.doneButton.visibility =
                    if (position == slideCount - 1) View.VISIBLE else View.INVISIBLE
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {

            }
        }

    /**
     * Fires only if the device reports a front camera and some activity can handle the capture
     * intent; otherwise nothing happens. The result comes back to onActivityResult under
     * REQUEST_IMAGE_CAPTURE.
     */
    private fun getPhotoFromCamera() {
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            activity?.packageManager?.run {
                pictureIntent.resolveActivity(this)?.let {
                    startActivityForResult(pictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }


    /**
     * The zoom activity answers in onActivityResult under request code 14, where its result code
     * chooses between loading the image and counting a failed attempt.
     */
    private fun openZoom() {
        zoomIsOpen = true

        val zoomActivity = Intent(requireContext(), BAZoomActivity::class.java)

        // 14 is the request code of the zoom capture
        startActivityForResult(zoomActivity, 14)


    }

    /**
     * True disables the done button and false enables it.
     */
    override fun changedColor(changedColorGrary: Boolean) {
        if (changedColorGrary == true) {
            mBinding.doneButton.isEnabled = false
        } else if (changedColorGrary == false){
            mBinding.doneButton.isEnabled = true
        }

    }

    override fun getImageBitMap(): Bitmap? {
        return bitMap
    }


    /**
     * Below API 23 permissions are granted at install, so this returns true without asking the
     * activity.
     */
    fun hasPermission(activity: Activity, permission: String?): Boolean {
        return if (useRunTimePermissions()) {
            activity.checkSelfPermission(permission!!) ==
                    PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * On API 23 and above it asks for the permissions at runtime, and onRequestPermissionsResult
     * gets the answer; on older versions it does nothing.
     */
    fun requestPermissionsUtil(activity: Activity, permission: Array<String>?, requestCode: Int) =
        if (useRunTimePermissions()) activity.requestPermissions(permission!!, requestCode) else {}

    private fun useRunTimePermissions(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Zoom results (14) and camera-intent results (101) go through the same handling and
            // both expect the file name in the imageResult extra.
            14, REQUEST_IMAGE_CAPTURE -> {

                // A normal success; the image file is read from the activity's private files under
                // the name in the extra.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val fileName = data.getStringExtra("imageResult")
                    try {

                        activity?.let {
                            val inputStream = it.openFileInput(fileName)

                            val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
                            // An image that cannot be decoded shows a toast and returns from
                            // onActivityResult, so validData is not called for this result.
                            if (bitmap == null) {
                                Toast.makeText(requireContext(), "Imagen no capturada", Toast.LENGTH_SHORT).show()
                                return
                            }

                            // The raw image is written to a temporary file and its size measured;
                            // a null path makes the non-null assertion throw, which the catch
                            // below swallows.
                            val fileSave = BARUtilsStorageLocalManager.saveToInternalStorage(bitmap, "photo_jalvolia_bienestar", requireContext())!!
                            getReadableFileSize(File(fileSave, "photo_jalvolia_bienestar").length())

                            val bos = ByteArrayOutputStream()
                            // Re-encoding to PNG and decoding the bytes again makes bitMap a
                            // separate decoded copy instead of the bitmap read from the file.
                            bitmap.compress(Bitmap.CompressFormat.PNG , 50, bos)
                            val compressedArray = bos.toByteArray()
                            bitMap = BitmapFactory.decodeByteArray(compressedArray, 0, compressedArray.size)

                            // Both temporary files are deleted right after being measured, so
                            // nothing from this step stays in internal storage.
                            BARUtilsStorageLocalManager.deleteFileLocalStorage(fileSave, "photo_jalvolia_bienestar")

                            val compressedFileSave = BARUtilsStorageLocalManager.saveToInternalStorage(bitMap!!, "photo_jalvolia_bienestar", requireContext())!!

                            getReadableFileSize(File(compressedFileSave, "photo_jalvolia_bienestar").length())

                            BARUtilsStorageLocalManager.deleteFileLocalStorage(compressedFileSave, "photo_jalvolia_bienestar")

                            inputStream.close()
                        }

                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                    // Runs after the try even when an exception was caught, so the presenter may
                    // check an unchanged or null bitMap.
                    photoOnBoardingPresenter.validData()
                }
                else if(resultCode == BAZNumConstant.CODE_NUM_INTENTS_EXEDED.valueNum && data != null){

                    val fileName = data.getStringExtra("imageResult")
                    try {

                        activity?.let {
                            val inputStream = it.openFileInput(fileName)

                            val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
                            if (bitmap == null) {
                                Toast.makeText(requireContext(), "Imagen no capturada", Toast.LENGTH_SHORT).show()
                                return
                            }

                            val fileSave = BARUtilsStorageLocalManager.saveToInternalStorage(bitmap, "photo_jalvolia_bienestar", requireContext())!!
                            getReadableFileSize(File(fileSave, "photo_jalvolia_bienestar").length())

                            val bos = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.PNG , 50, bos)
                            val compressedArray = bos.toByteArray()
                            bitMap = BitmapFactory.decodeByteArray(compressedArray, 0, compressedArray.size)

                            BARUtilsStorageLocalManager.deleteFileLocalStorage(fileSave, "photo_jalvolia_bienestar")

                            val compressedFileSave = BARUtilsStorageLocalManager.saveToInternalStorage(bitMap!!, "photo_jalvolia_bienestar", requireContext())!!

                            getReadableFileSize(File(compressedFileSave, "photo_jalvolia_bienestar").length())

                            BARUtilsStorageLocalManager.deleteFileLocalStorage(compressedFileSave, "photo_jalvolia_bienestar")

                            inputStream.close()
                        }

                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                    photoOnBoardingPresenter.validData()
                }
                else {

                    // Any other result, including a cancel or missing data, counts as a failed
                    // attempt; when the count reaches the limit it resets and the flow moves on
                    // with a false flag, and otherwise only a toast is shown.
                    numIntentInitZoom++
                    if(numIntentInitZoom == BAZNumConstant.LIMIT_INTENTS_TAKE_PHOTO.valueNum){
                       numIntentInitZoom = 0
                       photoOnBoardingPresenter.nextView(
                           false,
                           bitMap,
                           requireContext()
                       )
                    }
                    else{
                        Toast.makeText(requireContext(), "Imagen no capturada", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        (context as UserRegisterActivity).setEnableActionButtonBackPress(true)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                // The camera is opened only if the first requested permission was granted; an
                // empty result, as when the request is cancelled, does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPhotoFromCamera()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Broadcasts that registration is at step two each time the fragment becomes visible,
        // including on return from the capture activity.
        BARListener.executeAction(BARComunicationModel(0, BARSteepRegister.STEP_TWO))
        if (!zoomIsOpen) {
            // Only runs when no capture is in progress: a stored bitmap shows the preview and
            // continue buttons, otherwise the example placeholder and tutorial are shown again.
            bitMap = photoOnBoardingPresenter.getBitMapShared()
            if (bitMap != null) {
                showElementsNext()
            } else {
                mBinding.photoImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_your_photo_example)
                mBinding.tutorialLayout.visibility = View.VISIBLE
                mBinding.buttonLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Saves the string the presenter passes into the user data before it is serialized to JSON for
     * the password fragment.
     */
    override fun nextStepConfirmContracts(strCypher: String) {
        serverUserData.y = strCypher
        backHandler.changeFragment(
            URCreatePasswordIndicationsFragment.newInstance(
                Gson().toJson(serverUserData)
            ), R.id.lienzo, URCreatePasswordIndicationsFragment.TAG
        )
    }

    override fun nextStepRegisterUser() {

        // Opens the password step with the user data unchanged, then broadcasts step three.
        backHandler.changeFragment(
            URCreatePasswordIndicationsFragment.newInstance(
                Gson().toJson(serverUserData)
            ), R.id.lienzo, URCreatePasswordIndicationsFragment.TAG
        )
        BARListener.executeAction(BARComunicationModel(0, BARSteepRegister.STEP_THREE))
    }

    /**
     * Picks the unit from log base 1024 of the size; 1536 bytes gives log ratio about 1.06, so
     * group 1, and 1536/1024 formats as "1.5 KB", while 500 bytes stays "500 B" and zero or
     * negative returns "0".
     */
    private fun getReadableFileSize(size: Long): String {
        if(size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    override fun showDialogError(message: String) {
        // The error dialog's layout binding sets a fixed title, the given message, and an accept
        // button that dismisses this dialog.
        dialogDevelop = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            null,
            BACUCustomViewModel(
                R.layout.fragment_error_dialog,
                { view ->
                    ErrorMessageBindingBase.bind(view).run {
                        this.titleView.text = getString(R.string.something_went_wrong)
                        this.subtitleView.text = message
                        this.acceptButton.setOnClickListener {
                            dialogDevelop?.dismiss()
                        }
                    }
                }
            ),
            false
        )
        // Shown through the child fragment manager only if it is not already added, so a repeated
        // call while it is on screen does not show it twice.
        dialogDevelop!!.run {
            if (isAdded == false) {
                show(childFragmentManager, "register")
            }
        }

        if (activity != null) {
            // The same dialog is also passed to the activity listener with code 400, tagged with
            // the indications fragment's TAG.
            BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                    400,
                    BACUDialogFragmentPresentation(
                        dialog = dialogDevelop!!,
                        tag = URTakePhotoIndicationsFragment.TAG
                    )
                )
            )
        }

        // Sends the error screen's page view tag after the dialog is set up.
        BAURTaggingAuxiliar.sendPageView(BAURTaggingAuxiliar.errorSN)
    }

    override fun getLayout(): Int = R.layout.fragment_ur_onboarding

    /**
     * Shows bitMap with rounded corners in place of the example image and swaps the tutorial for
     * the continue and retake buttons.
     */
    override fun showElementsNext() {
        mBinding.photoImage.setBackground(RoundedBitmapDrawableFactory.create(
            requireContext().resources,
            bitMap
        ))
        mBinding.tutorialLayout.visibility = View.GONE
        mBinding.buttonLayout.visibility = View.VISIBLE
    }

}
