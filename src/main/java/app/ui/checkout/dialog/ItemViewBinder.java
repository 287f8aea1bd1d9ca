/*
 * Fills one option view from a HomeOptionModel by setting its text, the rounded background color
 * and the tinted image, then attaches the given click listener to the whole view.
 */
package app.ui.checkout.dialog;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

import app.home.ui.HomeOptionModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewBinder {
    /**
     * Only the txtText lookup is null-checked; the round_bg and img lookups are cast and used
     * directly.
     */
    public static final void bindItem(final View view, final HomeOptionModel item, final View.OnClickListener listener) {
        View found = view.findViewById(R.id.txtText);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById<TextView>(R.id.txtText)");
        final TextView textView = (TextView)found;
        textView.setText(item.text);
        found = view.findViewById(R.id.round_bg);
        ((RoundableLayout)found).setBackgroundColor(item.colorBg);
        found = view.findViewById(R.id.img);
        final ImageView imageView = (ImageView)found;
        // SRC_IN keeps the drawable's shape but paints it in colorTint, and the filter stays in
        // place when the drawable is set on the next line.
        imageView.setColorFilter(item.colorTint, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(item.image);
        view.setOnClickListener(listener);
    }
}
