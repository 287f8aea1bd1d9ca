/*
 * Forwards the token presenter's OTP result into LiveData owned by this class. generateOTP
 * subscribes to the presenter's stream for the caller's lifecycle, copies each result into
 * _dataToken, and then starts generation.
 */
package com.dradatro.bacommonutils.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.Result2
import com.dradatro.bacommonutils.token.presenter.BACUTokenConfirmPresenterImpl

class BACUOTPGenerator {
        /**
         * Only this class writes here. Callers observe it read-only through getDataToken.
         */
        private val _dataToken = MutableLiveData<Result2<String>>()
        fun getDataToken(): LiveData<Result2<String>> = _dataToken
        private val presenter  = BACUTokenConfirmPresenterImpl()
        /**
         * Each call replaces the observer for the same owner. postValue lets results arrive from
         * any thread.
         */
        suspend fun generateOTP(owner: LifecycleOwner) {
            presenter.dataGenerateOTP.removeObservers(owner)
            presenter.dataGenerateOTP.observe(owner, Observer { _dataToken.postValue(it) })
            presenter.generateOTP()
        }
}
