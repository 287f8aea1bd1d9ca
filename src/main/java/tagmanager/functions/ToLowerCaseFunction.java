/*
 * Returns the lower-case form of exactly one string argument using the default locale; other types
 * fail the argument check.
 */
package tagmanager.functions;

import tagmanager.util.ParcelHelper;

public final class ToLowerCaseFunction extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 1);
    ParcelHelper.checkArgument(args[0] instanceof StringValue);
    String value = ((StringValue) args[0]).text;
    return new StringValue(value.toLowerCase());
  }
}
