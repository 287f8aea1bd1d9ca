/*
 * Callback that copies each Boolean it receives into the view's returnedFromCheckout field, so
 * later code in that view sees the latest value.
 */
package app.viewhome.callbacks;

import com.dradatro.bienestarazteca.ui.viewhome.BAViewHome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewHomeFlagSetter extends Lambda implements Function1<Boolean, Unit> {
  public final BAViewHome viewHome;

  public ViewHomeFlagSetter(BAViewHome viewHome) {
    super(1);
    this.viewHome = viewHome;
  }

  @Override public Unit invoke(Boolean it) {
    this.viewHome.returnedFromCheckout = it;
    return Unit.INSTANCE;
  }
}
