/*
 * Data-binding class whose layout is a single TextView that also serves as the root. It maps one
 * slot with no id table and stores that view as textView. Because no variables exist,
 * executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends TextBaseBinding {
    /**
     * -1 marks everything dirty until invalidateAll sets it to 1 and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TextOnlyBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        super(DataBindingComponent, view, 0
                , (TextView) ViewDataBinding.mapBindings(DataBindingComponent, view, 1, null, null)[0]);
        // Clears the view's layout tag before setRootTag attaches this binding.
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
