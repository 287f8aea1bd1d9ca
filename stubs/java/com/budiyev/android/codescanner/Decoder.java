/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry serves.
 * The decoder a CodeScanner runs on each camera preview frame: the served zxing library reads the frame's
 * luma plane (the camera's NV21 preview format) for the formats the scanner is set to.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class Decoder {

    private final MultiFormatReader reader = new MultiFormatReader();

    void setFormats(@NonNull List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    /** The code in the frame, or null when the frame holds none of the formats. */
    @Nullable
    Result decode(@NonNull byte[] frame, int width, int height) {
        LuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (NotFoundException e) {
                // A light code on a dark ground: read the inverted image.
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            }
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
