/*
 * Expands a named macro against the shared MacroContext. It takes exactly one string argument and
 * rejects the name if the context's macroReferences already hold it. Otherwise it resets the
 * context's callDepth and returns the context's evaluation of that macro.
 */
package tagmanager.functions;

import com.google.android.gms.internal.gtm.zzgz;

import tagmanager.util.EvalUtils;

public final class MacroReference
  implements zzgz
{
  /**
   * The context that this instance expands macros against.
   */
  public MacroContext macroContext;
  
  public MacroReference(MacroContext context)
  {
    macroContext = context;
  }
  
  @Override
  public final Value<?> zzb(EvalContext evalContext, Value<?>... values)
  {
    EvalUtils.checkArgument(values != null);
    EvalUtils.checkArgument(values.length == 1);
    EvalUtils.checkArgument(values[0] instanceof StringValue);
    MacroContext context = macroContext;
    String macroName = ((StringValue)values[0]).value;
    // A name already present means the macro would expand inside its own expansion; the message
    // lists the name and the current references.
    if (context.macroReferences.contains(macroName))
    {
      String previous = context.macroReferences.toString();
      throw new IllegalStateException(new StringBuilder(String.valueOf(macroName).length() + 77 + String.valueOf(previous).length()).append("Macro cycle detected.  Current macro reference: ").append(macroName).append(". Previous macro references: ").append(previous).toString());
    }
    context.callDepth = 0;
    return context.evaluateMacro(macroName);
  }
}
