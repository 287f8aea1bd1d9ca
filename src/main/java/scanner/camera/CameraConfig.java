/*
 * Immutable record of one opened camera's scanning setup: the Camera and Decoder, the chosen
 * preview size, the size bounds, the sensor orientation and the feature flags. Only the facing
 * value of cameraInfo is kept, turned into frontFacing; the CameraInfo object itself is not
 * stored.
 */
package scanner.camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.budiyev.android.codescanner.Decoder;

public final class CameraConfig {

    public final Camera camera;
    public final Decoder decoder;
    public final Dimensions previewSize;
    public final Dimensions minSize;
    public final Dimensions maxSize;
    /**
     * The sensor orientation is stored as passed in, with no range check here.
     */
    public final int sensorOrientation;
    public final boolean frontFacing;
    public final boolean autoFocus;
    public final boolean flashSupported;

    public CameraConfig(@NonNull Camera camera, @NonNull Camera.CameraInfo cameraInfo,
                 @NonNull Decoder decoder, @NonNull Dimensions previewSize, @NonNull Dimensions minSize,
                 @NonNull Dimensions maxSize, int sensorOrientation, boolean autoFocus, boolean flashSupported) {
        this.camera = camera;
        this.decoder = decoder;
        this.previewSize = previewSize;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.sensorOrientation = sensorOrientation;
        this.frontFacing = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        this.autoFocus = autoFocus;
        this.flashSupported = flashSupported;
    }
}
