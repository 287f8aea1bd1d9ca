/*
 * Looks up the colonies for a postal code and validates the address fields for
 * URAddressContract.View. getColonies shows the loader, sends the code with the Mexico country
 * code through BARServicesRemoteDataSource, and then always hides the loader. On success it fills
 * the spinner and the state and municipality fields. On error or cancel it returns focus to the
 * postal code, clears the spinner and shows a dialog.
 */
package com.dradatro.baregistermodule.ui.address

import android.content.Context
import android.util.Log

import app.config.AppConfig

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.baregistermodule.application.commons.BARConstants
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestCdPostal
import com.dradatro.baregistermodule.domain.response.BARResponseDirectionCodePostal
import com.google.gson.Gson

class URAddressPresenter (private val addressView: URAddressContract.View, val context: Context): URAddressContract.Presenter {

    /**
     * One Retrofit client is built per presenter, using the base URL deciphered with RSA, and is
     * shared by every lookup.
     */
    private val retrofit = BACUAuthClientRetrofit.getRetrofit(
        context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
    )

    override fun getColonies(idView: Int, postalCode: String){
        addressView.showLottieLoad("Cargando...",true)
        BARServicesRemoteDataSource(retrofit, Gson(), context)
            .getColonies(BARRequestCdPostal(postalCode, BARConstants.CODE_COUNTRY_MEXICO.toString()), object : BACUBaseCallback<BARResponseDirectionCodePostal> {
                override fun onSuccess(t: BARResponseDirectionCodePostal) {
                    addressView.showLottieLoad("",false)
                    // A null colonias list gives an empty list here, not null, so the view can
                    // tell "no colonies" apart from a failed request.
                    val colonies = mutableListOf<String>().apply {
                        t.colonias?.forEach { it-> add(it.descripcion) }
                    }
                    addressView.changedDataSpinnerColony(colonies)
                    addressView.autocompleteAddressData(t.estado, t.municipio)
                }

                override fun onError(e: BACException) {
                    addressView.showLottieLoad("",false)
                    addressView.checkFocusTxtCodePostal()
                    addressView.changedDataSpinnerColony(null)
                    // The dialog text comes from the exception's error code, so the server or
                    // client error message is shown as it is.
                    addressView.showDialogError("", e.code.message)
                    e.stackTrace
                    Log.wtf("TAG", " error: code ${e.code.code} message ${e.code.message}")
                }

                override fun onCancel() {
                    addressView.showLottieLoad("",false)
                    addressView.checkFocusTxtCodePostal()
                    addressView.changedDataSpinnerColony(null)
                    addressView.showDialogError("", "Por el momento no es posible realizar la operación, inténtelo más tarde.")
                    Log.wtf("TAG", " onCancel: ")
                }
            })
    }

    /**
     * Blank input fails and is flagged only when required. Non-blank input passes when it has at
     * least two characters, with no error shown: "a" gives false, "ab" gives true.
     */
    override fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean {
        return if(value.isEmpty() || value.isBlank()){
            if (isRequired) addressView.showEditTextError(idView)
            false
        }else value.length>=2
    }

    /**
     * Only the length is checked and idView is not used: "01234" passes, "1234" and "123456" fail.
     */
    override fun validatePostalCode(idView: Int, value: String): Boolean {
        return if(value.isEmpty()) false
        else value.length==5
    }

    /**
     * The comparison ignores case, so the two codes must otherwise match exactly.
     */
    override fun validatePostalCode(inputCp: String, serverCp: String): Boolean {
        return inputCp.equals(serverCp, true)
    }


}
