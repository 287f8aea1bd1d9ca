/*
 * Reads the photo's directory from the encrypted store under "file_photo". It then either deletes
 * file_photo.png in that directory and clears the key, or loads that file as a Bitmap.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity

import android.graphics.Bitmap
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.utils.BARUtilsStorageLocalManager
import javax.inject.Inject

class URTakePhotoPresenter @Inject constructor(
    private val view: URTakePhotoContract.View,
    val userData: BARDataUser
) : URTakePhotoContract.Presenter {

    override fun deletePhotoInLocal() {
        // If getData returns null or a non-String value, the "as String" cast throws.
        val path  = BACUAppInit.getBACUSecurity().getData("file_photo",BACUTypeObjectEncrypted.STRING_OBJECT) as String
        BARUtilsStorageLocalManager.deleteFileLocalStorage(path,"file_photo.png")
        // The key is cleared only after the delete call, so the path is still readable while the
        // file is being removed.
        BACUAppInit.getBACUSecurity().remove("file_photo")
    }

    override fun getBitMapShared() : Bitmap {
        val path = BACUAppInit.getBACUSecurity().getData("file_photo",BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val bitmapLocal = BARUtilsStorageLocalManager.loadImageFromStorage(path,"file_photo.png")
        // The !! throws a NullPointerException when loadImageFromStorage returns null, so the
        // caller never receives a null Bitmap.
        return  bitmapLocal!!
    }


}
