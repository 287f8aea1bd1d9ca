/*
 * Short-circuit OR over exactly two arguments: the second is evaluated only when the evaluated
 * first value is falsy, otherwise that first value is returned.
 */
package tagmanager.functions;

import com.google.android.gms.internal.gtm.zzgz;

import tagmanager.util.EvalUtils;

public final class OrFunction
  implements zzgz
{
  @Override
  public final Value<?> zzb(EvalContext evalContext, Value<?>... values)
  {
    EvalUtils.checkArgument(values != null);
    EvalUtils.checkArgument(values.length == 2);
    Value<?> first = EvalUtils.evaluate(evalContext, values[0]);
    if (!EvalUtils.isFalsy(first)) {
      return first;
    }
    return EvalUtils.evaluate(evalContext, values[1]);
  }
}
