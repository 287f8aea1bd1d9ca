/*
 * Stand-in for the face-scan SDK's camera2 frame reader (ap), which the tree does not hold and no registry serves.
 * Written from its caller (app.background.tasks.CameraController): an ImageReader of the chosen frame size whose
 * surface the capture session targets; each frame's bytes (its planes, one after the other) go to the frame callback
 * CoM4 while one is set.
 */
package com.jalvolia.zoom.sdk;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.util.Size;

import java.nio.ByteBuffer;

public final class ap {
    public final ImageReader NUL;
    public volatile B CoM4;

    public ap(Activity activity, Size frameSize) {
        NUL = ImageReader.newInstance(frameSize.getWidth(), frameSize.getHeight(), ImageFormat.YUV_420_888, 2);
        NUL.setOnImageAvailableListener(reader -> {
            Image image = reader.acquireLatestImage();
            if (image == null) {
                return;
            }
            try {
                B callback = CoM4;
                if (callback != null) {
                    int length = 0;
                    for (Image.Plane plane : image.getPlanes()) {
                        length += plane.getBuffer().remaining();
                    }
                    byte[] frame = new byte[length];
                    int offset = 0;
                    for (Image.Plane plane : image.getPlanes()) {
                        ByteBuffer buffer = plane.getBuffer();
                        int size = buffer.remaining();
                        buffer.get(frame, offset, size);
                        offset += size;
                    }
                    callback.Ι(frame, frameSize);
                }
            } finally {
                image.close();
            }
        }, null);
    }

    /** Takes each camera frame. */
    public interface B {
        void Ι(byte[] frameData, Size frameSize);
    }
}
