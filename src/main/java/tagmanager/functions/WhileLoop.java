/*
 * Runs a loop from four operands. Operand 0 is the condition, 1 is the update expression, 2 is a
 * BooleanValue flag and 3 is the body's statement array. A break ends the loop and yields DEFAULT,
 * while any other abrupt result is passed up unchanged.
 */
package tagmanager.functions;

import com.google.android.gms.internal.gtm.zzgz;

import java.util.ArrayList;

import app.core.platform.services.common.ParcelHelper;

public final class WhileLoop implements zzgz {
  @Override
  public final Value<?> zzb(EvalContext evalContext, Value<?>... array) {
    boolean z = true;
    ParcelHelper.checkArgument(array != null);
    if (array.length != 4) {
      z = false;
    }
    ParcelHelper.checkArgument(z);
    // The body is evaluated once, up front, into its statement list, and the same list is then
    // executed on every pass.
    Value body = ParcelHelper.evaluate(evalContext, array[3]);
    ParcelHelper.checkArgument(body instanceof ArrayValue);
    ArrayList arrayList = ((ArrayValue) body).values;
    Value value = array[2];
    // The flag must already be a BooleanValue, because it is checked as given and never evaluated.
    ParcelHelper.checkArgument(value instanceof BooleanValue);
    // Run the body once before the first condition check (do-while form)
    if (((BooleanValue) value).value) {
      ConstantValue firstResult = ParcelHelper.executeStatements(evalContext, arrayList);
      // BREAK is tested before isAbrupt, so a break ends only this loop and returns DEFAULT
      // instead of being passed to the caller.
      if (firstResult == ConstantValue.BREAK) {
        return ConstantValue.DEFAULT;
      }
      if (firstResult.isAbrupt) {
        return firstResult;
      }
    }
    // If the flag is false and the condition is falsy at the start, the body never runs and
    // DEFAULT is returned.
    while (ParcelHelper.isTruthy(ParcelHelper.evaluate(evalContext, array[0]))) {
      ConstantValue loopResult = ParcelHelper.executeStatements(evalContext, arrayList);
      if (loopResult == ConstantValue.BREAK) {
        return ConstantValue.DEFAULT;
      }
      if (loopResult.isAbrupt) {
        return loopResult;
      }
      // The update runs only after a normal pass through the loop; the pass made up front by the
      // flag is not followed by an update.
      ParcelHelper.evaluate(evalContext, array[1]);
    }
    return ConstantValue.DEFAULT;
  }
}
