/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry serves.
 * Written from the app's callers (buy, ATM, bill-pay and QR-registration scan screens): only the members they call.
 * startPreview opens the device's back camera (android.hardware.Camera), shows its preview on the CodeScannerView
 * and decodes each preview frame with the served zxing library (Decoder); the first code found goes to the decode
 * callback and the preview stops, as the callers expect (they restart it to scan again). stopPreview stops the
 * camera's preview, releaseResources closes the camera.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CodeScanner {

    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final CodeScannerView scannerView;
    private final Decoder decoder = new Decoder();
    private List<BarcodeFormat> formats = ALL_FORMATS;
    @Nullable
    private DecodeCallback decodeCallback;
    @Nullable
    private Camera camera;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.scannerView = view;
        decoder.setFormats(formats);
    }

    @NonNull
    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
        this.formats = formats;
        decoder.setFormats(formats);
    }

    @Nullable
    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        if (previewActive) {
            return;
        }
        if (camera == null) {
            camera = openBackCamera();
            if (camera == null) {
                return;
            }
            try {
                camera.setPreviewDisplay(scannerView.getPreviewView().getHolder());
            } catch (IOException ignored) {
                // No surface yet: frames still reach the preview callback.
            }
        }
        camera.setPreviewCallback(this::onPreviewFrame);
        camera.startPreview();
        previewActive = true;
    }

    public void stopPreview() {
        if (camera != null && previewActive) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        previewActive = false;
    }

    public void releaseResources() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Nullable
    private static Camera openBackCamera() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return null;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        return Camera.open(id);
    }

    private void onPreviewFrame(byte[] frame, Camera frameCamera) {
        if (!previewActive || frame == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        Result result = decoder.decode(frame, size.width, size.height);
        if (result == null) {
            return;
        }
        stopPreview();
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
    }
}
