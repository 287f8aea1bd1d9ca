package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/**
 * View binding of bacu_activity_screen_slide: the promotions pager, its dots, "don't show again" and close.
 */
public final class BacuActivityScreenSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final LinearLayout lytDontShow;

  @NonNull
  public final ImageView ivClose;

  private BacuActivityScreenSlideBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager, @NonNull LinearLayout pagerDots, @NonNull LinearLayout lytDontShow, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerDots = pagerDots;
    this.lytDontShow = lytDontShow;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BacuActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bacu_activity_screen_slide, null, false));
  }

  /**
   * Binds a view inflated from its layout: each child looked up by id (a missing one names itself).
   */
  @NonNull
  public static BacuActivityScreenSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new BacuActivityScreenSlideBinding((LinearLayout) rootView, pager, pagerDots, lytDontShow, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
