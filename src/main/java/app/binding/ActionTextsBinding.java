/*
 * Abstract data-binding base for a layout with one button and two text views; a subclass resolves
 * the views and passes them in, and they stay in public final fields. bind attaches a binding to a
 * view already inflated from the layout it names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextsBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView txListo;

    public static final int DEFAULT_ID = 0;

    public ActionTextsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button actionButton,
            TextView titleText,
            TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        // The titleText argument ends up in textView2 and subtitleText in txListo, so subclasses
        // must pass the views in that order.
        this.textView2 = titleText;
        this.txListo = subtitleText;
    }

  @NonNull
  public static ActionTextsBinding bind(@NonNull View view) {
    // Binds through the library's default component, then casts the result; a binding of another
    // class throws ClassCastException here.
    return (ActionTextsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.dradatro.bienestarazteca.R.layout.bam_fragment_success_dialog_digital_card);
  }
}
