/*
 * Shows a purchase code for in-store payment. After the user confirms a password, it asks the
 * service for a reference and renders the returned code with ZXing, as a CODE_128 barcode or a QR
 * bitmap, shown together with its NIP. Each successful generation starts a 90-second countdown
 * that updates the view's "mm : ss" label. When the countdown ends, the service is asked whether
 * the code was used, which leads either to a voucher screen or to a new code. The shared state is
 * `data`, which holds the password plus the latest codigo, folioPDD and nip; `typeCodeGenerate`,
 * which remembers the last format; and `bitmap`, the latest image. confirmPass must come first,
 * because it creates `data` and sets the format.
 */
package com.dradatro.babuymodule.ui.createbcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import app.config.AppConfig
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.commons.BABConstants
import com.dradatro.babuymodule.commons.BABTypeCode
import com.dradatro.babuymodule.data.domain.request.BABRequestGenerateReference
import com.dradatro.babuymodule.data.domain.request.BABRequestProfingConsulting
import com.dradatro.babuymodule.data.domain.response.BABResponseGenerateReference
import com.dradatro.babuymodule.data.domain.response.BABResponseProfingConsulting
import com.dradatro.babuymodule.data.model.BABData
import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.data.model.BABVoucher
import com.dradatro.babuymodule.data.repository.BABServiceDataSource
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACULocationManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.Locale

class BAGenerateCodePresenterImpl(private val view: BAGenerateCodeContract.View,
								  private val service: BABServiceDataSource,
								  private var dataStore: BABDataStore) : BAGenerateCodeContract.Presenter {

	private val TAG = BAGenerateCodePresenterImpl::class.java.simpleName
	/**
	 * Null whenever no countdown is running; stopTimer relies on this to decide whether there is
	 * anything to cancel and redraw.
	 */
	private var countDownTimer: CountDownTimer? = null
	private val TIME_3_20_MIN = 200000L
	/**
	 * 90000 ms, which is the 90-second lifetime of each displayed code.
	 */
	private val TIME_90_SEG = 90000L
	var numPhone: String
	private var bitmap: Bitmap? = null
	/**
	 * Stays null until confirmPass runs; every generation and consulting method does nothing while
	 * it is null.
	 */
	private var data: BABData? = null
	var cdSesion: String
	/**
	 * lateinit, so calling retryGenerateCode before confirmPass, generateBarCode or generateQRCode
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit var typeCodeGenerate: String
	private val MSG_EMPTY_INPUT = "Campo vacío"

	init {
		// Session code and phone number are read once at construction, so later changes in secure
		// storage are not seen by this instance.
		cdSesion = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
		numPhone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
	}

	/**
	 * Use to obtain a code bar in a Bitmap. Use the libraries from ZXing
	 *
	 * @param code: String
	 * @return Bitmap?
	 */
	private fun buildCodeBar(code: String): Bitmap? {
		// The bitmap is allocated at the same 700x350 size that is passed to encode, so the loop
		// indices match the BitMatrix exactly.
		val bmp = Bitmap.createBitmap(700, 350, Bitmap.Config.ARGB_8888)
		val writer = MultiFormatWriter()
		try {
			val bitMatrix = writer.encode(code, BarcodeFormat.CODE_128, 700, 350)
			for (x in 0 until 700) {
				for (y in 0 until 350) {
					// Copies the matrix pixel by pixel: set modules become black and all others
					// white.
					bmp.setPixel(x, y, (if (bitMatrix[x, y]) Color.BLACK else Color.WHITE))
				}
			}
			return bmp
		} catch (e: WriterException) {
			e.message
			// A WriterException gives null, which callers turn into an error dialog.
			return null
		}
	}

	/**
	 * Use to obtain a code QR in a Bitmap. Use the library from ZXing
	 *
	 * @param code: String
	 * @return Bitmap?
	 */
	private fun buildCodeQR(code: String): Bitmap? {
		// QR codes use a square 650x650 canvas; the sizing works as in the barcode path.
		val bmp = Bitmap.createBitmap(650, 650, Bitmap.Config.ARGB_8888)
		val writer = MultiFormatWriter()
		try {
			val bitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, 650, 650)
			for (x in 0 until 650) {
				for (y in 0 until 650) {
					bmp.setPixel(x, y, (if (bitMatrix[x, y]) Color.BLACK else Color.WHITE))
				}
			}
			return bmp
		} catch (e: WriterException) {
			e.message
			return null
		}
	}

	/**
	 * Function principal
	 * This is a function principal, the works with BABServiceDataSource and obtain the
	 * NIP, Folio PDD, Code
	 *
	 * @see BABServiceDataSource
	 * @see generateBarCode
	 * @see generateQRCode
	 */
	private fun generateReference(typeCode: String, fromDialogPass: Boolean) {
		// Without password data, no request is sent and the loading animation is left as the
		// caller set it.
		if (data != null) {
			val locationCurrent = BACULocationManager.getLocationCurrent()
			service.generateReference(
					BABRequestGenerateReference(
							codigoSesion = cdSesion,
							contrasenia = data?.x!!,
							idAgente = "0",
							idCanal = AppConfig.channelId.toString(),
							idPais = 1.toString(),
							numeroTelefono = numPhone,
							subsidiaria = "Supermercados",
							latitud = locationCurrent.latitud.toString(),
							longitud = locationCurrent.longitu.toString()
					),
					object : BACUBaseCallback<BABResponseGenerateReference> {

						override fun onCancel() {
							stopTimer()
							view.showDialogError("No se pudo generar el código")
							view.hideLottie()
						}

						// Errors are checked in order. Code 5 closes the module. An invalid
						// session also closes it and opens a communication with (0, "FIREBASE").
						// An AUTHB preference of "1" shows a generic message. Otherwise the
						// password dialog is re-shown with the server message when the call came
						// from that dialog.
						override fun onError(exception: BACException) {
							stopTimer()
							view.hideLottie()

							//errores especificos que no deben hacer reintentos
							if (exception.code.code == 5) {
								view.onFinishedModule()
							} else if(exception.code.code == BABConstants.CD_ERROR_SESSION_INVALID) {
								view.onFinishedModule()
								BACUCommunication.goToOpen(BACUCommunicationModel(0, "FIREBASE"))
							} else if (BACUAppInit.getBACUSecurity().getData(PrefKey.AUTHB.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString() == "1") {
								view.showDialogError("Por el momento no es posible realizar la operación, inténtelo más tarde.")
							} else {
								if (fromDialogPass) {
									view.showDialogConfirmPass(chekError = true, message = exception.code.message)
								} else {
									view.showDialogError("No se pudo generar el código")
								}
							}
						}

						// Copies codigo, folioPDD and nip from the response into `data`, then
						// renders the code in the format requested by typeCode.
						override fun onSuccess(response: BABResponseGenerateReference) {
							BABInitSDK.babApp.gson.toJson(response)
							data?.let {
								it.codigo = response.codigo!!
								it.codigo = response.codigo
								data?.folioPDD = response.folioPDD
								data?.nip = response.nip
							}

							// generar codigos
							bitmap = if (typeCode == BABTypeCode.BAR_CODE.name) {
								buildCodeBar(data?.codigo!!)
							} else {
								buildCodeQR(data?.codigo!!)
							}

							// When rendering fails, the countdown is not restarted.
							if (bitmap == null) {
								view.showDialogError("Error al generar el código")
							} else {
								// stopTimer first redraws "00 : 00", then a fresh 90-second
								// countdown begins for the new code.
								stopTimer()
								startTimer()
								if (typeCode == BABTypeCode.BAR_CODE.name) {
									view.showBarCode(bitmap!!, data?.nip!!, data?.codigo!!)
								} else {
									view.showQRCode(bitmap!!, data?.nip!!, data?.codigo!!)
								}
							}

							view.hideLottie()
						}
					}
			)
		}
	}

	/**
	 * This is a function that run onFinish the Timer. run the profingConsulting
	 *
	 * @see BABServiceDataSource
	 */
	private fun profingConsulting() {
		// Consults using the codigo and folioPDD stored by the last successful generateReference.
		if (data != null){
			service.profingConsulting(
					BABRequestProfingConsulting(
							codigo = data?.codigo!!,
							codigoSesion = cdSesion,
							folioPDD = data?.folioPDD!!,
							idCanal = AppConfig.channelId.toString(),
							idPais = 1.toString(),
							numeroTelefono = numPhone
					),
					object : BACUBaseCallback<BABResponseProfingConsulting> {

						override fun onCancel() {
							view.hideLottie()
							stopTimer()
						}

						// Every error except code 5 triggers a new reference in the last chosen
						// format, through retryGenerateCode.
						override fun onError(exception: BACException) {
							stopTimer()
							if (exception.code.code == 5) {
								view.onFinishedModule()
							} else {
								retryGenerateCode()
							}

                        }

						override fun onSuccess(response: BABResponseProfingConsulting) {
							BABInitSDK.babApp.gson.toJson(response)
							val account = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
							var showAccount = account
							if (account.isNotEmpty()) {
								// Keeps only the last four characters. For example, "0123456789"
								// has length 10, so replaceRange(0, 6, "") leaves "6789".
								showAccount = account.replaceRange(0, account.length-4, "")
							}

							// The voucher is serialized with the SDK's Gson and passed to the view
							// as a JSON string.
							val objectVoucher = BABVoucher(
									concepto = response.concepto!!,
									fechaHora = response.fechaHora!!,
									monto = response.monto!!,
									numeroMovimiento = response.numeroMovimiento!!,
									referencia = response.referencia!!,
									numCuenta = showAccount,
									folioPDD = response.folioPDD!!
							)

							view.hideCodeExpande()
							view.hideLottie()

                            FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
                                    AnalyticsParam.OPERATION_SUCCESS.lower,
                                    Bundle().also { bundle ->
                                        bundle.putString(
                                                AnalyticsParam.FLOW.lower,
                                                FlowModule.BUY_IN_STORES.flowName.lowercase(Locale.getDefault())
                                        )
                                    }
                            )
							view.changeViewVoucher(BABInitSDK.babApp.gson.toJson(objectVoucher))
						}
					}
			)
		}
	}

	/**
	 * When the user write the password and press the button Continue confirmPass is called.
	 *
	 * @param password: String, password
	 */
	override fun confirmPass(password: String) {
		// The loading animation and dialog changes happen before the input is checked.
		view.showLottie()
		view.hiddenDialogPass()
		// An empty password re-shows the dialog in error state with "Campo vacío", and no request
		// is made.
		if (password.isEmpty()){
			view.hideLottie()
			view.showDialogConfirmPass(true, MSG_EMPTY_INPUT)
		} else {
			// Each confirmation replaces `data` with a fresh object holding only the password, and
			// always starts with a barcode.
			data = BABData()
			data?.x = password
			typeCodeGenerate = BABTypeCode.BAR_CODE.name
			generateReference(typeCodeGenerate, true)
		}
	}

    /**
     * Use to generate a code bar, validate if data is not null
     *
     */
    override fun generateBarCode() {
        // Re-renders the already fetched code as a barcode without a network call or a timer
        // reset. It also records the format so that a later retry uses it.
        if (data != null)
		{
            view.showLottie()
            typeCodeGenerate = BABTypeCode.BAR_CODE.name
            bitmap = buildCodeBar(data?.codigo!!)
            if (bitmap != null){
                view.showBarCode(bitmap!!, data?.nip!!, data?.codigo!!)
            } else {
                view.showDialogError("No se pudo obtener el codigo de barras")
            }
            view.hideLottie()
        }
    }

	/**
	 * Use to generate a code QR, validate if data is not null
	 *
	 */
	override fun generateQRCode() {
		// This is the QR counterpart of generateBarCode: it re-renders the current code and
		// records QR as the format for later retries.
		if (data != null)
		{
			view.showLottie()
			typeCodeGenerate = BABTypeCode.QR_CODE.name
			bitmap = buildCodeQR(data?.codigo!!)
			if (bitmap != null){
				view.showQRCode(bitmap!!, data?.nip!!, data?.codigo!!)
			} else {
				view.showDialogError("No se pudo obtener el código de QR")
			}
			view.hideLottie()
		}
	}

	/**
	 * return the value of bitmap if this is not null
	 *
	 * @return bitmap: Bitmap
	 */
	override fun getBitMap(): Bitmap {
		// Throws NullPointerException if no bitmap has been rendered yet.
		return bitmap!!
	}

	/**
	 * return the value of data?.codigo. If is not null
	 *
	 * @return data?.codigo.
	 */
	override fun getCode(): String {
		// Returns an empty string before any password has been confirmed.
		return if (data != null) {
			data?.codigo!!
		}else{
			""
		}
	}

	/**
	 * This is a function that is executed if the code can't generate the first time.
	 */
	override fun retryGenerateCode() {
		// Reuses the stored password. Because fromDialogPass is false, failures show an error
		// dialog rather than the password dialog.
		view.showLottie()
		generateReference(typeCodeGenerate, false)
	}

	/**
	 * When the code is generated the Timer begin.
	 */
	override fun startTimer() {
		// Cancels any running countdown first, so that only one timer drives the label.
		countDownTimer?.cancel()
		// Ticks every 1000 ms over 90000 ms.
		countDownTimer = object : CountDownTimer(TIME_90_SEG, 1000) {

			// On expiry the code is hidden and the service is asked whether it was used;
			// profingConsulting then leads to the voucher or a regenerated code.
			override fun onFinish() {
				view.drawTimeDialog("00 : 00")
				view.showLottie()
				view.hideCodeExpande()
				profingConsulting()

				FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
						AnalyticsParam.TIMER_RESET.lower,
						Bundle().also { bundle ->
							bundle.putString(
									AnalyticsParam.FLOW.lower,
									FlowModule.BUY_IN_STORES.flowName.lowercase(Locale.getDefault())
							)
							bundle.putString(
									AnalyticsParam.LABEL.lower,
									"nip dinamico expirado"
							)
						}
				)
			}

			override fun onTick(millisUntilFinished: Long) {
				// For example, 75000 ms gives minute 75000/1000/60 = 1 and second 75 % 60 = 15,
				// which is displayed as "01 : 15".
				val minute = (millisUntilFinished / 1000 / 60).toInt()
				val second = (millisUntilFinished / 1000 % 60).toInt()
				var textMinute = minute.toString()
				var textSecond = second.toString()
				// Pads single digits to two places so the label keeps a fixed "mm : ss" width.
				if (minute <= 9){textMinute = "0$minute"}
				if (second <= 9){textSecond = "0$second"}
				view.drawTimeDialog("$textMinute : $textSecond")
			}
		}.start()
	}

	/**
	 * Use to stop the Timer.
	 */
	override fun stopTimer() {
		// The label is reset only when a timer actually existed, so repeated calls have no further
		// effect.
		if (countDownTimer != null) {
			countDownTimer!!.cancel()
			countDownTimer = null
			view.drawTimeDialog("00 : 00")
		}
	}

}
