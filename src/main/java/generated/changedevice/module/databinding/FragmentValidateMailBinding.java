package generated.changedevice.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/** View binding of layout cd_fragment_validate_mail (generated style): the views its screen reads, by id. */
public final class FragmentValidateMailBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollView scrollValidaCorreo;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelTimer;

  private FragmentValidateMailBinding(@NonNull View rootView, @NonNull ScrollView scrollValidaCorreo, @NonNull TextView labelInfo, @NonNull TextView labelTimer) {
    this.rootView = rootView;
    this.scrollValidaCorreo = scrollValidaCorreo;
    this.labelInfo = labelInfo;
    this.labelTimer = labelTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cd_fragment_validate_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateMailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_valida_correo;
      ScrollView scrollValidaCorreo = rootView.findViewById(id);
      if (scrollValidaCorreo == null) {
        break missingId;
      }
      id = R.id.label_info;
      TextView labelInfo = rootView.findViewById(id);
      if (labelInfo == null) {
        break missingId;
      }
      id = R.id.label_timer;
      TextView labelTimer = rootView.findViewById(id);
      if (labelTimer == null) {
        break missingId;
      }
      return new FragmentValidateMailBinding(rootView, scrollValidaCorreo, labelInfo, labelTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
