package com.dradatro.barurecoveryusermodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dradatro.bacommonutils.ui.components.ProgressV2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

/**
 * Generated-style binding of fragment_ruf_update_data; barurecoveryusermodule's DataBinderMapperImpl builds it for the tag "layout/fragment_ruf_update_data_0".
 */
public class PersonalDataFormBinding extends PersonalDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.nameInput, 3);
        sViewsWithIds.put(R.id.nameLabel, 4);
        sViewsWithIds.put(R.id.firstSurnameInput, 5);
        sViewsWithIds.put(R.id.firstSurnameLabel, 6);
        sViewsWithIds.put(R.id.secondSurnameInput, 7);
        sViewsWithIds.put(R.id.secondSurnameLabel, 8);
        sViewsWithIds.put(R.id.curpInput, 9);
        sViewsWithIds.put(R.id.curpError, 10);
        sViewsWithIds.put(R.id.continueButton, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public PersonalDataFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PersonalDataFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressV2) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (Button) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
