package generated.charge.qr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bienestarazteca.R;
import generated.charge.qr.databinding.BacqrToolbarBinding;

/** View binding of layout bacqr_fragment_amount (generated style): the views its screen reads, by id. */
public final class FragmentAmountBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final BacqrToolbarBinding toolbar;

  @NonNull
  public final ProgressV2 progressToolbar;

  @NonNull
  public final TextViewMoneyV2 tvMoneyCharge;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final Button btnContinue;

  private FragmentAmountBinding(@NonNull View rootView, @NonNull BacqrToolbarBinding toolbar, @NonNull ProgressV2 progressToolbar, @NonNull TextViewMoneyV2 tvMoneyCharge, @NonNull EditText etMoney, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressToolbar = progressToolbar;
    this.tvMoneyCharge = tvMoneyCharge;
    this.etMoney = etMoney;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bacqr_fragment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      BacqrToolbarBinding toolbar = BacqrToolbarBinding.bind(toolbarView);
      id = R.id.progress_toolbar;
      ProgressV2 progressToolbar = rootView.findViewById(id);
      if (progressToolbar == null) {
        break missingId;
      }
      id = R.id.tv_money_charge;
      TextViewMoneyV2 tvMoneyCharge = rootView.findViewById(id);
      if (tvMoneyCharge == null) {
        break missingId;
      }
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }
      return new FragmentAmountBinding(rootView, toolbar, progressToolbar, tvMoneyCharge, etMoney, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
