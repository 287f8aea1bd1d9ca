/*
 * Click handler for one home option row: a click passes the option it was built with to the owning
 * adapter's onItemClick function.
 */
package app.home.adapter;

import android.view.View;

import app.databinding.RoundedContentBinding;
import app.home.ui.HomeOptionModel;

public final class OptionClickListener implements View.OnClickListener {
  public final HomeOptionModel item;
  public final OptionsAdapter adapter;

  @Override
  public final void onClick(View it) {
    this.adapter.onItemClick.invoke(item);
  }

  public OptionClickListener(HomeOptionModel option, RoundedContentBinding binding, OptionsAdapter adapter, int position) {
    this.item = option;
    this.adapter = adapter;
  }
}
