/*
 * Wraps ParcelHelper.isLessThan as an evaluation function and returns its result for exactly two
 * arguments as a boolean value.
 */
package tagmanager.functions;

import tagmanager.util.ParcelHelper;

/**
 * Two-argument comparison; ParcelHelper.isLessThan receives args[0] first, args[1] second.
 */
public final class LessThanFunction extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 2);
    return new BooleanValue(ParcelHelper.isLessThan(args[0], args[1]));
  }
}
