/*
 * Callback that dismisses the genericDialog fragment held by the options home activity.
 */
package app.options.callbacks;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.dradatro.bienestarazteca.ui.activity_options_home.BAOptionsHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser extends Lambda implements Function1<Dialog, Unit> {
  public final BAOptionsHomeActivity activity;

  public DialogDismisser(BAOptionsHomeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override public Unit invoke(Dialog it) {
    Intrinsics.checkNotNullParameter(it, "it");

    // The field is read when the callback runs, so whichever fragment the activity holds at that
    // moment is dismissed; if none is set, nothing happens.
    DialogFragment dialogFragment = this.activity.genericDialog;
    if (dialogFragment != null) {
      dialogFragment.dismiss();
    }
    return Unit.INSTANCE;
  }
}
