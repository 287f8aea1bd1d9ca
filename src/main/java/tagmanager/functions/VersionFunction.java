/*
 * Takes no arguments and returns a fixed version string as a StringValue; passing any argument
 * fails the argument check.
 */
package tagmanager.functions;

import com.google.android.gms.internal.gtm.zzgz;

import tagmanager.util.EvalUtils;

public final class VersionFunction
  implements zzgz
{
  @Override
  public final Value<?> zzb(EvalContext evalContext, Value<?>... values)
  {
    EvalUtils.checkArgument(values != null);
    EvalUtils.checkArgument(values.length == 0);
    return new StringValue("5.06");
  }
}
