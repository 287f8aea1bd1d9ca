/*
 * Abstract data-binding base for a dialog with a type icon, title, body, footer and two buttons;
 * its constructor forwards the component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TypedDialogBaseBinding extends ViewDataBinding {
    public TypedDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView bodyMessageView,
            LinearLayout btnBottom,
            Button btnTop,
            ImageView ivTypeOfDialog,
            TextView tvButtonBottom,
            TextView tvFooterMessage,
            TextView tvTitle
                    ) {
		super(bindingComponent, root, localFieldCount);
	}
}
