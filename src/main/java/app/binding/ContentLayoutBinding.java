/*
 * Typed holder for the views of the fragment_ba_block_account layout: a continue button, an image,
 * a root constraint layout and two text views. Instances come from bind, which fetches the binding
 * for an already inflated root view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block; it is a class constant, not per-instance state.
     */
    public static final int flags;

    @NonNull
    public final Button btnContinuarBA;

    @NonNull
    public final TextView tvTitleBA;

    @NonNull
    public final ImageView ivAsssetBA;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDescriptionBA;

    static {
        flags = 0;
    }

    /**
     * The two TextView arguments arrive in the order description then title, so swapping them at a
     * call site swaps the labels.
     */
    public ContentLayoutBinding(Object obj, View view, int i, Button button, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnContinuarBA = button;
        this.ivAsssetBA = imageView;
        this.rootLayout = constraintLayout;
        this.tvDescriptionBA = textView;
        this.tvTitleBA = textView2;
    }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View view) {
    return (ContentLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.fragment_ba_block_account);
  }
}
