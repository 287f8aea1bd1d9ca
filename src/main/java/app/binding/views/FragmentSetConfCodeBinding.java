package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Views of fragment_set_conf_code, the SMS code that confirms the beneficiaries: the four digits (b to e) in their row (a), the header (u), the result icon (h), error and help lines (r, s), resend (t with its icon f) and its timer (v), close (g).
 */
public abstract class FragmentSetConfCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final EditText b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  protected FragmentSetConfCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout a, EditText b, EditText c, EditText d, EditText e, ImageView f, ImageView g, ImageView h, TextView r, TextView s, TextView t, TextView u, TextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
  }

  @NonNull
  public static FragmentSetConfCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentSetConfCodeBinding) inflateInternal(inflater, R.layout.fragment_set_conf_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetConfCodeBinding bind(@NonNull View view) {
    return (FragmentSetConfCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_set_conf_code);
  }
}
