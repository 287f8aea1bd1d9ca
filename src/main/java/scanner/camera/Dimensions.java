package scanner.camera;

/**
 * A width and a height in pixels (image, view or display size of the code scanner's camera).
 */
public final class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
