/*
 * Binds a title bar and pushes the title string into its text view. setTitle, or setVariable with
 * id 11, stores the title and sets a dirty bit, and requestRebind schedules a pass.
 * executeBindings copies and clears the flags under the lock, then sets the text if either the
 * title bit or the invalidate bit was on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class TitleBackBinding extends TitleLayoutBinding {
	@Nullable
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	

	static {
		// Only the back button is found by id, in slot 2. Of the 3 slots, slot 0 is the container
		// and slot 1 is the title text, and the constructor clears the tags of both.
		viewIdIndexes.put(R.id.btnBack, 2);
	}

	public long dirtyFlags = -1L;

	public TitleBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
	}

	private TitleBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (RoundableLayout) bindings[0], (TextView) bindings[1]);
		((RoundableLayout) bindings[0]).setTag(null);
		((android.widget.TextView) bindings[1]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		 synchronized(this) {
				// Bit 0x2 means invalidate all and is kept apart from bit 0x1, which means the
				// title changed; both fall inside the 0x3 mask that executeBindings tests.
				this.dirtyFlags = 2;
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
		// Only variable id 11 is accepted; a non-String value throws ClassCastException, and any
		// other id returns false.
		if (11 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(@Nullable String Title) {
		this.mTitle = Title;
		synchronized(this) {
				this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		 long dirtyFlags = 0;
		 synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String Title = this.mTitle;
		// Example: invalidateAll gives 2, then setTitle gives 2 | 1 = 3, and 3 & 3 is non-zero, so
		// the text is set once; a null mTitle is passed straight to setText.
		if ((dirtyFlags & 0x3L) != 0) {
			this.titleText.setText(Title);
		}
	}
}
