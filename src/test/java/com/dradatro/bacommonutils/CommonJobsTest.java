package com.dradatro.bacommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.Collections;

/** The common part's jobs (issue 13). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CommonJobsTest.OpenedCamera.class)
public class CommonJobsTest {

    /** Robolectric's camera, keeping the one the app opened so that the test can hand it frames. */
    @Implements(Camera.class)
    public static class OpenedCamera extends ShadowCamera {
        static Camera last;

        @Implementation
        protected static Camera open(int cameraId) {
            last = ShadowCamera.open(cameraId);
            return last;
        }
    }

    /** A preview frame (NV21) of the given size with a QR code of the text in its middle. */
    private static byte[] frameWithQrCode(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void theCodeScannerHandsTheQrCodeOfACameraFrameToItsCallback() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CodeScannerView view = new CodeScannerView(activity);
        activity.setContentView(view);
        CodeScanner scanner = new CodeScanner(activity, view);
        scanner.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        Result[] decoded = new Result[1];
        scanner.setDecodeCallback(result -> decoded[0] = result);

        scanner.startPreview();
        Camera camera = OpenedCamera.last;
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        shadowOf(camera).invokePreviewCallback(frameWithQrCode("ATM|0123|250.00", size.width, size.height));

        assertNotNull(decoded[0]);
        assertEquals("ATM|0123|250.00", decoded[0].getText());
        assertEquals(BarcodeFormat.QR_CODE, decoded[0].getBarcodeFormat());
        // The first code stops the preview, as the scan screens expect; they restart it to scan again.
        assertEquals(false, shadowOf(camera).isPreviewing());
        scanner.releaseResources();
        assertEquals(true, shadowOf(camera).isReleased());
    }
}
