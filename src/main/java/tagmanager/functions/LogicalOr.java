/*
 * Short-circuit OR. It returns the first operand's own value when that value is truthy, and
 * otherwise evaluates the second operand and returns its value.
 */
package tagmanager.functions;

import com.google.android.gms.internal.gtm.zzgz;

import app.core.platform.services.common.ParcelHelper;

public final class LogicalOr implements zzgz {
  @Override
  public final Value<?> zzb(EvalContext evalContext, Value<?>... array) {
    boolean z = false;
    ParcelHelper.checkArgument(array != null);
    if (array.length == 2) {
      z = true;
    }
    ParcelHelper.checkArgument(z);
    Value left = ParcelHelper.evaluate(evalContext, array[0]);
    // The second operand is evaluated only when the first is not truthy, so its side effects are
    // skipped otherwise.
    return ParcelHelper.isTruthy(left) ? left : ParcelHelper.evaluate(evalContext, array[1]);
  }
}
