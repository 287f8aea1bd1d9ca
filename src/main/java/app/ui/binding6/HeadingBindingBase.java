/*
 * Base for a binding over an image, five text views and a header view; the constructor accepts
 * them in that order, stores none of them and forwards only the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeadingBindingBase extends ViewDataBinding {

    public static final int sDefault = 0;

    public HeadingBindingBase(Object bindingComponent, View root, int localFieldCount,
        ImageView mainImage, TextView mTitle, TextView mSubtitle,
        TextView mHeading, TextView mDescription, TextView mSection,
        View headerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
