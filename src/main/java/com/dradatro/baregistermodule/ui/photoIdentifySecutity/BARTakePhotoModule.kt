/*
 * Builds the take-photo presenter from the view and user data passed to this module's constructor,
 * scoped to the activity.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import com.dradatro.baregistermodule.dagger.scopes.BARScopeActivity
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser

class BARTakePhotoModule(
    val view: URTakePhotoContract.View,
    val userData: BARDataUser
) {
    @BARScopeActivity
    fun providePresenter(): URTakePhotoContract.Presenter =
        URTakePhotoPresenter(view, userData)
}
