/*
 * Abstract base binding for a screen with six single EditText entries, a close icon, an info icon
 * and two labels; subclasses build it from their own view arrays. The constructor stores only some
 * of its arguments: it takes the CardView, the first and fourth TextViews, the LinearLayout and
 * the ConstraintLayout but keeps none of them. bind gets the default DataBindingComponent and
 * binds the view against the f_token_confirmation layout. All fields are final, so they are fixed
 * at construction.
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

public abstract class CodeLayoutBinding extends ViewDataBinding {
    /**
     * The static block sets this to 0, and nothing shown here reads it.
     */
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
    public final ImageView closeIcon;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final TextView lblInfo;
    @NonNull
    public final TextView lblInfoError;

    static {
        bindingVersion = 0;
    }

    /**
     * Arguments are positional. The six EditTexts fill etNum1 to etNum6 in order, the
     * first ImageView becomes closeIcon and the second ivInfo, and the second and third
     * TextViews become lblInfo and lblInfoError. Reordering arguments silently ties fields to
     * other views.
     */
    public CodeLayoutBinding(Object obj, View view, int i, CardView cardView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.etNum1 = editText;
        this.etNum2 = editText2;
        this.etNum3 = editText3;
        this.etNum4 = editText4;
        this.etNum5 = editText5;
        this.etNum6 = editText6;
        this.closeIcon = imageView;
        this.ivInfo = imageView2;
        this.lblInfo = textView2;
        this.lblInfoError = textView3;
    }

    @NonNull
    public static CodeLayoutBinding bind(@NonNull View view) {
        // The cast assumes that binding this layout id yields a CodeLayoutBinding subclass; any
        // other result throws ClassCastException.
        return (CodeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.f_token_confirmation);
    }
}
