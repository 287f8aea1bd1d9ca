package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

/**
 * Binding of ba_notification_icon: the messages tab (icon, label and unread badge).
 */
public abstract class BadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final RoundableLayout badgeNum;

  @NonNull
  public final TextView txtBadgeCount;

  protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon,
      TextView txtLabel,
      RoundableLayout badgeNum,
      TextView txtBadgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
    this.badgeNum = badgeNum;
    this.txtBadgeCount = txtBadgeCount;
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View view) {
    return (BadgeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ba_notification_icon);
  }
}
