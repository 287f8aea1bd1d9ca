package sdk.strings.base.util;

/**
 * String building helpers of the face-scan SDK ({@link app.background.tasks.CaptureUtils}): the
 * pieces appended in order.
 */
public final class TextJoiner {

    public static String join(String first, String second) {
        return first.concat(second);
    }

    /**
     * The text followed by the index, built in a buffer of the given starting capacity.
     */
    public static String describeIndex(int capacity, String text, int index) {
        return new StringBuilder(capacity).append(text).append(index).toString();
    }
}
