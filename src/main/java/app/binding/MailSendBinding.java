/*
 * Binds a dialog layout with two text views driven by the string variables txtMail and
 * txtTitleSendMail, plus two images, a button and a LinearLayout found by id. Each setter stores
 * its value, sets its dirty bit, notifies observers of the property and requests a rebind.
 * executeBindings then copies only the dirty strings into mailText and titleText. Bit 0x4 means a
 * full refresh and is the bit invalidateAll sets, so the first pass after construction writes both
 * texts.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradatro.bienestarazteca.R;

public class MailSendBinding extends BamDialogSendMailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_informacion, 3);
        sViewsWithIds.put(R.id.iv_cerrar, 4);
        sViewsWithIds.put(R.id.btn_enviar, 5);
        sViewsWithIds.put(R.id.linear_otro_correo, 6);
    }

    public MailSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. Slots 1 and 2 are not in sViewsWithIds, so mapBindings fills them from the
        // views' binding tags, and the constructor then clears those tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MailSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mailText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout. A
        // value of the wrong type fails at the String cast.
        if (5 == variableId) {
            setTxtMail((String) variable);
        }
        else if (11 == variableId) {
            setTxtTitleSendMail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTxtMail(@Nullable String TxtMail) {
        this.txtMail = TxtMail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTxtTitleSendMail(@Nullable String TxtTitleSendMail) {
        this.txtTitleSendMail = TxtTitleSendMail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        String TxtMail = txtMail;
        String TxtTitleSendMail = txtTitleSendMail;
        // Mask 0x5 combines the txtMail bit with the full-refresh bit. After setTxtMail alone the
        // flags are 0x1, so 0x1 & 0x5 is nonzero and the mail text updates, while 0x1 & 0x6 is
        // zero and the title is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mailText, TxtMail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, TxtTitleSendMail);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtMail
        flag 1 (0x2L): txtTitleSendMail
    flag mapping end*/
}
