/*
 * Zero-argument lambda that shows the home fragment's loading animation with the shared loading
 * text.
 */
package app.home.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowLoadingAction extends Lambda implements Function0<Unit> {
  public final HomeFragment fragment;

  @Override
  public Unit invoke() {
    fragment.showLottieLoad(true, fragment.getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading));

    return Unit.INSTANCE;
  }

  public ShowLoadingAction(HomeFragment fragment) {
    // The value 0 passed to Lambda is the arity, matching Function0.
    super(0);
    this.fragment = fragment;
  }
}
