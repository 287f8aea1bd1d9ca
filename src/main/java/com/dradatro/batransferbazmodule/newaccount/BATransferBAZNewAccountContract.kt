/*
 * Declares the model and presenter roles for checking a new destination account. The model returns
 * a Flow of Result2 with the validated account, and each presenter call takes a
 * LifecycleCoroutineScope to run its work in.
 */
package com.dradatro.batransferbazmodule.newaccount

import androidx.lifecycle.LifecycleCoroutineScope
import app.config.Result2
import com.dradatro.batransferbazmodule.newaccount.data.BATransferValidateAccountResponse
import kotlinx.coroutines.flow.Flow

class BATransferBAZNewAccountContract {
    internal interface BATransferBAZNewAccountModel {
        suspend fun validateAccountRemote(account: String): Flow<Result2<BATransferValidateAccountResponse>>
    }

    internal interface BATransferBAZNewAccountPresenter {
        fun validateAccountRemote(account: String, lifecycleCoroutineScope: LifecycleCoroutineScope)
        fun validateAccount(account: String, lifecycleCoroutineScope: LifecycleCoroutineScope)
        fun validaNumberFormatt(number: String, lifecycleCoroutineScope: LifecycleCoroutineScope)
    }
}
