package app.background.tasks;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    public CameraController controller;

    public CaptureSessionCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigured(@NonNull CameraCaptureSession session) {
        int counter = CameraController.opCounter;
        int localOpSeed = counter + 75;
        CameraController.opSeed = localOpSeed % 128;
        int parity = localOpSeed % 2;

        final CameraDevice device = this.controller.cameraDevice;
        localOpSeed = counter + 1;
        CameraController.opSeed = localOpSeed % 128;
        if (localOpSeed % 2 == 0) {
            int unused = 91 / 0;
        }
        if (device == null) {
            return;
        }

        counter = CameraController.opCounter;
        localOpSeed = counter + 41;
        CameraController.opSeed = localOpSeed % 128;
        boolean takePictureFlag = localOpSeed % 2 == 0;
        this.controller.captureSession = session;
        if (takePictureFlag) {
            throw null;
        }
        counter += 107;
        CameraController.opSeed = counter % 128;
        if (counter % 2 == 0) {
            int unused = 84 / 0;
        }

        try {
            if (CameraController.supportsValue(this.controller, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
                CameraController.getRequestBuilder(this.controller).set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            }

            if (CameraController.supportsValue(this.controller, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, CameraMetadata.CONTROL_AE_MODE_ON)) {
                CameraController.getRequestBuilder(this.controller).set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
            }

            final CaptureRequest request = CameraController.getRequestBuilder(this.controller).build();
            CameraController.getCaptureSession(this.controller).setRepeatingRequest(request, null, null);
        } catch (CameraAccessException e) {
            ErrorLogger.reportThrowable(e);
        }
    }

    @Override
    public final void onConfigureFailed(@NonNull CameraCaptureSession session) {
    }
}
