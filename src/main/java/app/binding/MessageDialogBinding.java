/*
 * Data binding for a dialog with a title text, a button and other views under a constraint-layout
 * root, and the only class here whose executeBindings writes to a view. The title string lives in
 * the base field titleName. setVariable with id 10 or setTxtTitleName stores it, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll raises bit 0x2 instead. executeBindings copies
 * and clears the flags under the lock, then sets the title text when either bit is set.
 */
package app.binding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradatro.bienestarazteca.R;

public class MessageDialogBinding extends TitleDialogBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slot 1 has no id entry here. mapBindings fills it from the title view's binding tag, and
        // that tag is cleared after construction.
        viewIndexMap.put(R.id.ll_top, 2);
        viewIndexMap.put(R.id.fab_check, 3);
        viewIndexMap.put(R.id.txtSubTituloMnsj, 4);
        viewIndexMap.put(R.id.btnAccept, 5);
    }

    public long pendingFlags = -1;

    public MessageDialogBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The array is produced in the argument list because the delegating call must be the first
        // statement.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        null,
                        viewIndexMap
                )
        );
    }

    // Builds the binding from the views resolved once by mapBindings.
    private MessageDialogBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {
        // Passes slot 5, the accept button, as actionButton and slot 1 as titleText.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[5],
                (TextView) bindings[1]
        );
        ImageView fabCheck = (ImageView) bindings[3];
        LinearLayout llTop = (LinearLayout) bindings[2];
        TextView txtSubTituloMnsj = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the title view's tag as well as the root's, since both were placed by
        // mapBindings.
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and is kept apart from bit 0x1, which marks a title
            // change.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter that runs during the view
            // update raises its bit again and causes another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        String txtTitleName = this.titleName;

        // Mask 0x3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // title, still null, is applied. After setTxtTitleName the flags are 1, and 1 & 3 = 1, so
        // the new title is applied.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, txtTitleName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the same id that setTxtTitleName notifies; a non-String value throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setTxtTitleName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTxtTitleName(@Nullable String titleName) {
        // The field is written before the bit is raised, so a rebind that sees bit 0x1 reads the
        // new title.
        this.titleName = titleName;
        synchronized (this) {
            pendingFlags |= 0x1;
        }
        // Tells callbacks registered on this binding that property 10 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
