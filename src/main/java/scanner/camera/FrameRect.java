/*
 * Immutable rectangle given by its left, top, right and bottom edges, with equality and hashing
 * over all four. Width is right minus left and height is bottom minus top, so a rectangle with
 * right < left has a negative width; FrameDecoder treats a width or height below 1 as empty.
 */
package scanner.camera;

import app.util.AppHelpers;

public final class FrameRect {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FrameRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof FrameRect) {
            FrameRect s = (FrameRect) o;
            return left == s.left && top == s.top && right == s.right && bottom == s.bottom;
        } else {
            return false;
        }
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getWidth() {
        return right - left;
    }

    @Override
    public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // The text puts left and top in the first pair and right and bottom in the second, between
        // the separators shown.
        StringBuilder sb = AppHelpers.newBuilderWith("[(").append(left);
        StringBuilder sb2 = sb.append("; ").append(top);
        StringBuilder sb3 = sb2.append(") - (").append(right);
        return AppHelpers.appendIntAndString(sb3.append("; "), bottom, ")]");
    }
}
