/*
 * Holds a BAZoomContract.View, rejecting a null view at construction with Kotlin's parameter
 * check.
 */
package app.zoom;

import com.dradatro.bazoomfacetec.ui.BAZoomContract;

public final class ViewHolder {
    public final BAZoomContract.View view;

    public ViewHolder(BAZoomContract.View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
