/*
 * Sends the user's acceptance of a notification contract and routes the result back to the view
 * and the callback listener. aceptContracts shows a loader, reads the session code, phone number,
 * channel and current coordinates from shared helpers, builds a BAContractsRequest and hands it to
 * the service together with a callback. The isCalledFunLogin flag blocks a second request while
 * one is pending, and each callback branch clears it and hides the loader. On success the back
 * button is re-enabled and the response is forwarded; error code 45 ends the session, and any
 * other error shows its message.
 */
package com.dradatro.bienestarazteca.ui.activitycontracts

import app.ui.common.showLottieLoad
import protection.strings.StringDecoder

import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bainterceptormodule.application.BAIInitSDK
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.domain.request.fragmentcontracts.BAContractsRequest
import com.dradatro.bienestarazteca.data.repository.fragmentcontracts.BAContractsServiceDataSource
import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BAFragmentContractsPresenterImpl @Inject constructor(val view:BAFragmentContractsContract.View
      , val gson: Gson
      , val callBackResponse: BAFragmentContractsContract.CallBackResponse
      , val service: BAContractsServiceDataSource
):BAFragmentContractsContract.Presenter {
   /**
    * Set before the request is sent and cleared in every callback branch, so repeated taps while a
    * request is pending send only one request.
    */
   private var isCalledFunLogin:Boolean=false
   override fun aceptContracts(idNotificacion:Int,tipoNotificacion:String) {
      view.showLottieLoad(true, BAIInitSDK.appContext.getString(R.string.v2_load_txt))
      runBlocking {
         launch {
            if (!isCalledFunLogin){
               view.hideErrorMessage()
               isCalledFunLogin = true
               val bacuSecurity: BACUSecurity = BACUAppInit.getBACUSecurity()
               // The session code and the phone number below are cast with as String, so a null or
               // non-string stored value throws here before any request is built.
               val codeSession = bacuSecurity.getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
               val channelId = BACUCommons.CHANNEL_ID.toString()
               val numberPhone = bacuSecurity.getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
               val latit = BACUDistanceValidatorV2.getLatit().toString()
               val longit = BACUDistanceValidatorV2.getLongit().toString()
               val codOperation = StringDecoder.decode("38475")
               val tipoAcceso = 1
               val sucursal = 1
               // tipoAcceso fills two constructor slots and sucursal fills one, and both are fixed
               // at 1 for every request.
               val retrofitContracts = BAContractsRequest(codeSession,tipoAcceso,channelId,idNotificacion,
                     codOperation,numberPhone,sucursal,tipoAcceso,tipoNotificacion,latit,longit)

               service.setContracts(retrofitContracts,object : BACUBaseCallback<String>{
                  override fun onSuccess(response: String) {
                     isCalledFunLogin = false
                     view.showLottieLoad(false)
                     view.enableBackButton()
                     callBackResponse.contractsAcceptedSuccessfully(response)
                  }

                  override fun onError(e: BACException) {
                     isCalledFunLogin = false
                     view.showLottieLoad(false)
                     // Error code 45 calls finishSession instead of showing a message, while any
                     // other code shows e.code.message.
                     if (e.code.code == 45) view.finishSession()
                     else {
                        view.showErrorMessage(e.code.message)
                        e.stackTrace
                     }
                  }

                  override fun onCancel() {
                     isCalledFunLogin = false
                     view.showLottieLoad(false)
                  }
               })

            }
         }
      }
   }
}
