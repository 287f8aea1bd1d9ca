/*
 * Stores images as files in the app-private directory "imgDir" and reads or deletes them by folder
 * path plus file name. saveToInternalStorage returns the folder path, not the file path, which
 * callers keep and pass back with the same name to the load and delete methods.
 */
package com.dradatro.baregistermodule.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class BARUtilsStorageLocalManager{

    companion object{
        private const val PATH = "imgDir"

        fun saveToInternalStorage(bitmapImage: Bitmap, nameImage: String, context: Context): String? {
            val cw = ContextWrapper(context)
            val directory: File = cw.getDir(PATH, Context.MODE_PRIVATE)
            val myPath = File(directory, nameImage)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(myPath)
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                // Write errors are only printed and the folder path is still returned, so a
                // returned path does not prove the file exists.
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return directory.absolutePath
        }

        fun loadImageFromStorage(path: String, nameImage: String): Bitmap? {
            var bitmap: Bitmap? = null
            try {

                // An empty path or name returns null without touching the file system.
                if(path.isEmpty() || nameImage.isEmpty())
                    return bitmap

                val f = File(path, nameImage)
                // use closes the stream even if decoding throws; a missing file is caught below
                // and yields null.
                bitmap = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            return bitmap
        }

        fun deleteFileLocalStorage(path: String, nameImage: String): Boolean {
            val file = File(path, nameImage)
            // Returns false when the file is missing or could not be deleted.
            return file.absoluteFile.delete()
        }
    }

}
