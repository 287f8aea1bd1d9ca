package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of bacu_title_date_time_piker: the title over a date or time picker (the root is its
 * only view).
 */
public abstract class TitleDateTimeBinding extends ViewDataBinding {
  protected TitleDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
