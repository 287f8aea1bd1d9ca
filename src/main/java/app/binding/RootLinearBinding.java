/*
 * View binding for a layout whose only referenced view is its LinearLayout root; getRoot hands
 * back the same view passed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public RootLinearBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
