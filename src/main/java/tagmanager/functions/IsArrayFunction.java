/*
 * Tests whether its single argument is an ArrayValue and returns the answer as a BooleanValue.
 */
package tagmanager.functions;

import app.core.platform.services.common.ParcelHelper;

public final class IsArrayFunction extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... array) {
    ParcelHelper.checkArgument(true);
    // The call needs exactly one argument, and a null argument yields false because instanceof is
    // false for null.
    ParcelHelper.checkArgument(array.length == 1);
    return new BooleanValue(array[0] instanceof ArrayValue);
  }
}
