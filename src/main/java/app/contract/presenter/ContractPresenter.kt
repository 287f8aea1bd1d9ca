/*
 * Turns ContractRepository flows into LiveData for the contract screen. Each presenter call
 * launches a coroutine in the caller's scope, collects one repository flow and posts every Result2
 * it emits into the matching LiveData. Observers therefore follow each state of the request,
 * though postValue may merge values posted faster than the main thread dispatches them.
 */
package app.contract.presenter

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import app.contract.service.ContractRepository
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.ui.BAContractContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContractPresenter: BAContractContract.Presenter {

    val dataUpdateLiveData = MutableLiveData<Result2<BACDataUpdateResponse>>()
    val confirmationLiveData = MutableLiveData<Result2<Any>>()
    val closeSessionLiveData = MutableLiveData<Result2<Any>>()

    /**
     * Each presenter creates its own repository.
     */
    val repository = ContractRepository()

    /**
     * Collection runs until the flow completes or the caller's scope is cancelled, so repeated
     * calls start parallel collectors that all post into the same LiveData.
     */
    override fun closeSession(scope: CoroutineScope) {
        scope.launch{
            repository.closeSessionService().collect{
                closeSessionLiveData.postValue(it)
            }
        }
    }

    override fun confirmationData(scope: CoroutineScope) {
        scope.launch{
            repository.confirmationDataService().collect{
                confirmationLiveData.postValue(it)
            }
        }
    }

    override fun dataUpdate(scope: CoroutineScope) {
        scope.launch{
            repository.dataUpdateService().collect{
                dataUpdateLiveData.postValue(it)
            }
        }
    }
}
