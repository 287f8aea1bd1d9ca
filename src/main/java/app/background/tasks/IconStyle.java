package app.background.tasks;

/**
 * How the session screen shows its back button ({@link UiConfig#iconStyle}).
 */
public final class IconStyle {

    public enum Mode {
        ENABLED,
        DISABLED,
        HIDDEN,
        MOVE_RIGHT
    }

    public Mode mode = Mode.ENABLED;
}
