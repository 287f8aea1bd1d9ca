package app.background.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalvolia.zoom.sdk.bl;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;

public class DisplayHelper
{
    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @NonNull
    public static WindowManager getWindowManager(Context context) {
        WindowManager wm;
        if (context instanceof Activity) {
            wm = ((Activity) context).getWindowManager();
        } else {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return wm;
    }

    /**
     * Converts a YUV NV21 byte array to a Bitmap
     */
    public static Bitmap yuvToBitmap(byte[] data, int width, int height) {
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] bytesFace = baos.toByteArray();
        return Base64.encodeToString(bytesFace, Base64.NO_WRAP);
    }

    @NonNull
    public static ArrayList<bl> decodeFrames(@NonNull byte[][] imagesFrames) {
        ArrayList<bl> frames = new ArrayList<>();
        for (int i = 0; i < imagesFrames.length; i++) {
            if (imagesFrames[i] != null) {
                frames.add(bl.fromBitmap(BitmapFactory.decodeByteArray(imagesFrames[i], 0, imagesFrames[i].length)));
            }
        }
        return frames;
    }

    @NonNull
    public static String randomString(int length, int variance) {
        SecureRandom number = new SecureRandom();
        if (variance != 0) {
            length += number.nextInt(variance + 1);
        }
        byte[] bytes = number.generateSeed(length);
        return Digests.toHex(bytes);
    }

    /**
     * Crops a horizontally centered region whose width is the height divided by 1.59
     * and rotates it by 90 degrees.
     */
    public static Bitmap cropToPortrait(Bitmap bitmap) {
        // Rotate the cropped region by 90 degrees.
        Matrix matrix = new Matrix();
        matrix.setRotate(90);

        float height = bitmap.getHeight();

        // Width of the crop, derived from the full height
        float newWidth = height / 1.59F;

        // Calculate the horizontal position to start cropping.
        // This centers the crop horizontally.
        float startX = (bitmap.getWidth() - newWidth) / 2.0F;

        // Create the final cropped and rotated bitmap
        return Bitmap.createBitmap(bitmap, (int) startX, (int) ((bitmap.getHeight() - height) / 2f), (int) newWidth, (int) height, matrix, true);
    }

}
