/*
 * Implements CaptureHost with methods that do no capture work. Each method advances two shared
 * static counters, kept in 0 to 127 by the modulo, and then returns a fixed result or throws,
 * depending on a counter's parity. The constructor never yields an instance. Whether takePicture,
 * onFaceFound and stopCapture throw depends on the counter state left by earlier calls, so the
 * order of calls changes their behaviour.
 */
package app.background.tasks;

import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class CameraPreviewHandler extends CaptureHost {

    public static int stepCounter;
    /**
     * Starts at 1. The parity of sums built from it chooses the branch in the constructor,
     * takePicture and stopCapture.
     */
    public static int roundCounter = 1;
    public static byte[] encodedBytes = {};

    // Never completes: either throws a message decoded from encodedBytes or throws directly
    public CameraPreviewHandler() {
        StringBuilder builder = new StringBuilder();
        int counter = CameraPreviewHandler.roundCounter;
        int i = counter + 31;
        stepCounter = i % 128;
        // With the initial roundCounter of 1, i is 32, so the even branch builds a message from
        // encodedBytes and throws it; an odd i falls through to the NullPointerException below.
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            byte length = (byte) (CameraPreviewHandler.encodedBytes[0] + 114);
            counter += 17;
            int step = counter % 128;
            stepCounter = step;
            int parity = counter % 2;
            if (length > 0) {
                step += 115;
                int round = step % 128;
                CameraPreviewHandler.roundCounter = round;
                int start = step % 2 == 0 ? 1214158358 % length % 3 >>> -1214158358 : -1214158358 + (1214158358 + length - 2);
                round += 95;
                stepCounter = round % 128;
                int position = start + ((round % 2 != 0 ? 37 : 48) != 37 ? 1 : 0);
                char c = (char) 78;
                builder.append(c);
                // Runs length - 1 times after the first fixed char, each step shifting or adding
                // the next byte into c and moving position; roundCounter is not changed inside the
                // loop, so every step takes the same branch.
                for (int n = 1; (n < length ? 36 : 46) != 46; n++) {
                    byte[] bytes = CameraPreviewHandler.encodedBytes;
                    int next = CameraPreviewHandler.roundCounter + 63;
                    stepCounter = next % 128;
                    int nextPosition;
                    if ((next % 2 != 0 ? 1 : 0) != 0) {
                        nextPosition = position + 20;
                        c <<= (byte) (bytes[position] + 83) ^ 0;
                    } else {
                        nextPosition = position - 1;
                        c += (byte) (bytes[position] + 83) ^ 0;
                    }
                    position = nextPosition;
                    builder.append(c);
                }
            }
            String s = builder.toString().intern();
            throw new RuntimeException(s);
        }
        try {
            // Throwing null raises a NullPointerException, which the catch rethrows unchanged.
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always reports false, while still advancing both counters.
     */
    public static boolean isSupported() {
        int i = roundCounter + 17;
        int step = stepCounter = i % 128;
        int parity = i % 2;
        int next = step + 29;
        roundCounter = next % 128;
        int nextParity = next % 2;
        return false;
    }

    @Override
    public final View getView() {
        int i = roundCounter + 21;
        int step = stepCounter = i % 128;
        int parity = i % 2;
        int next = step + 67;
        roundCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final void startCapture() {
        int i = roundCounter + 109;
        stepCounter = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void handleTouch(final MotionEvent motionEvent, final ViewGroup viewGroup) {
        int i = stepCounter + 35;
        roundCounter = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void setActive(final boolean active) {
        int i = CameraPreviewHandler.roundCounter + 53;
        stepCounter = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void takePicture(final Camera.PictureCallback automaticPictureCallback) {
        int i = roundCounter + 3;
        stepCounter = i % 128;
        // Example: with roundCounter 1, i is 4, the test is true and the call returns; an odd i
        // goes on to throw a NullPointerException.
        if ((i % 2 != 0 ? 48 : 50) != 48) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void showNextMessage() {
        int i = stepCounter + 107;
        roundCounter = i % 128;
        int parity = i % 2;
    }

    @Override
    public final void onFaceFound() {
        int i = stepCounter + 39;
        roundCounter = i % 128;
        // Returns when i is odd; an even i reaches 43 / 0, which throws ArithmeticException, for
        // example stepCounter 1 gives i = 40.
        if ((i % 2 == 0 ? 93 : 11) != 93) {
            return;
        }
        try {
            int quotient = 43 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void stopCapture() {
        int i = roundCounter + 63;
        stepCounter = i % 128;
        // Returns when i is even, as with roundCounter 1 giving 64; an odd i throws a
        // NullPointerException.
        if ((i % 2 != 0 ? 60 : 6) == 6) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
