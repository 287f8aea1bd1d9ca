/*
 * Permission-result callback that ignores the array it receives and always reports NO_PERMISSIONS
 * to onError.
 */
package app.home.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1<String[], Unit> {
  public final Function1<ErrorType, Unit> onError;

  public PermissionResultHandler(Function1<ErrorType, Unit> onError) {
    super(1);
    this.onError = onError;
  }

  @Override public Unit invoke(String[] it) {
    // A null array throws here, before onError is called.
    Intrinsics.checkNotNullParameter(it, "it");

    this.onError.invoke(ErrorType.NO_PERMISSIONS);
    return Unit.INSTANCE;
  }
}
