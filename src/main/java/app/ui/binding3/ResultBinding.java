/*
 * Concrete binding for a result screen with a check icon, title, subtitle and accept button, built
 * on ButtonTitleBaseBinding. The constructor maps the view tree into six slots through viewIdMap,
 * passes them to the base, tags the root and requests a rebind; with no variables or observed
 * fields, executeBindings just clears dirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

public class ResultBinding extends ButtonTitleBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set, so hasPendingBindings stays true until the first executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.fab_check, 2);
        viewIdMap.put(R.id.txtTituloMnsj, 3);
        viewIdMap.put(R.id.txtSubTituloMnsj, 4);
        viewIdMap.put(R.id.btnAccept, 5);
    }

    public ResultBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: five mapped ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private ResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base keeps its first TextView as titleView and that argument is objArr[4], so
        // titleView holds txtSubTituloMnsj; txtTituloMnsj at slot 3 goes to the second TextView,
        // which is not stored.
        super(dataBindingComponent, view, 0, (Button) objArr[5], (ImageView) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[4], (TextView) objArr[3]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
