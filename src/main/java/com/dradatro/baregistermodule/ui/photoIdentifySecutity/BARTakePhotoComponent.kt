/*
 * Activity-scoped component contract that exposes the take-photo presenter and declares injection
 * into the photo-capture fragment.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import com.dradatro.baregistermodule.dagger.scopes.BARScopeActivity

@BARScopeActivity
interface BARTakePhotoComponent {

    val presenter: URTakePhotoContract.Presenter

    fun inject(fragment: URTakePhotoFragment)

}
