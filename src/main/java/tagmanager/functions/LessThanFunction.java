package tagmanager.functions;

import tagmanager.util.ParcelHelper;

/**
 * Two-argument comparison; ParcelHelper.isLessThan receives args[1] first, args[0] second.
 */
public final class LessThanFunction extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 2);
    // Note the call order.
    return new BooleanValue(ParcelHelper.isLessThan(args[1], args[0]));
  }
}
