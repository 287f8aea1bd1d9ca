/*
 * Fills the transaction detail layout from six text values. Each setter stores its value, sets its
 * own dirty bit under the lock, notifies observers with its variable ID and requests a rebind.
 * executeBindings takes and clears the bits in one locked step. It then copies to each TextView
 * only the values whose bit, or the invalidate-all bit 0x40, was set. setVariable is the generic
 * entry that routes variable IDs to those setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradatro.bacommonutils.ui.components.ToolbarActionV2;
import com.dradatro.bienestarazteca.R;

public class TransactionDetailImplBinding extends TransactionDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by ID, in slot 7. Slots 0 to 6 (the LinearLayout root and six
        // TextViews) come from the layout's binding tags through mapBindings.
        sViewsWithIds.put(R.id.tba_detalle, 7);
    }

    // views
    @NonNull
    public final TextView realizedText;
    @NonNull
    public final TextView recipientText;
    @NonNull
    public final TextView operationText;
    @NonNull
    public final TextView referenceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView folioText;

    public TransactionDetailImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests eight slots: the root, the six texts and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TransactionDetailImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarActionV2) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 6 hold, in order, the realized, recipient, operation, reference, time and
        // folio texts. Each tag is cleared once the view is taken.
        this.realizedText = (TextView) bindings[1];
        this.realizedText.setTag(null);
        this.recipientText = (TextView) bindings[2];
        this.recipientText.setTag(null);
        this.operationText = (TextView) bindings[3];
        this.operationText.setTag(null);
        this.referenceText = (TextView) bindings[4];
        this.referenceText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.folioText = (TextView) bindings[6];
        this.folioText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set, so the first executeBindings writes all six texts from
        // whatever the fields hold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits set earlier are replaced. 0x40 matches every
            // mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These IDs match the ones each setter passes to notifyPropertyChanged: 6 operation, 4
        // time, 8 realized, 7 recipient, 9 reference and 3 folio. A non-String value throws
        // ClassCastException, while null is accepted.
        if (6 == variableId) {
            setTxtOperacion((String) variable);
        }
        else if (4 == variableId) {
            setTxtHora((String) variable);
        }
        else if (8 == variableId) {
            setTxtRealizado((String) variable);
        }
        else if (7 == variableId) {
            setTxtPara((String) variable);
        }
        else if (9 == variableId) {
            setTxtReferencia((String) variable);
        }
        else if (3 == variableId) {
            setTxtFolio((String) variable);
        }
        else {
            // Unknown IDs change nothing and make the method return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTxtOperacion(@Nullable String TxtOperacion) {
        // Writes the field first and only then sets bit 0x1 under the lock. executeBindings reads
        // the fields only after it has taken the bits.
        this.operation = TxtOperacion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification ID (6) and the dirty bit (0x1) are separate numbering schemes.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setTxtHora(@Nullable String TxtHora) {
        // Bit 0x2 with notification ID 4, following the same store, flag, notify and rebind order.
        this.time = TxtHora;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setTxtRealizado(@Nullable String TxtRealizado) {
        this.realized = TxtRealizado;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setTxtPara(@Nullable String TxtPara) {
        this.recipient = TxtPara;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setTxtReferencia(@Nullable String TxtReferencia) {
        this.reference = TxtReferencia;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setTxtFolio(@Nullable String TxtFolio) {
        this.folio = TxtFolio;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits together means a setter called during this pass sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String operation = this.operation;
        String time = this.time;
        String realized = this.realized;
        String recipient = this.recipient;
        String reference = this.reference;
        String folio = this.folio;
        // each text is set when its own flag or the invalidate-all flag (0x40) is dirty
        if ((dirtyFlags & 0x44L) != 0) {
            // For example, after setTxtHora alone the bits are 0x2. Only 0x2 & 0x42 is non-zero,
            // so only timeText changes. After invalidateAll the bits are 0x40, and all six texts
            // are rewritten.
            TextViewBindingAdapter.setText(this.realizedText, realized);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.recipientText, recipient);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.operationText, operation);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.referenceText, reference);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.folioText, folio);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TxtOperacion
        flag 1 (0x2L): TxtHora
        flag 2 (0x4L): TxtRealizado
        flag 3 (0x8L): TxtPara
        flag 4 (0x10L): TxtReferencia
        flag 5 (0x20L): TxtFolio
        flag 6 (0x40L): null
    flag mapping end*/
}
