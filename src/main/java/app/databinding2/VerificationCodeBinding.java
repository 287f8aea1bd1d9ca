/*
 * Concrete binding for the verification-code layout. mapBindings places the ConstraintLayout root
 * in slot 0 and eighteen views with ids in slots 1 to 18. The private constructor casts and
 * reorders them for the base class, and the dirty flag records whether a binding pass is pending.
 * setVariable stores nothing and onFieldChange always returns false, so executeBindings only
 * clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class VerificationCodeBinding extends VerificationCodeBaseBinding {
	@Nullable
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	

	static {
		// Slot numbers run without gaps from 1 to 18, which is why mapBindings is asked for 19
		// slots; adding an id means extending both this table and that count.
		viewIdIndexes.put(R.id.ll_header, 1);
		viewIdIndexes.put(R.id.lbl_password, 2);
		viewIdIndexes.put(R.id.infoNumCodeMovil, 3);
		viewIdIndexes.put(R.id.iv_close, 4);
		viewIdIndexes.put(R.id.cv_code, 5);
		viewIdIndexes.put(R.id.iv_info, 6);
		viewIdIndexes.put(R.id.ll_code, 7);
		viewIdIndexes.put(R.id.et_num_1, 8);
		viewIdIndexes.put(R.id.et_num_2, 9);
		viewIdIndexes.put(R.id.et_num_3, 10);
		viewIdIndexes.put(R.id.et_num_4, 11);
		viewIdIndexes.put(R.id.et_num_5, 12);
		viewIdIndexes.put(R.id.et_num_6, 13);
		viewIdIndexes.put(R.id.lbl_info, 14);
		viewIdIndexes.put(R.id.lbl_infoError, 15);
		viewIdIndexes.put(R.id.btnUpdateToken, 16);
		viewIdIndexes.put(R.id.tv_resend_code, 17);
		viewIdIndexes.put(R.id.iv_resend_code, 18);
	}

	public long dirtyFlags = -1L;

	public VerificationCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndexes));
	}

	private VerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Example of the reordering: et_num_1 is slot 8 and becomes codeInput1, btnUpdateToken is
		// slot 16 and becomes updateTokenButton, and lbl_password is slot 2 and becomes
		// passwordLabel.
		super(bindingComponent, root, 0, (LinearLayout) bindings[16], (CardView) bindings[5], (EditText) bindings[8],
				(EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[12],
				(EditText) bindings[13], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6],
				(ImageView) bindings[18], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[2],
				(LinearLayout) bindings[7], (ConstraintLayout) bindings[1], (TextView) bindings[17]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Called last, so the first pending pass is scheduled only after the root tag is set.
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
			// Clearing under the lock makes hasPendingBindings report false until invalidateAll
			// marks the binding dirty again.
			this.dirtyFlags = 0;
		}
	}
}
