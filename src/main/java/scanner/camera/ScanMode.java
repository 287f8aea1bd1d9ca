package scanner.camera;

/**
 * Scan mode
 * Режим сканирования
 */
public enum ScanMode {

    /**
     * Reordering these constants changes their ordinals, so add new modes at the end.
     */
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
