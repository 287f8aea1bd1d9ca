/*
 * Data-binding base for a code entry layout: the constructor receives fifteen views, among them a
 * card, six EditText fields, two icons and several labels, in a fixed order, and forwards only the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CodeEntryBaseBinding extends ViewDataBinding {
  public CodeEntryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText etNum1, EditText etNum2, EditText etNum3, EditText etNum4,
      EditText etNum5, EditText etNum6, TextView infoNumCodeMovil, ImageView ivClose,
      ImageView ivInfo, TextView lblInfo, TextView lblInfoError, TextView lblPassword,
      LinearLayout llCode, ConstraintLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
