/*
 * Abstract data-binding base for a simple dialog with a title, a body and two text buttons; its
 * constructor forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleDialogBaseBinding extends ViewDataBinding {
    public SimpleDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView btnAcceptSimple,
            TextView btnCancelSimple,
            TextView tvBodySimple,
            TextView tvTitleSimple
                    ) {
		super(bindingComponent, root, localFieldCount);
	}
}
