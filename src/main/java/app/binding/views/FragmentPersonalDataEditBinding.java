package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;

/**
 * Views of fragment_personal_data_edit, a beneficiary's personal data being edited: name, last names, birth date, continue.
 */
public abstract class FragmentPersonalDataEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edNombre;

  @NonNull
  public final EditText edApellidoP;

  @NonNull
  public final EditText edApellidoM;

  @NonNull
  public final EditText setDate;

  @NonNull
  public final Button btnContinuar;

  protected FragmentPersonalDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edNombre, EditText edApellidoP, EditText edApellidoM, EditText setDate, Button btnContinuar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNombre = edNombre;
    this.edApellidoP = edApellidoP;
    this.edApellidoM = edApellidoM;
    this.setDate = setDate;
    this.btnContinuar = btnContinuar;
  }

  @NonNull
  public static FragmentPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentPersonalDataEditBinding) inflateInternal(inflater, R.layout.fragment_personal_data_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalDataEditBinding bind(@NonNull View view) {
    return (FragmentPersonalDataEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_data_edit);
  }
}
