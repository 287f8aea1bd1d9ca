/*
 * Decodes one camera preview frame with ZXing. decode rotates the frame buffer when rotation is
 * 90, 180 or 270, swaps width and height for the quarter turns, then maps the on-screen frameRect
 * into image coordinates through InputUtils.getImageFrameRect and builds a luminance source from
 * that crop. It tries the normal image first and then the inverted one, and resets the reader
 * whatever the outcome.
 */
package scanner.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.InputUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

public final class FrameDecoder {

    public final byte[] data;
    public final Dimensions imageSize;
    public final Dimensions viewSize;
    public final Dimensions displaySize;
    public final FrameRect frameRect;
    public final int rotation;
    public final boolean reverseHorizontal;

    public FrameDecoder(@NonNull byte[] data, @NonNull Dimensions imageSize,
                        @NonNull Dimensions viewSize, @NonNull Dimensions displaySize,
                        @NonNull FrameRect frameRect, int rotation, boolean reverseHorizontal) {
        this.data = data;
        this.imageSize = imageSize;
        this.viewSize = viewSize;
        this.displaySize = displaySize;
        this.frameRect = frameRect;
        this.rotation = rotation;
        this.reverseHorizontal = reverseHorizontal;
    }

    @Nullable
    public Result decode(@NonNull MultiFormatReader reader)
            throws ReaderException {
        int width = imageSize.width;
        int height = imageSize.height;
        int rotation = this.rotation;
        byte[] data = this.data;
        // 0 and 360 leave the buffer untouched. Any other value must be 90, 180 or 270, or an
        // IllegalArgumentException is thrown before any work is done.
        if (rotation != 0 && rotation != 360) {
            if ((rotation % 90) != 0 || rotation < 0 || rotation > 270) {
                throw new IllegalArgumentException("Invalid rotation (valid: 0, 90, 180, 270)");
            }
            // The buffer is a width*height luminance plane followed by interleaved two-byte chroma
            // pairs, one pair per 2x2 pixel block. Each output pixel copies its own luminance byte
            // and the chroma pair of its block.
            byte[] rotated = new byte[data.length];
            int uv = width * height;
            boolean swap = (rotation % 180) != 0;
            boolean flipX = (rotation % 270) != 0;
            // The flags work out as follows: 90 swaps the axes and mirrors x, 180 mirrors both x
            // and y, and 270 swaps the axes and mirrors y. Tracing 90 on a 4x2 frame, source (0,0)
            // gets nx=2, mx=y=0 and my=x=0, then mx=2-0-1=1, so it lands at index 1, the top-right
            // of the 2x4 result.
            boolean flipY = rotation >= 180;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int uvp = uv + (y >> 1) * width + (x & ~1);
                    int nx = (swap ? height : width);
                    int ny = (swap ? width : height);
                    int mx = (swap ? y : x);
                    int my = (swap ? x : y);
                    if (flipX) {
                        mx = nx - mx - 1;
                    }
                    if (flipY) {
                        my = ny - my - 1;
                    }
                    int umvp = uv + (my >> 1) * nx + (mx & ~1);
                    rotated[my * nx + mx] = (byte) (data[y * width + x] & 0xff);
                    rotated[umvp] = (byte) (data[uvp] & 0xff);
                    rotated[umvp + 1] = (byte) (data[uvp + 1] & 0xff);
                }
            }
            data = rotated;
        }
        if (rotation == 90 || rotation == 270) {
            int tmp = width;
            //noinspection SuspiciousNameCombination
            width = height;
            height = tmp;
        }
        FrameRect frameRect = InputUtils.getImageFrameRect(
                width, height, this.frameRect, viewSize, displaySize);
        int frameRectWidth = frameRect.getWidth();
        int frameRectHeight = frameRect.getHeight();
        // A crop of zero or negative size gives a null result instead of reaching the luminance
        // source.
        if (frameRectWidth < 1 || frameRectHeight < 1) {
            return null;
        }
        // Only the luminance plane inside the crop is read, and reverseHorizontal mirrors it
        // horizontally.
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, frameRect.left,
                frameRect.top, frameRectWidth, frameRectHeight, reverseHorizontal);
        try {
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
                // Set up the default hints when the reader is not initialized yet
                if (reader.CoM4 == null) {
                    reader.setHints(null);
                }
                // Any ReaderException other than NotFoundException reaches the caller without the
                // inverted retry.
                return reader.NUL(bitmap);
            } catch (NotFoundException ignored) {
                // Retry with the inverted image
                BinaryBitmap bitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source.invert()));
                if (reader.CoM4 == null) {
                    reader.setHints(null);
                }
                // A NotFoundException from the inverted attempt also reaches the caller.
                return reader.NUL(bitmap);
            }
        } finally {
            // reset runs on success and on failure, so the reader carries no state from this frame
            // into the next one.
            reader.reset();
        }
    }
}
