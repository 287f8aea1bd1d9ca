/*
 * Maps an array through a callback. The callback gets each element, its index as a NumberValue and
 * the source array, and the results are gathered into a new ArrayValue of the same length.
 */
package tagmanager.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.platform.services.common.ParcelHelper;

public final class ArrayMap2 extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... array) {
    Objects.requireNonNull(array, "null reference");
    ParcelHelper.checkArgument(array.length == 2);
    ParcelHelper.checkArgument(array[0] instanceof ArrayValue);
    ParcelHelper.checkArgument(array[1] instanceof FunctionValue);
    ArrayValue arrayValue = (ArrayValue) array[0];
    FunctionValue callback = (FunctionValue) array[1];
    List<? extends Object> arrayList = arrayValue.values;
    int size = arrayList.size();
    ArrayList arrayList2 = new ArrayList();
    // The size is read once, so elements the callback appends are never visited, and the live-size
    // check stops the loop early if the callback shrinks the array.
    for (int i = 0; i < size && i < arrayValue.values.size(); i++) {
      Value result = null;
      // A missing element keeps its slot as null: for [a, hole, c] the result is [f(a), null,
      // f(c)].
      if (arrayValue.hasElement(i)) {
        result = callback.function.zzb(evalContext, (Value) arrayList.get(i), new NumberValue((double) i), arrayValue);
        ParcelHelper.checkState(!ParcelHelper.isControlValue(result));
      }
      arrayList2.add(result);
    }
    return new ArrayValue(arrayList2);
  }
}
