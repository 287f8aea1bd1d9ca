package tagmanager.functions;

import tagmanager.util.ParcelHelper;

/** Function that checks whether a value has a given property. */
public final class HasPropertyFunction extends Function {
  /**
   * A shared instance, which is possible because the function holds no state.
   */
  public static final HasPropertyFunction INSTANCE = new HasPropertyFunction();

  /** Returns true if {@code args[0]} has a property named {@code args[1]}, false otherwise. */
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 2);

    Value<?> container = args[0];
    Value<?> index = args[1];

    // Unlike the get function, primitives other than strings are not rejected here.
    ParcelHelper.checkArgument(!ParcelHelper.isNullOrUndefined(container));
    ParcelHelper.checkArgument(!ParcelHelper.isNullOrUndefined(index));

    String asString = ParcelHelper.asString(index);
    // For arrays, "length" is always present, and a canonical integer index is present if it is
    // within bounds. For example "2" on a three-element array is present, but "02" is not.
    // Everything else falls through to hasProperty.
    if (container instanceof ArrayValue) {
      if ("length".equals(asString)) {
        return new BooleanValue(true);
      }

      // See if the request is for an array index.
      double indexAsNumber = ParcelHelper.toNumber(index);
      if (indexAsNumber == Math.floor(indexAsNumber)
          && asString.equals(Integer.toString((int) indexAsNumber))) {
        int intIndex = (int) indexAsNumber;
        if (intIndex >= 0 && intIndex < ((ArrayValue) container).elements.size()) {
          return new BooleanValue(true);
        }
      }
    } else if (container instanceof StringValue) {
      if ("length".equals(asString)) {
        return new BooleanValue(true);
      }

      // See if the request is for a string literal index.
      double indexAsNumber = ParcelHelper.toNumber(index);
      if (indexAsNumber == Math.floor(indexAsNumber)
          && asString.equals(Integer.toString((int) indexAsNumber))) {
        int intIndex = (int) indexAsNumber;
        return new BooleanValue(intIndex >= 0 && intIndex < ((StringValue) container).text.length());
      }
      return new BooleanValue(false);
    }

    // Fall back to field or method look-up.
    return new BooleanValue(container.hasProperty(asString));
  }
}
