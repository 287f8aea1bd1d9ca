/*
 * Abstract data-binding base for a screen layout. It keeps the continue button that a subclass
 * constructor passes in, and it offers a static bind that lets the data-binding library build the
 * binding for a view that is already inflated.
 */
package app.ui.binding6;

import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalDataBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  static {
    DEFAULT_VALUE = 0;
  }

  public PersonalDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnContinue, ImageView ivBack, TextView lblPersonalDataTitle
    , TextView lblSecond, TextView lblThird, TextView lblFourth, TextView lblFifth, View vHeader
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = btnContinue;
  }
  @NonNull
  public final Button continueButton;

    @NonNull
    public static PersonalDataBindingBase bind(@NonNull View view) {
        // The cast only succeeds when the library maps this layout to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (PersonalDataBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ur_take_photo_step_1);
    }
}
