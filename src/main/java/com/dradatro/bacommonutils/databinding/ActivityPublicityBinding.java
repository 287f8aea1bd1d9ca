package com.dradatro.bacommonutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bienestarazteca.R;

/**
 * View binding of activity_publicity: the coming-of-age promotions pager, its dots, "don't show again" and close.
 */
public final class ActivityPublicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseAdult;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final LinearLayout lytDontShow;

  private ActivityPublicityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseAdult, @NonNull ViewPager2 pager, @NonNull LinearLayout pagerDots, @NonNull LinearLayout lytDontShow) {
    this.rootView = rootView;
    this.ivCloseAdult = ivCloseAdult;
    this.pager = pager;
    this.pagerDots = pagerDots;
    this.lytDontShow = lytDontShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_publicity, null, false));
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static ActivityPublicityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_adult;
      ImageView ivCloseAdult = rootView.findViewById(id);
      if (ivCloseAdult == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      LinearLayout pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.lyt_dont_show;
      LinearLayout lytDontShow = rootView.findViewById(id);
      if (lytDontShow == null) {
        break missingId;
      }

      return new ActivityPublicityBinding((LinearLayout) rootView, ivCloseAdult, pager, pagerDots, lytDontShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
