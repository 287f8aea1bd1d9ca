package app.progress.indicator;

/**
 * The four substitution tables that the face-scan SDK's hidden-string decoder
 * ({@link app.background.tasks.ZoomStringCipher#decryptString}) reads. The SDK's own tables are not in
 * the tree and none are made up here: all entries are 0, so nothing is decoded (every caller passes
 * an empty block array anyway).
 */
public final class BlowfishTables {

    public static final int[][] sBoxes = new int[4][256];
}
