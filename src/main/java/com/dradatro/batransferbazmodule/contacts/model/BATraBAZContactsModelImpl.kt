/*
 * Reads phone entries from the Android contacts provider and emits them as one list of contacts.
 * The query keeps only phone-type rows with a non-null number, ordered by display name. Each
 * number loses its plus signs and spaces, a 12-character result is cut to its last 10, and a row
 * is kept only when exactly 10 characters remain. The flow emits once, after the cursor is closed.
 */
package com.dradatro.batransferbazmodule.contacts.model

import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
import android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER
import android.provider.ContactsContract.CommonDataKinds.Phone.TYPE
import android.provider.ContactsContract.Data.CONTENT_URI
import android.provider.ContactsContract.Data.MIMETYPE
import android.provider.ContactsContract.Data._ID

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.batransferbazmodule.contacts.BATraBAZContactsContract
import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.contacts.data.getInitials

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BATraBAZContactsModelImpl : BATraBAZContactsContract.BATraBAZContactsModel {

    override suspend fun getContacts(): Flow<List<BATraBAZDataContact>> = flow {
        val list = arrayListOf<BATraBAZDataContact>()
        /** Define the required columns: also make sure
         *that you use full canonical names to define columns  */
        val projection = arrayOf(
            _ID,
            DISPLAY_NAME,
            NUMBER,
            TYPE
        )
        /**
         * Get the ContentResolver to make a query and store the returned Cursor.
         */
        val cursor = BACUAppInit.getAppContext().contentResolver!!.query(
                CONTENT_URI,
                projection,
                MIMETYPE + "='" + Phone.CONTENT_ITEM_TYPE + "'"
                +" AND "+ NUMBER + " IS NOT NULL", null, DISPLAY_NAME + " ASC"
        )
        // The finally block closes the cursor even if reading a row throws, so the provider handle
        // is released either way.
        try {
        while (cursor!!.moveToNext()) {
            var number: String = cursor.getString(2).replace("+", "").replace(" ", "")
            // Example: "+52 55 1234 5678" becomes "525512345678" (12 characters), then
            // "5512345678"; any other length is left as is and passes only if already 10.
            number = if (number.length == 12) {
                number.substring(2)
            } else {
                number
            }
            if (number.length == 10) {
                list.add(BATraBAZDataContact(cursor.getString(1), number, getInitials(cursor.getString(1))))
            }
        }
        } finally {
            cursor?.close()
        }
        emit(list)
    }
}
