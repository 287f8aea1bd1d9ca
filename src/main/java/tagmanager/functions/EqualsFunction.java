/*
 * Returns a boolean value for whether its two arguments are equal, as judged by
 * ParcelHelper.areEqual.
 */
package tagmanager.functions;

import tagmanager.util.ParcelHelper;

public final class EqualsFunction extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 2);
    return new BooleanValue(ParcelHelper.areEqual(args[0], args[1]));
  }
}
