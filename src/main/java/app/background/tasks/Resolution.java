package app.background.tasks;

/**
 * Capture resolution granted by the license; {@link SdkConfigRunnable} passes 640 for
 * HEIGHT_640.
 */
public enum Resolution {
    HEIGHT_640
}
