/*
 * Drives the address form when adding a beneficiary. It requests the colonies for a postal code
 * through an authenticated Retrofit client and feeds the colony list, state and municipality back
 * to the view. It also validates the postal code and other text fields. Each lookup builds a fresh
 * remote data source over the shared Retrofit instance.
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

internal class BeneficiaryAddressPresenter(private val addressEditView: BeneficiaryAddressContract.View,
                                           val context: Context
) : BeneficiaryAddressContract.Presenter {

    /**
     * Created once in init with the RSA-deciphered base URL, then shared by all lookups this
     * presenter makes.
     */
    private val retrofit : Retrofit
    init {
        retrofit = BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        )
    }

    override fun getColonies(idView: Int, postalCode: String) {
        // Every outcome below (cancel, error, success) starts by hiding this loader, so it never
        // stays visible after a reply.
        addressEditView.showLottieLoad("Cargando...", true)
        val remoteDataSource = ServicesRemoteDataSource(retrofit, Gson(), context)
        val request = RequestCdPostal(postalCode, "1")
        remoteDataSource.getColonies(request,  object : BACUBaseCallback<ResponseDirectionCodePostal> {
            override fun onCancel() {
                addressEditView.showLottieLoad("", false)
                // Failure paths return focus to the postal-code field and pass null to the spinner
                // so it shows no stale colonies.
                addressEditView.checkFocusTxtCodePostal()
                addressEditView.changedDataSpinnerColony(null)
                addressEditView.showDialogError("", "Por el momento no es posible realizar la operación, inténtelo más tarde.");
                Log.wtf("TAG", " onCancel: ")
            }

            override fun onError(e: BACException) {
                addressEditView.showLottieLoad("", false)
                addressEditView.checkFocusTxtCodePostal()
                addressEditView.changedDataSpinnerColony(null)
                // Shows the server-side message taken from the exception's code object.
                addressEditView.showDialogError("", e.code.message)
                e.stackTrace
                Log.wtf("TAG", " error: code " + e.code.code + " message " + e.code.message)

            }

            override fun onSuccess(t: ResponseDirectionCodePostal) {
                addressEditView.showLottieLoad("", false)
                // Only each colony's descripcion is kept; when colonias is null the view still
                // receives an empty list rather than null.
                var data = mutableListOf<String>()
                t.colonias?.forEach {
                    data.add(it.descripcion)
                }
                addressEditView.changedDataSpinnerColony(data)
                addressEditView.autocompleteAddressData(t.estado, t.municipio)
            }
        })
    }

    override fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean {
        // Two characters is the minimum for a filled field: "Lo" gives true, "L" gives false
        // silently. Empty input returns false, and showEditTextError fires only when isRequired is
        // true.
        return if(value.isNotEmpty()){
            value.length >= 2
        }else{
            if(isRequired){
                addressEditView.showEditTextError(idView)
            }
            false
        }
    }

    override fun validatePostalCode(idView: Int, value: String): Boolean {
        // Accepts only an exact length of Constants.MAX_LENGTH_CODE_POSTAL; any other length
        // returns false without notifying the view.
        return if(value.isNotEmpty() && value.length == Constants.MAX_LENGTH_CODE_POSTAL){
            true
        }else{
            false
        }
    }

}
