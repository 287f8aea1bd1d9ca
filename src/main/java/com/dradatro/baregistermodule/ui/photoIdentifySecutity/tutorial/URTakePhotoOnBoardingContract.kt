/*
 * Defines the two interfaces that link the photo onboarding screen to its presenter. The presenter
 * checks and stores the photo and steers the screen only through View methods. The screen hands
 * back its current bitmap through getImageBitMap.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial

import android.content.Context
import android.graphics.Bitmap

import java.io.FileInputStream

internal class URTakePhotoOnBoardingContract {

    interface View {
        fun showDialogError(message: String)
        fun showElementsNext()
        fun changedColor(changedColorGrary: Boolean)
        fun nextStepRegisterUser()
        fun nextStepConfirmContracts(strCypher: String)
        fun getImageBitMap(): Bitmap?
    }

    interface Presenter {
        fun validData()
        fun compressBitMapImage(f: FileInputStream): Bitmap
        fun deletePhotoInLocal()
        fun getBitMapShared(): Bitmap?
        fun nextStepConfirmContracts(strCypher: String)
        fun nextView(validPhoto: Boolean, bitmap: Bitmap?, context: Context)
    }
}
