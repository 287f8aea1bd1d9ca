/*
 * Checks the onboarding photo from the screen and saves it as a PNG in app-private storage. It
 * keeps the folder path under the "file_photo" key of the common security store, where
 * getBitMapShared and deletePhotoInLocal find it again with the fixed name "file_photo.png".
 * Results reach the screen only through View callbacks: an error dialog for an empty photo,
 * showElementsNext for a usable one, and nextStepRegisterUser when nextView ends.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.ui.photoIdentifySecutity.URTakePhotoFragment
import com.dradatro.baregistermodule.utils.BARUtilsStorageLocalManager

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

internal class URTakePhotoOnBoardingPresenter(private val takePhotoOnBoardingView: URTakePhotoOnBoardingContract.View) :
    URTakePhotoOnBoardingContract.Presenter {


    /**
     * Picks the unit from how many whole powers of 1024 fit in size, e.g. 1536 gives log1024 of
     * about 1.06, so group 1 and 1536 / 1024 = 1.5, formatted as "1.5 KB"; zero or negative sizes
     * give "0".
     */
    private fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * A null bitmap or one with zero pixel bytes counts as empty; besides returning the result, it
     * also tells the screen which way to go.
     */
    private fun isDataValid(bitmap: Bitmap?): Boolean {
        return if (bitmap == null || bitmap.byteCount == 0) {
            takePhotoOnBoardingView.showDialogError(BARMessage.MES_PHOTO_EMPTY.message)
            false
        } else {
            takePhotoOnBoardingView.showElementsNext()
            true
        }
    }

    override fun deletePhotoInLocal() {
        // The stored value is the folder returned by saveToInternalStorage, so the file name is
        // joined on separately.
        val path: String = BACUAppInit.getBACUSecurity().getData("file_photo", BACUTypeObjectEncrypted.STRING_OBJECT) as String
        BARUtilsStorageLocalManager.deleteFileLocalStorage(path, "file_photo.png")
        BACUAppInit.getBACUSecurity().remove("file_photo")
    }

    override fun getBitMapShared(): Bitmap? {
        val path: String = BACUAppInit.getBACUSecurity().getData("file_photo", BACUTypeObjectEncrypted.STRING_OBJECT) as String
        return BARUtilsStorageLocalManager.loadImageFromStorage(path, "file_photo.png")
    }

    override fun nextStepConfirmContracts(strCypher: String) {

        takePhotoOnBoardingView.nextStepConfirmContracts(strCypher)
    }

    /**
     * Decodes, re-encodes as PNG and decodes again; PNG is lossless, so the quality 30 is ignored
     * and the pixels come back unchanged.
     */
    override fun compressBitMapImage(f: FileInputStream): Bitmap {
        val bm = BitmapFactory.decodeStream(f)
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 30, baos)
        val b = baos.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
        // The compressed size is computed but not reported anywhere
        URTakePhotoFragment.TAG
        getReadableFileSize(b.size.toLong())
        return bitmap
    }

    override fun nextView(validPhoto: Boolean, bitmap: Bitmap?, context: Context) {
        // When validPhoto is false isDataValid is not called and no dialog or next elements are
        // shown. When it rejects the bitmap, its error dialog is shown and this step stops here.
        if (validPhoto) {
            if (!isDataValid(bitmap)) return
            // bitmap!! holds because isDataValid accepts only non-null bitmaps, and path!! holds
            // because saveToInternalStorage returns the folder path even when writing fails.
            val path = BARUtilsStorageLocalManager.saveToInternalStorage(bitmap!!, "file_photo.png", context)
            BACUAppInit.getBACUSecurity().saveData("file_photo", path!!)
        }
        // Runs when the photo was saved or when validPhoto is false.
        takePhotoOnBoardingView.nextStepRegisterUser()

    }

    /**
     * Runs the same emptiness check on the bitmap the screen currently holds, without saving
     * anything or moving on.
     */
    override fun validData() {
        val imageBitMap = takePhotoOnBoardingView.getImageBitMap()
        if (imageBitMap == null || imageBitMap.byteCount == 0) {
            takePhotoOnBoardingView.showDialogError(BARMessage.MES_PHOTO_EMPTY.message)
        } else {
            takePhotoOnBoardingView.showElementsNext()
        }

    }
}
