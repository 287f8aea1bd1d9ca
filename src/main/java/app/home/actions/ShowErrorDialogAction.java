/*
 * One-argument lambda that reacts to an error on the home fragment. It hides the loading
 * animation, builds a generic error dialog whose custom layout NoLocationInitializer fills, stores
 * the dialog in fragment.secondaryDialog, and shows it through the activity's fragment manager.
 */
package app.home.actions;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dradatro.bienestarazteca.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric;
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric;
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel;

import app.home.util.ErrorType2;

import kotlin.jvm.functions.Function1;

public final class ShowErrorDialogAction extends Lambda implements Function1<ErrorType2, Unit> {
  public final HomeFragment fragment;

  @Override
  public Unit invoke(ErrorType2 it) {
    fragment.showLottieLoad(false, "");
    // The new dialog replaces any earlier one held in secondaryDialog and is read back from that
    // field below for showing.
    fragment.secondaryDialog = new BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG, null, new BACUCustomViewModel(
        R.layout.ba_root_detected_dialog,
        new NoLocationInitializer(this)
    ), false);
    FragmentActivity fA = fragment.getActivity();
    // When the fragment is detached, getActivity returns null, so the dialog is built and stored
    // but not shown.
    if (fA != null) {
      FragmentManager fM = fA.getSupportFragmentManager();
      if (fM != null) {
        DialogFragment dialog = fragment.secondaryDialog;
        Intrinsics.checkNotNull(dialog);
        // "dd" is the tag under which the fragment manager records the dialog.
        dialog.show(fM, "dd");
      }
    }

    return Unit.INSTANCE;
  }

  public ShowErrorDialogAction(HomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
