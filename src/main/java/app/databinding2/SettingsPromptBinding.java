/*
 * Maps a settings prompt's two views with ids, plus its LinearLayout root, into a three-slot array
 * and passes them to the base binding. The dirty flag is set on construction, cleared by
 * executeBindings and reported by hasPendingBindings, with no variables to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SettingsPromptBinding extends SettingsPromptBaseBinding {
	@Nullable
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	

	static {
		// Slot 1 is the button and slot 2 is the cancel text, matching the casts in the private
		// constructor; slot 0 holds the root.
		viewIdIndexes.put(R.id.goToSettings, 1);
		viewIdIndexes.put(com.dradatro.babiometricauth.R.id.btnCancel, 2);
	}

	public long dirtyFlags = -1L;

	public SettingsPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
	}

	private SettingsPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[1]);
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
		// Returns false for every change because the binding observes no fields (localFieldCount
		// is 0), so no rebind is triggered from here.
		return false;
	}

	@Override
	public void executeBindings() {
		 synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
