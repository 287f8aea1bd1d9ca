/*
 * Shows a cash-withdrawal bar code and lets the user cancel it, with the presenter doing the data
 * work and the host screen receiving every UI event through actionHandler. init must run first: it
 * creates the presenter and registers the observers. At ON_CREATE the controller requests track
 * data, which triggers a bar code check. A successful check saves the folio and renders a CODE_128
 * image with its validity text. A failed one logs an analytics error and maps the error code to a
 * message. Cancelling reads the stored folio, cancels it on the server if one exists, clears it
 * and finishes the activity.
 */
package com.dradatro.bawithdrawcashmodule.ui.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.snackbar.warningSnackBar
import app.bindings.ScreenLayoutBinding as BawcFragmentRetrieveContainerBarcodeBinding
import app.events.ScreenAction
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseCheckBar
import com.dradatro.bawithdrawcashmodule.presenters.BAWCRetrieveCodeBarPresenterImpl
import com.dradatro.bawithdrawcashmodule.utils.createBarCode
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import app.config.BaseBindingController
import app.config.Result2
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

class BAWCRetrieveBarCodeView(
    handler: (ScreenAction, Any?) -> Unit
) : BaseBindingController<BawcFragmentRetrieveContainerBarcodeBinding, ScreenAction>(handler), LifecycleObserver {

    /**
     * Created in init from the lifecycle coroutine scope, so calling cancelBarCode, getBarCode or
     * onCreate before init throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BAWCRetrieveCodeBarPresenterImpl
    /**
     * Holds the last bitmap built by createBarCode and stays null until generation succeeds, so
     * the zoom click does nothing before then.
     */
    var bitmapBar: Bitmap? = null

    private fun setupCodeBarViews(data: BAWCResponseCheckBar) {
        mBinding.contentCodeBar.let { bar ->
            createBarCode(
                data.codigoBarras,
                BarcodeFormat.CODE_128,
                onSuccess = {
                    bitmapBar = it
                    bar.ivBarZoom.setImageBitmap(it)
                },
                onError = {
                    warningSnackBar(mBinding.root, "Error al generar el código", 0)
                }
            )

            bar.tvBarCodeValue.text = data.codigoBarras
            bar.textCodeBarFolio.text = data.folioPDD

            // fechaOperacion is expected as the date, a space, then the time; only the part before
            // the first space, in dd/MM/yyyy form, is passed on.
            val index = data.fechaOperacion.indexOf(" ")
            val dateOperation = data.fechaOperacion.substring(0,index)
            setupDateValidate(dateOperation)
        }

    }

    /**
     * Parses the operation date as dd/MM/yyyy, adds one day with the Joda chronology and shows
     * both dates in the validity text; any exception falls back to the catch branch.
     */
    private fun setupDateValidate(dateOpetation: String){
        var dateTomorrow: DateTime? = null
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        try {
            val date: Date = formatter.parse(dateOpetation)
            dateTomorrow = DateTime(date)
            // The code stays valid until the end of the day after the operation
            val tomorrow: Long = dateTomorrow.chronology.days().add(dateTomorrow.millis, 1)
            // The DateTime is rebuilt in the same chronology only when adding the day actually
            // changed the millis.
            if (tomorrow != dateTomorrow.millis)
                dateTomorrow = DateTime(tomorrow, dateTomorrow.chronology)
            // Joda's toString gives ISO 8601 text, so the part before 'T' is yyyy-MM-dd; it is
            // reparsed and formatted back as dd/MM/yyyy to match the operation date.
            val index  = dateTomorrow.toString().indexOf("T")
            val date2Str = dateTomorrow.toString().substring(0,index)
            val formatter2 = SimpleDateFormat("yyyy-MM-dd")
            val fechaDate: Date = formatter2.parse(date2Str)
            val fecha: String = formatter.format(fechaDate)
            mBinding.tvValidity.text = Html.fromHtml("Código vigente del <b>$dateOpetation</b> al <b>$fecha</b> a las 23:59 horas.")
        }catch (e: Exception){
            e.printStackTrace()
            // replace substitutes every %s, so the fallback text shows the operation date as both
            // the start and the end of validity.
            mBinding.tvValidity.text = Html.fromHtml("Código vigente del <b>%s</b> al <b>%s</b> a las 23:59 horas.".replace("%s", dateOpetation))
        }

    }


    /**
     * Starts the cancel flow: the presenter answers through folioData, whose observer decides
     * between cancelling on the server and finishing.
     */
    fun cancelBarCode() {
        presenter.getFolioPDD()
    }

    fun getBarCode(coordinates: List<Double>, ip: String) {
        presenter.getBarCode(coordinates, ip)
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        presenter = BAWCRetrieveCodeBarPresenterImpl(lifecycleOwner.lifecycle.coroutineScope)
        mBinding.roundedLayout.setOnClickListener {
            actionHandler(ScreenAction.RETURN_TO_QR, null)
        }
        mBinding.primaryButtonText.setOnClickListener {
            actionHandler(ScreenAction.SHOW_DIALOG_EXIT_BARCODE, null)
        }
        mBinding.btnContinue.setOnClickListener {
            actionHandler(ScreenAction.SEARCH_BRANCH, mBinding.btnContinue.text.toString())
        }

        // The overlay opens and the host gets the bitmap only after a bar code image has been
        // generated.
        mBinding.contentCodeBar.ivBarZoom.setOnClickListener {
            if (bitmapBar != null){
                mBinding.zoomBarCode.visibility = View.VISIBLE
                actionHandler(ScreenAction.SHOW_BIG_BARCODE, bitmapBar)
            }
        }
        initObservers()
    }

    override fun initObservers() {
        // Registers this object so the ON_CREATE handler runs. A registry already past CREATED
        // replays that event to a new observer.
        lifecycleOwner.lifecycle.addObserver(this)

        // Each non-null track data value starts a bar code check; null values are ignored.
        presenter.trackData.observe(lifecycleOwner) { data ->
            data?.let {
                presenter.checkBarcode(it)
            }
        }

        presenter.checkBarCodeData.observe(lifecycleOwner) { response ->
            when (response) {
                is Result2.Success -> {
                    actionHandler(ScreenAction.SHOW_LOTTIE, false)
                    // The folio is saved before rendering so a later cancel can find it through
                    // getFolioPDD.
                    presenter.saveFolioPDD(response.data.folioPDD)
                    setupCodeBarViews(response.data)
                }
                is Result2.Error -> {
                    // Every check failure logs a system error event under the CHANGE_NIP flow
                    // name, with both values lowercased in the default locale.
                    val flow = FlowModule.CHANGE_NIP.flowName
                    val errorMessage = "lamentablemente ocurrió un error al generar tu codigo de retiro"
                    val analytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
                    val bundle = Bundle()
                    bundle.putString(AnalyticsParam.FLOW.lower, flow.lowercase(Locale.getDefault()))
                    bundle.putString(AnalyticsParam.ERROR_MESSAGE.lower, errorMessage.lowercase(Locale.getDefault()))
                    analytics.logEvent(AnalyticsParam.SYSTEM_ERROR.lower, bundle)
                    actionHandler(ScreenAction.SHOW_LOTTIE, false)
                    // Only this code is trimmed before comparison. It makes the host request
                    // location instead of showing an error. Other codes are matched exactly, and
                    // unknown codes get the generic message.
                    if (response.message.trim() == "EERR0009") {
                        actionHandler(ScreenAction.REQUEST_LOCATION, null)
                    } else {
                        val message = when (response.message) {
                            "ERR0004" -> "Contraseña incorrecta"
                            "ERR0005" -> "Contraseña bloqueada, espera unos minutos y vuelve a intentar"
                            "ERR0016" -> "Has excedido el número de máximo de códigos de barras permitidos.Intentalo más tarde"
                            "ERR0018" -> "Por el momento no es posible realizar la operación, inténtalo más tarde."
                            else -> "Por el momento no es posible realizar la operación, inténtalo más tarde"
                        }
                        actionHandler(ScreenAction.SHOW_ERROR, message)
                    }

                }
                // Idle means a request is in flight, so the loading animation is shown.
                Result2.Idle.IDLE -> {
                    actionHandler(ScreenAction.SHOW_LOTTIE, true)
                }
            }
        }

        // A stored folio means there is a bar code to cancel on the server. Null means nothing is
        // pending, so the activity finishes directly.
        presenter.folioData.observe(lifecycleOwner) { folioPDD ->
            if (folioPDD != null) {
                presenter.cancelBarCode(folioPDD)
            } else {
                actionHandler(ScreenAction.FINISH_ACTIVITY, null)
            }
        }

        presenter.cancelBarCodeData.observe(lifecycleOwner) { response ->
            when (response) {
                is Result2.Success -> {
                    // Clearing the folio makes the next cancel finish without calling the server.
                    presenter.saveFolioPDD(null)
                    actionHandler(ScreenAction.SHOW_LOTTIE, false)
                    actionHandler(ScreenAction.FINISH_ACTIVITY, null)
                }
                is Result2.Error -> {
                    actionHandler(ScreenAction.SHOW_LOTTIE, false)
                    // A failed cancel stays on screen and shows the server's message.
                    warningSnackBar(mBinding.root, response.message, 0)
                }
                Result2.Idle.IDLE -> actionHandler(ScreenAction.SHOW_LOTTIE, true)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        presenter.getTrackData()
    }

    override fun setupViewBinding(view: View): BawcFragmentRetrieveContainerBarcodeBinding {
        // The binding is also passed to setBinding, which the rest of the class reads through
        // mBinding.
        return BawcFragmentRetrieveContainerBarcodeBinding.bind(view).also { setBinding(it) }
    }

    /**
     * Receives the rotated bitmap from the host for the enlarged view and shows the bar code value
     * under it. The left icon closes the overlay and tells the host to hide it.
     */
    fun showBigBarcode(rotatedBitmap: Bitmap) {
        mBinding.rightIcon.setImageBitmap(rotatedBitmap)
        mBinding.textCodeBarFolio.text = mBinding.contentCodeBar.tvBarCodeValue.text
        mBinding.leftIcon.setOnClickListener {
            mBinding.zoomBarCode.visibility = View.GONE
            actionHandler(ScreenAction.HIDE_BIG_BARCODE, null)
        }

    }

}
