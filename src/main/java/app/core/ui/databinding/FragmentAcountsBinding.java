package app.core.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.bienestarazteca.R;

import app.ui.binding2.AccountCardBaseBinding;
import app.ui.binding2.LayoutInfoBinding;

/**
 * View binding of fragment_acounts (ATM withdrawal, first step): the toolbar, the progress, the
 * account card (atm_item_card_account, a data-binding layout), the "no cash" notice
 * (atm_layout_info) and its retry button.
 */
public final class FragmentAcountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ToolbarV2 toolbar;
  @NonNull
  public final ProgressV2 progress;
  @NonNull
  public final AccountCardBaseBinding cardAccount;
  @NonNull
  public final LayoutInfoBinding lbMessage;
  @NonNull
  public final Button btnTryAgain;

  private FragmentAcountsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.progress = rootView.findViewById(R.id.progress);
    this.cardAccount = DataBindingUtil.bind(rootView.findViewById(R.id.card_account_include));
    this.lbMessage = LayoutInfoBinding.bind(rootView.findViewById(R.id.lb_message));
    this.btnTryAgain = rootView.findViewById(R.id.btn_try_again);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcountsBinding bind(@NonNull View rootView) {
    return new FragmentAcountsBinding((LinearLayout) rootView);
  }
}
