/*
 * Concrete binding for the permission dialog. mapBindings collects the LinearLayout root and three
 * views with ids into an array, and the private constructor hands them to the base class in its
 * own field order. The dirty flag records whether a binding pass is pending. setVariable stores
 * nothing and onFieldChange always returns false, so executeBindings only clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.babiometricauth.R;
import com.google.android.material.button.MaterialButton;

public class PermissionDialogBinding extends PermissionDialogBaseBinding {
	@Nullable
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	

	static {
		// Ids take slots 1 to 3, and slot 0 holds the LinearLayout cast in the constructor, which
		// is why mapBindings is asked for 4 slots.
		viewIdIndexes.put(R.id.messagePermissionSettings, 1);
		viewIdIndexes.put(R.id.btnCancel, 2);
		viewIdIndexes.put(R.id.btnGoToSettings, 3);
	}

	public long dirtyFlags = -1L;

	public PermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
	}

	private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered for the base constructor: slot 2 becomes cancelText, 3 becomes
		// goToSettingsButton and 1 becomes messageText.
		super(bindingComponent, root, 0, (TextView) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		 synchronized(this) {
				this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		 synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		 synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
