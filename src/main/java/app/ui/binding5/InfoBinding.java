/*
 * Binds an information layout with a continue button. Six id'd views are found by mapBindings
 * through the static table and passed to ButtonBaseBinding, which keeps only the button; the
 * LinearLayout root is kept here. Pending state is one dirtyFlags word under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package app.ui.binding5;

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

public class InfoBinding extends ButtonBaseBinding {

    /**
     * Six slots numbered 1 to 6, plus slot 0 for the root, give the count of 7 used by
     * mapBindings.
     */
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.v_header, 1);
        viewIdMap.put(R.id.lbl_title, 2);
        viewIdMap.put(R.id.textView4, 3);
        viewIdMap.put(R.id.tv_info_AccesoFolio, 4);
        viewIdMap.put(R.id.tv_info2, 5);
        viewIdMap.put(R.id.btnContunuarInfoUno, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull public final LinearLayout rootLayout;

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings; index 0 is the root view
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ButtonBaseBinding stores only the first view, btnContunuarInfoUno from slot 6, as
        // button. The rest go in its parameter order rather than slot order, so slot 5 comes
        // before slot 4.
        super(
            bindingComponent,
            root,
            0,
            (Button) bindings[6],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (View) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // This stores the binding as a tag on the root so it can be found from the view.
        // invalidateAll then sets dirtyFlags to 1 and requests a rebind.
        setRootTag(root);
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
            // Returns true from construction until the first executeBindings clears the flag.
            if (dirtyFlags != 0) {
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

}
