/*
 * Reads a property from a value: array length or element, string length or character, or else a
 * named property through the container's own look-up.
 */
package tagmanager.functions;

import tagmanager.util.ParcelHelper;

/** get function */
public final class GetPropertyFunction extends Function {
  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    ParcelHelper.checkArgument(args.length == 2);

    Value<?> container = args[0];
    Value<?> index = args[1];

    // The container must be a string or a non-primitive value, and neither argument may be null or
    // undefined.
    ParcelHelper.checkArgument(container instanceof StringValue
        || !ParcelHelper.isPrimitiveValue(container));
    ParcelHelper.checkArgument(!ParcelHelper.isNullOrUndefined(container));
    ParcelHelper.checkArgument(!ParcelHelper.isNullOrUndefined(index));

    String asString = ParcelHelper.asString(index);
    if (container instanceof ArrayValue) {
      ArrayValue arrayValue = (ArrayValue) container;
      if ("length".equals(asString)) {
        return new NumberValue((double) arrayValue.elements.size());
      }

      // See if the request is for an array index.
      double indexAsNumber = ParcelHelper.toNumber(index);
      // Only canonical integer spellings count as an index: if "02" converts to 2,
      // Integer.toString(2) gives "2", the strings differ and the lookup falls through to
      // getProperty.
      if (indexAsNumber == Math.floor(indexAsNumber)
          && asString.equals(Integer.toString((int) indexAsNumber))) {
        int intIndex = (int) indexAsNumber;
        Value<?> item = arrayValue.getElement(intIndex);
        // An out-of-range or missing element yields UNDEFINED here, so the call falls back to the
        // general property look-up instead of returning it.
        if (item != ConstantValue.UNDEFINED) {
          return item;
        }
      }
    } else if (container instanceof StringValue) {
      StringValue stringValue = (StringValue) container;
      if("length".equals(asString)) {
        return new NumberValue((double) stringValue.text.length());
      }

      // See if the request is for a string index.
      double indexAsNumber = ParcelHelper.toNumber(index);
      if (indexAsNumber == Math.floor(indexAsNumber)
          && asString.equals(Integer.toString((int) indexAsNumber))) {
        int intIndex = (int) indexAsNumber;
        // For text "abc", index "1" returns "b", while "3" or "-1" returns UNDEFINED.
        return intIndex >= 0 && intIndex < stringValue.text.length()
            ? new StringValue(String.valueOf(stringValue.text.charAt(intIndex)))
            : ConstantValue.UNDEFINED;
      } else {
        // Strings stop here: any non-length, non-index name returns UNDEFINED without reaching
        // getProperty.
        return ConstantValue.UNDEFINED;
      }
    }

    // Fall back to field or method look-up.
    return container.getProperty(asString);
  }
}
