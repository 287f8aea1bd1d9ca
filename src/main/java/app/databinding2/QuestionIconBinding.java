/*
 * Data binding for a layout whose ids map to an image, a text view and a rounded question button.
 * The private constructor passes these, reordered, to ThreeViewBaseBinding's constructor. The
 * dirty-flag methods only record whether a binding pass is pending, because setVariable stores
 * nothing and onFieldChange always returns false.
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

import com.dradatro.babiometricauth.R;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;

public class QuestionIconBinding extends ThreeViewBaseBinding {
	@Nullable
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	

	static {
		viewIdIndexes.put(R.id.imageView3, 1);
		viewIdIndexes.put(R.id.textView, 2);
		viewIdIndexes.put(R.id.btnQuestionRounded, 3);
	}

	public long dirtyFlags = -1L;

	public QuestionIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
	}

	private QuestionIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base order is slot 3 (btnQuestionRounded), then slot 1 (imageView3), then slot 2
		// (textView); a cast fails if the layout changes one of these view types.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
		((RoundableLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Runs last, after the root tag is set, so the first scheduled pass sees a fully built
		// binding.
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
