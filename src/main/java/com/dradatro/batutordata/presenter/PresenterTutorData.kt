/*
 * Bridges ModelTutorData flows to LiveData: each call collects one model flow and posts every
 * emitted BACUDataState to a matching MutableLiveData for observers.
 */
package com.dradatro.batutordata.presenter

import androidx.lifecycle.MutableLiveData

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.batutordata.data.ModelTutorData
import com.dradatro.batutordata.data.response.BATDResponseDirectionCodePostal
import com.dradatro.batutordata.data.response.BATDStatesResponse
import com.dradatro.batutordata.presenter.contractor.ContractTutorData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterTutorData : ContractTutorData.PresenterTutorData {
	val model = ModelTutorData()
	/**
	 * The property shares the getStates function's name, which Kotlin allows; the function posts
	 * states results here.
	 */
	var getStates: MutableLiveData<BACUDataState<Map<String, List<BATDStatesResponse>>>> = MutableLiveData()
	var getColonies: MutableLiveData<BACUDataState<BATDResponseDirectionCodePostal?>> = MutableLiveData()
	var saveDataTutor: MutableLiveData<BACUDataState<Any?>> = MutableLiveData()

	/**
	 * Returns once collection is launched in GlobalScope, not when the flow completes; postValue
	 * hands values to the main thread, so quick successive states may reach observers only as the
	 * latest.
	 */
	override suspend fun getStates() {
		model.getStates()
			.onEach { getStates.postValue(it) }
			.launchIn(GlobalScope)
	}

	override suspend fun getColonies(cp: String) {
		model.getColonies(cp)
			.onEach { getColonies.postValue(it) }
			.launchIn(GlobalScope)
	}

	override suspend fun saveData() {
		model.saveData()
			.onEach { saveDataTutor.postValue(it) }
			.launchIn(GlobalScope)
	}
}
