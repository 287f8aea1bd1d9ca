/*
 * One-argument lambda that sets up the error dialog's inflated view. It binds the view, fills the
 * subtitle with the no-location string taken from the owning fragment, and makes the close button
 * finish that fragment's activity.
 */
package app.home.actions;

import android.view.View;

import com.dradatro.bienestarazteca.R;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.databinding.BaseDetectedDialogBinding;

import kotlin.jvm.functions.Function1;

public final class NoLocationInitializer extends Lambda implements Function1<View, Unit> {
  public final ShowErrorDialogAction action;

  @Override
  public Unit invoke(View it) {
    BaseDetectedDialogBinding binding = BaseDetectedDialogBinding.bind(it);

    binding.txtSubTituloMnsj.setText(action.fragment.getString(R.string.no_ubi_ofuscat));

    binding.btnCerrar.setOnClickListener(new CloseClickListener(this));

    return Unit.INSTANCE;
  }

  public NoLocationInitializer(ShowErrorDialogAction action) {
    // The value 1 passed to Lambda is the arity, matching Function1.
    super(1);
    this.action = action;
  }
}
