/*
 * Concrete binding for the simple dialog. mapBindings fills a five-slot array with the
 * LinearLayoutCompat root and four text views found by id, and the private constructor passes the
 * text views to the base class. The dirty flag starts set and is cleared by executeBindings.
 * hasPendingBindings reports whether it is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class SimpleDialogBinding extends SimpleDialogBaseBinding {
	@Nullable
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	

	static {
		// Ids take slots 1 to 4 in the order title, body, cancel, accept; the array size of 5
		// counts the root in slot 0.
		viewIdIndexes.put(R.id.tvTitleSimple, 1);
		viewIdIndexes.put(R.id.tvBodySimple, 2);
		viewIdIndexes.put(R.id.btnCancelSimple, 3);
		viewIdIndexes.put(R.id.btnAceptSimple, 4);
	}

	public long dirtyFlags = -1L;

	public SimpleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
	}

	private SimpleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor expects the reverse order, so slots 4, 3, 2 and 1 feed accept,
		// cancel, body and title.
		super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
		((LinearLayoutCompat) bindings[0]).setTag(null);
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
