/*
 * Turns a one-argument permissions callback into a call to onError with
 * BACErrorType.NO_PERMISSIONS, whichever permissions are passed.
 */
package app.beca.support;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradatro.bacheckout.commons.enums.BACErrorType;

import kotlin.jvm.functions.Function1;

public final class PermissionErrorHandler extends Lambda implements Function1 {
   public final Function1 onError;

   public PermissionErrorHandler(Function1 onError) {
      super(1);
      this.onError = onError;
   }

   @Override
   public Object invoke(Object permissions) {
      // The argument must be a non-null String array; otherwise the cast or the null check throws
      // before onError runs.
      Intrinsics.checkNotNullParameter((String[])permissions, "it");
      this.onError.invoke(BACErrorType.NO_PERMISSIONS);
      return Unit.INSTANCE;
   }
}
