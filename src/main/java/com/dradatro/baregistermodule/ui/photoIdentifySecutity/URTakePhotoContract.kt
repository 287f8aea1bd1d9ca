/*
 * Declares the view, presenter and empty model roles for the photo step; only the presenter
 * defines methods.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import android.graphics.Bitmap

interface URTakePhotoContract {

    interface Model

    interface Presenter {
         fun deletePhotoInLocal()
         fun getBitMapShared() : Bitmap
    }

    interface View
}
