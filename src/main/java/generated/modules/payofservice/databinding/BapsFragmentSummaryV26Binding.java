package generated.modules.payofservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The summary's binding for the layout-v26 variant of baps_fragment_summary (the module mapper builds it for the
 * tag "layout-v26/baps_fragment_summary_0"); the views are those of the plain layout.
 */
public class BapsFragmentSummaryV26Binding extends BapsFragmentSummaryBinding {

  public BapsFragmentSummaryV26Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
