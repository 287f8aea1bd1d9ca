/*
 * Wraps an inflated card layout for view binding. The constructor receives the root and every
 * child view but stores only the root ConstraintLayout and the action button. All other arguments
 * are dropped, so rootLayout and btnAction are the only views reachable through an instance, and
 * getRoot returns rootLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Button btnAction;

  public ButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull CardView cdMessagePrimary, @NonNull CardView cdView, @NonNull ImageView imgMessage,
      @NonNull ImageView imgView, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull View vMessageBtn, @NonNull View view, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
