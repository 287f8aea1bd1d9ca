package scanner.camera;

/**
 * The camera's focus mode as the code scanner asks for it; any other mode falls back to auto focus.
 */
public enum FocusMode {
    CONTINUOUS
}
