/*
 * Takes a substring of a string argument, with an optional start index and an optional end index
 * that defaults to the string's length.
 */
package tagmanager.functions;

import tagmanager.util.EvalUtils;

public final class SubstringFunction
  extends Function
{
  @Override
  public final Value<?> apply(EvalContext evalContext, Value<?>... values)
  {
    EvalUtils.checkArgument(true);
    EvalUtils.checkArgument(values.length > 0 && values.length <= 3);
    EvalUtils.checkArgument(values[0] instanceof StringValue);
    String str = ((StringValue)values[0]).value;
    int start = (int)EvalUtils.toNumber(values.length < 2 ? ConstantValue.UNDEFINED : values[1]);
    int length = str.length();
    // Only the end argument goes through EvalUtils.evaluate before it is converted to a number.
    int end = values.length == 3 && values[2] != ConstantValue.UNDEFINED
        ? (int)EvalUtils.toNumber(EvalUtils.evaluate(evalContext, values[2])) : length;
    // Clamp both indices to the string and swap them if they are reversed
    int from = Math.min(Math.max(start, 0), str.length());
    int to = Math.min(Math.max(end, 0), str.length());
    // For example, "hello" with start 4 and end 1 keeps both indices and returns "ell".
    return new StringValue(str.substring(Math.min(from, to), Math.max(from, to)));
  }
}
