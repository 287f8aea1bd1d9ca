/*
 * Holds typed references to the views of a token entry layout, so callers reach its digit boxes,
 * rule icons and labels without looking them up. A concrete subclass resolves the views from the
 * inflated layout and passes them positionally to the constructor, which copies fifteen of them
 * into final fields. The card, the linear and constraint layouts and the trailing text and linear
 * layouts are accepted but not kept. The static bind method attaches to an already inflated view
 * through the default binding component and casts the result to this type.
 */
package com.dradatro.batokenmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Code layout with password rules. Besides the six digits and info labels, it exposes the
 * consecutive, size and repeated rule icons and the password label.
 */
public abstract class ExtendedCodeLayoutBinding extends ViewDataBinding {
    public static final int bindingVersion;
    @NonNull
    public final EditText etNum1;
    @NonNull
    public final EditText etNum2;
    @NonNull
    public final EditText etNum3;
    @NonNull
    public final EditText etNum4;
    @NonNull
    public final EditText etNum5;
    @NonNull
    public final EditText etNum6;
    @NonNull
    public final ImageView consecutiveIcon;
    @NonNull
    public final ImageView sizeIcon;
    @NonNull
    public final ImageView repeatedIcon;
    @NonNull
    public final TextView infoNumCodeMovil;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final TextView lblInfo;
    @NonNull
    public final TextView lblInfoError;
    @NonNull
    public final TextView lblPassword;

    static {
        bindingVersion = 0;
    }

    /**
     * Arguments are positional. After the six digits, the first three ImageViews become
     * consecutiveIcon, sizeIcon and repeatedIcon. Then come infoNumCodeMovil, closeIcon, ivInfo,
     * lblInfo, lblInfoError and lblPassword. Callers must keep this order.
     */
    public ExtendedCodeLayoutBinding(Object obj, View view, int i, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6,
                                        ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView2, ImageView imageView6,
                                        ImageView imageView7, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, ConstraintLayout constraintLayout,
                                        TextView textView6, LinearLayout linearLayout3, TextView textView9, TextView textView10, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8) {
        // The base constructor receives the binding component, the root view and the
        // observable-field count; PasswordCodeFullBinding passes 0 for that count.
        super(obj, view, i);
        this.etNum1 = editText;
        this.etNum2 = editText2;
        this.etNum3 = editText3;
        this.etNum4 = editText4;
        this.etNum5 = editText5;
        this.etNum6 = editText6;
        // The rule icons follow etNum6 in argument order, not in layout-id order;
        // PasswordCodeFullBinding fills them from slots 21, 18 and 24.
        this.consecutiveIcon = imageView3;
        this.sizeIcon = imageView4;
        this.repeatedIcon = imageView5;
        // infoNumCodeMovil is the first TextView argument and sits between the rule icons and
        // closeIcon.
        this.infoNumCodeMovil = textView2;
        this.closeIcon = imageView6;
        this.ivInfo = imageView7;
        this.lblInfo = textView3;
        this.lblInfoError = textView4;
        this.lblPassword = textView5;
    }

    @NonNull
    public static ExtendedCodeLayoutBinding bind(@NonNull View view) {
        // The layout id tells the library which layout to bind the view against; the cast assumes
        // it yields a binding of this type.
        return (ExtendedCodeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_token_view);
    }
}
