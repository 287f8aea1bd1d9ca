/*
 * Binds a folio-entry layout. Ten id'd views are found by mapBindings through the static table and
 * passed to InputBaseBinding, which keeps the folio field, continue button, iv_close image and
 * progress bar; the LinearLayout root is kept here as folioLayout. A single dirtyFlags word under
 * the instance lock records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

public class FolioBinding extends InputBaseBinding {

    /**
     * Ten slots run from 1 to 10, and slot 0 is the root, so mapBindings needs 11 entries.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.lbl_title, 3);
        viewIdMap.put(R.id.progress_toolbar, 4);
        viewIdMap.put(R.id.LinearFolio, 5);
        viewIdMap.put(R.id.textView3, 6);
        viewIdMap.put(R.id.tv_folio, 7);
        viewIdMap.put(R.id.Folio, 8);
        viewIdMap.put(R.id.btnContunuarFolio, 9);
        viewIdMap.put(R.id.tv_numFolio, 10);
    }

    public long dirtyFlags = -1L;
    @NonNull public final LinearLayout folioLayout;

    public FolioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root view
    private FolioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A traced example: R.id.Folio in slot 8 becomes the Folio field, slot 9 becomes
        // btnContunuarFolio, iv_close in slot 2 becomes imageView, and progress_toolbar in slot 4
        // becomes progress.
        super(
            bindingComponent,
            root,
            0,
            (EditText) bindings[8],
            (ConstraintLayout) bindings[5],
            (Button) bindings[9],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (ProgressV2) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[10],
            (View) bindings[1]
        );
        // Throws ClassCastException if the inflated root is not a LinearLayout.
        folioLayout = (LinearLayout) bindings[0];
        folioLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It leaves dirtyFlags at 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no bindable variables, so every id is reported as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
