package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Views of fragment_datos_personales, the personal-data page of a beneficiary: name, birth date, relationship.
 */
public abstract class BeneficiaryBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView birthDateView;

  @NonNull
  public final TextView relationshipView;

  protected BeneficiaryBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView birthDateView, TextView relationshipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.birthDateView = birthDateView;
    this.relationshipView = relationshipView;
  }

  @NonNull
  public static BeneficiaryBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (BeneficiaryBaseBinding2) inflateInternal(inflater, R.layout.fragment_datos_personales, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeneficiaryBaseBinding2 bind(@NonNull View view) {
    return (BeneficiaryBaseBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_datos_personales);
  }
}
