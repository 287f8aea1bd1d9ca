/*
 * Binds the security-questions fragment layout to typed view references without any data
 * expressions. A static table gives each view an index. The public constructor has mapBindings
 * collect the views into a 30-slot array, and the private constructor passes each slot, cast to
 * its widget type, to the parent binding. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. The constructor marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag because there is
 * nothing to apply.
 */
package com.dradatro.basecurityquestions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSqPreguntasDeSegBindingImpl extends FragmentSqPreguntasDeSegBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
        // so indices run from 1 to 29. For example, btnContinue is stored at 29 and later cast to
        // the Button argument of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.v_header, 1);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.iv_close_curp, 2);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_contrasenaTittle, 3);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.progress_toolbar, 4);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.scroll, 5);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.backgroundScreen, 6);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.ll_current_step, 7);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.card_regresar_curp, 8);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.btn_back, 9);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_step_one_title, 10);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_number_display, 11);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.textView4, 12);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.textView5, 13);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_ApellidoP, 14);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.NacioMama, 15);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.BF, 16);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.mejorAmigo, 17);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_mascota, 18);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.mascota, 19);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_profesor, 20);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.profesor, 21);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_personajeHis, 22);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.perdonajeHis, 23);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.tv_ocupasionAbuelo, 24);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.ocupasionAbuelo, 25);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.crvw_attention, 26);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.imageView5, 27);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.textView12, 28);
        sViewsWithIds.put(com.dradatro.basecurityquestions.R.id.btnContinue, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSqPreguntasDeSegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root at index 0 plus the 29 indexed views. Adding a mapped
        // view means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSqPreguntasDeSegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The cast order must match the parent
        // constructor's parameter order, and each index comes from the static table; for example,
        // bindings[1] (v_header) becomes the final plain View argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (com.dradatro.bacommonutils.ui.components.ProgressV2) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to root
        // so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value was there with a single bit; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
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
        // This class holds no variable fields, so any id and value are accepted without being
        // stored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, a field change here never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags. After
            // that, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
