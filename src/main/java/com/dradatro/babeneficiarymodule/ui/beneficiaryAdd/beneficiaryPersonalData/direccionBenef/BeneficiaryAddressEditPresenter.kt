/*
 * Fetches colonies for a postal code over an authenticated Retrofit client and pushes the result
 * to the editing view, and also checks postal-code and generic field input. The Retrofit instance
 * is built once per presenter, while each lookup creates its own remote data source and callback.
 * Every callback branch hides the loader before touching the view.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef

import android.content.Context
import android.util.Log

import app.config.AppConfig

import com.dradatro.babeneficiarymodule.data.commons.Constants
import com.dradatro.babeneficiarymodule.domain.request.RequestCdPostal
import com.dradatro.babeneficiarymodule.domain.response.ResponseDirectionCodePostal
import com.dradatro.babeneficiarymodule.remote.ServicesRemoteDataSource
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.google.gson.Gson

import retrofit2.Retrofit

internal class BeneficiaryAddressEditPresenter(private val addressEditView: BeneficiaryAddressEditContract.View,
                                               val context: Context
) : BeneficiaryAddressContract.Presenter {

    /**
     * Built once in init from the RSA-deciphered base URL and reused by every getColonies call.
     */
    private val retrofit : Retrofit
    init {
        retrofit = BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )
    }

    override fun getColonies(idView: Int, postalCode: String) {
        // The loader is shown before the request, and each of the three callbacks below hides it
        // again.
        addressEditView.showLottieLoad("Cargando...", true)
        val remoteDataSource = ServicesRemoteDataSource(retrofit, Gson(), context)
        val request = RequestCdPostal(postalCode, "1")
        remoteDataSource.getColonies(request,  object : BACUBaseCallback<ResponseDirectionCodePostal> {
            override fun onCancel() {
                addressEditView.showLottieLoad("", false)
                // On cancel or error, focus returns to the postal-code field, the colony spinner
                // is cleared with null and a dialog is shown.
                addressEditView.checkFocusTxtCodePostal()
                addressEditView.changedDataSpinnerColony(null)
                addressEditView.showDialogError("", "Por el momento no es posible realizar la operación, inténtelo más tarde.");
                Log.wtf("TAG", " onCancel: ")
            }

            override fun onError(e: BACException) {
                addressEditView.showLottieLoad("", false)
                addressEditView.checkFocusTxtCodePostal()
                addressEditView.changedDataSpinnerColony(null)
                // The dialog body is the message carried by the exception's code object, not a
                // fixed text.
                addressEditView.showDialogError("", e.code.message)
                e.stackTrace
                Log.wtf("TAG", " error: code " + e.code.code + " message " + e.code.message)

            }

            override fun onSuccess(t: ResponseDirectionCodePostal) {
                addressEditView.showLottieLoad("", false)
                // A null colonias list leaves this empty, so on success the spinner always gets a
                // non-null list, possibly empty.
                var data = mutableListOf<String>()
                t.colonias?.forEach {
                    data.add(it.descripcion)
                }
                addressEditView.changedDataSpinnerColony(data)
                addressEditView.autocompleteAddressData(t.estado, t.municipio)
            }
        })
    }

    override fun validatePostalCode(idView: Int, value: String): Boolean {
        // Returns true only when the length equals Constants.MAX_LENGTH_CODE_POSTAL. A value one
        // character short or long returns false and, unlike validateField, shows no error.
        return if(value.isNotEmpty() && value.length == Constants.MAX_LENGTH_CODE_POSTAL){
            true
        }else{
            false
        }
    }

    override fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean {
        // A non-empty value passes with two or more characters: "AB" gives true, while "A" gives
        // false with no error shown. An empty value returns false and flags the view only when the
        // field is required.
        return if(value.isNotEmpty()){
            value.length >= 2
        }else{
            if(isRequired){
                addressEditView.showEditTextError(idView)
            }
            false
        }
    }

}
