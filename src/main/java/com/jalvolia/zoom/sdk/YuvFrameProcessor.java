package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Size;

/**
 * Converts each YUV buffer to RGBA bytes through RenderScript and hands it to the listener.
 */
public final class YuvFrameProcessor implements Allocation.OnBufferAvailableListener {
    public final Allocation.OnBufferAvailableListener bufferListener = this;
    public final Allocation inputAllocation;
    public final Allocation rgbaAllocation;
    public final Size size;
    public FrameListener listener;
    public ScriptIntrinsicYuvToRGB yuvConverter;

    public YuvFrameProcessor(Context context, Size size) {
        RenderScript rs = RenderScript.create(context);
        Type.Builder yuvTypeBuilder = new Type.Builder(rs, Element.YUV(rs));
        yuvTypeBuilder.setX(size.getWidth());
        yuvTypeBuilder.setY(size.getHeight());
        yuvTypeBuilder.setYuvFormat(35);
        inputAllocation = Allocation.createTyped(rs, yuvTypeBuilder.create(), 33);
        inputAllocation.setOnBufferAvailableListener(bufferListener);
        this.size = size;
        yuvConverter = ScriptIntrinsicYuvToRGB.create(rs, Element.createPixel(rs, Element.DataType.UNSIGNED_8, Element.DataKind.PIXEL_YUV));
        yuvConverter.setInput(inputAllocation);
        rgbaAllocation = Allocation.createTyped(rs, new Type.Builder(rs, Element.RGBA_8888(rs)).setX(size.getWidth()).setY(size.getHeight()).create(), 1);
    }

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        byte[] rgbaBytes;
        // The buffer is received on every callback, even with no listener; conversion and copying
        // happen only when one is set.
        inputAllocation.ioReceive();
        // Read once into a local, so the null check and the call see the same listener.
        FrameListener frameListener = listener;
        if (frameListener != null) {
            yuvConverter.forEach(rgbaAllocation);
            // A new array per frame, so the listener may keep it; 640x480 gives 1,228,800 bytes.
            rgbaBytes = new byte[rgbaAllocation.getBytesSize()];
            rgbaAllocation.copyTo(rgbaBytes);
            frameListener.onFrameReady(rgbaBytes, size);
        }
    }

    public interface FrameListener {
        void onFrameReady(byte[] rgbaBytes, Size size);
    }
}
