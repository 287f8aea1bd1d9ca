/*
 * RecyclerView adapter that shows a list of home options as one rounded card per entry.
 * onCreateViewHolder inflates the card layout and binds it once. onBindViewHolder then fills the
 * text, background colour, tinted icon and a click listener from the option at that position, and
 * each click goes to the function given at construction. The list passed in is stored as is, so
 * changes to it show only after the RecyclerView is told to rebind.
 */
package app.home.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedContentBinding;
import app.home.ui.HomeOptionModel;

import com.dradatro.bienestarazteca.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsAdapter extends RecyclerView.Adapter {
  public final List<HomeOptionModel> options;
  public final Function1<HomeOptionModel, Unit> onItemClick;

  public OptionsAdapter(List<HomeOptionModel> options, Function1<? super HomeOptionModel, Unit> click) {
    super();
    Intrinsics.checkNotNullParameter(options, "options");
    Intrinsics.checkNotNullParameter(click, "click");
    this.options = options;
    this.onItemClick = (Function1<HomeOptionModel, Unit>) click;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns OptionViewHolder.
    OptionsAdapter.OptionViewHolder optionHolder = (OptionsAdapter.OptionViewHolder) holder;

    Intrinsics.checkNotNullParameter(optionHolder, "holder");

    RoundedContentBinding binding = optionHolder.binding;
    HomeOptionModel item = this.options.get(position);

    TextView textView = binding.textView;
    Intrinsics.checkNotNullExpressionValue(textView, "txtText");
    textView.setText(item.text);

    binding.roundableLayout.setBackgroundColor(item.colorBg);

    // SRC_IN keeps the icon's shape, its alpha, and replaces its colours with colorTint.
    binding.imageView.setColorFilter(item.colorTint, PorterDuff.Mode.SRC_IN);
    binding.imageView.setImageDrawable(item.image);

    // A new listener is made on every bind, so a recycled row always reports the option it now
    // shows.
    binding.linearLayout.setOnClickListener(new OptionClickListener(item, binding, this, position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
    // passed so the layout params from the XML are applied.
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.ba_cardview_option_home, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…tion_home, parent, false)");
    return new OptionsAdapter.OptionViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return options.size();
  }

  public static final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final RoundedContentBinding binding;

    public OptionViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      this.binding = RoundedContentBinding.bind(itemView);
    }
  }
}
