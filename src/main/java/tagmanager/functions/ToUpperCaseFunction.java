package tagmanager.functions;

import tagmanager.util.ParcelHelper;

/**
 * Takes a string as input and returns a modified string that is all uppercase.
 */
public final class ToUpperCaseFunction extends Function {
  /**
   * Upper-cases a single string argument using the default locale, so results can vary by locale.
   */
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 1);
    ParcelHelper.checkArgument(args[0] instanceof StringValue);
    String value = ((StringValue) args[0]).text;
    return new StringValue(value.toUpperCase());
  }
}
