/*
 * Groups a presenter that starts an account load and a model that streams account data.
 */
package com.dradatro.atmmodule.accounts

import com.dradatro.atmmodule.accounts.data.DataAccount
import kotlinx.coroutines.flow.Flow

class AccountContract {
    interface AccountPresenter {
        suspend fun getAccount()
    }
    interface AccountModel {
        suspend fun getAccount(): Flow<DataAccount>
    }
}
