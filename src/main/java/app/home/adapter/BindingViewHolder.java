/*
 * Wraps a RecyclerView row and binds its view to one of three generated binding classes, chosen by
 * the adapter kind passed in. The holder stores itself as the view's tag and puts the given click
 * listener on the whole row, so a listener can reach the holder, and its binding, from the clicked
 * view.
 */
package app.home.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BalanceCardBindingBase;
import app.databinding.CloseableImageBinding;
import app.databinding.RoundedContentBinding;

import com.dradatro.bienestarazteca.common.BATypeOfAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  /**
   * Held as Object, so callers must cast it to the binding class chosen for this holder's adapter
   * kind.
   */
  public Object binding;

  public BindingViewHolder(View itemView, View.OnClickListener onClickListener, BATypeOfAdapter baTypeOfAdapter) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    Intrinsics.checkNotNullParameter(baTypeOfAdapter, "baTypeOfAdapter");

    // The binding type follows the adapter type's position in BATypeOfAdapter
    ViewDataBinding viewBinding;
    switch (baTypeOfAdapter.ordinal()) {
      case 0: {
        viewBinding = RoundedContentBinding.bind(itemView);
        break;
      }
      case 1: {
        viewBinding = CloseableImageBinding.bind(itemView);
        break;
      }
      // Every ordinal from 2 upward lands here.
      default: {
        viewBinding = BalanceCardBindingBase.bind(itemView);
        break;
      }
    }
    Intrinsics.checkNotNullExpressionValue(viewBinding, "when(baTypeOfAdapter){\n \u2026itemView)\n        }\n    }");
    this.binding = viewBinding;
    itemView.setTag(this);
    itemView.setOnClickListener(onClickListener);
  }
}
