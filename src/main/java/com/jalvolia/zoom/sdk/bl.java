package com.jalvolia.zoom.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * Raw bitmap bytes with their size; the byte layout follows the source bitmap's config, which is
 * not stored.
 */
public final class bl implements Serializable {

   public final int height;
   public byte[] pixels;
   public final int width;
   public static  native void a();

    static {

        a();
    }


    public bl(byte[] pixels, int width, int height) {

        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static bl fromBitmap(@NonNull Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = bitmap.getRowBytes();
        // Sized as rowBytes * height, so rows may include padding and the array can be longer than
        // width * height * bytes per pixel.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getHeight() * rowBytes);
        bitmap.copyPixelsToBuffer(byteBuffer);
        byte[] pixels = byteBuffer.array();
        return new bl(pixels, width, height);
    }

}
