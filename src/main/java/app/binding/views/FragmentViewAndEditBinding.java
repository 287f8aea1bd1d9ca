package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_view_and_edit, one beneficiary: initials, name, relationship and percentage, the tabs of its personal data and address pages, edit and exit.
 */
public abstract class FragmentViewAndEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView siglasBeneficiario;

  @NonNull
  public final TextView nombreBeneficiario;

  @NonNull
  public final TextView porcentajeBeneficiario;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vPagerContainer;

  protected FragmentViewAndEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView siglasBeneficiario, TextView nombreBeneficiario, TextView porcentajeBeneficiario, ImageView exitButton, Button editButton, TabLayout tabLayout, ViewPager2 vPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siglasBeneficiario = siglasBeneficiario;
    this.nombreBeneficiario = nombreBeneficiario;
    this.porcentajeBeneficiario = porcentajeBeneficiario;
    this.exitButton = exitButton;
    this.editButton = editButton;
    this.tabLayout = tabLayout;
    this.vPagerContainer = vPagerContainer;
  }

  @NonNull
  public static FragmentViewAndEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentViewAndEditBinding) inflateInternal(inflater, R.layout.fragment_view_and_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewAndEditBinding bind(@NonNull View view) {
    return (FragmentViewAndEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_and_edit);
  }
}
