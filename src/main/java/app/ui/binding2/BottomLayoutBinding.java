package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/**
 * View binding of atm_bottom_message: the panel at the foot of the ATM amount screen that shows
 * why an amount is refused, with its close image.
 */
public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  private BottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    return new BottomLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.close_image),
        rootView.findViewById(R.id.message_text));
  }
}
