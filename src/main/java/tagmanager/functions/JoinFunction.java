package tagmanager.functions;

import tagmanager.util.ParcelHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * JoinFunction takes at least 1 item as input and concatenates all the input passed to it into one
 * big string. Key types (arrays and maps) are cast as strings and their values inserted into a new
 * string.
 *
 * <p>Array elements are joined using the separator in {@code args[2]}, which is empty by default.
 *
 * <p>Map entries are written as key, key/value separator ({@code args[3]}, "=" by default) and
 * value, and the entries are joined using the separator in {@code args[2]}.
 */
public final class JoinFunction extends Function {
  /**
   * Appends the string representation of {@code value} to {@code out}. If {@code escaping} is
   * 0, appends the same representation of value. If {@code escaping} is 1, applies URL escaping.
   * If {@code escaping} is 2, applies the backslash escaping according to
   * {@code escapableCharacters}.
   *
   * @param out the buffer to which to append the encoded string.
   * @param value the value to be encoded.
   * @param escaping the escaping type: 0 (none), 1 (URL) or 2 (backslash).
   * @param escapableCharacters the list of chars to be backslash escaped. Ignored unless {@code
   *     escaping} is 2.
   */
  public static void appendEncoded(
      StringBuilder out, String value, int escaping, Set<Character> escapableCharacters) {
    // Any escaping value other than 1 or 2 appends the value unchanged.
    if (escaping != 1) {
      if (escaping == 2) {
        // Backslashes are doubled first, so the backslashes inserted by the loop below are not
        // doubled again.
        value = value.replace("\\", "\\\\");
        for (Character escapableCharacter : escapableCharacters) {
          String escaped = escapableCharacter.toString();
          String escapedStr = String.valueOf(escaped);
          value = value.replace(escaped, escapedStr.length() != 0 ? "\\".concat(escapedStr) : new String("\\"));
        }
      }
    } else {
      // URLEncoder does form encoding. A literal '+' becomes "%2B", so only '+' that stands for a
      // space is replaced. For example "a b+c" becomes "a%20b%2Bc".
      try {
        // URLEncoder.encode translates ' ' into '+'; use %20 instead.
        value = URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
      } catch (UnsupportedEncodingException unused) {
      }
    }
    out.append(value);
  }

  /**
   * Adds all the characters in the {@code s} to the {@code set}.
   */
  public static void addAllChars(Set<Character> set, String s) {
    for (int i = 0; i < s.length(); ++i) {
      set.add(s.charAt(i));
    }
  }

  @Override
  public final Value<?> evaluate(EvalContext evalContext, Value<?>... args) {
    ParcelHelper.checkArgument(true);
    // Only args[0] is required. A missing or undefined separator defaults to "", and a missing or
    // undefined key/value separator defaults to "=".
    ParcelHelper.checkArgument(args.length > 0);

    Value<?> container = args[0];
    Value<?> escapeType = args.length > 1 ? args[1] : ConstantValue.UNDEFINED;
    String separator = args.length > 2 && args[2] != ConstantValue.UNDEFINED
        ? ParcelHelper.asString(args[2])
        : "";
    String keyValSeparator = args.length > 3 && args[3] != ConstantValue.UNDEFINED
        ? ParcelHelper.asString(args[3])
        : "=";

    Set<Character> escapableCharacters = null;
    final int escaping;
    // When given, the escape type must be a string value. An unrecognised name yields an empty
    // result rather than an error.
    if (escapeType != ConstantValue.UNDEFINED) {
      ParcelHelper.checkArgument(escapeType instanceof StringValue);
      if ("url".equals(escapeType.value())) {
        escaping = 1;
      } else if ("backslash".equals(escapeType.value())) {
        escaping = 2;
        // Separator characters are escaped so that the joined text can be split back. For example,
        // with separator "," the array ["a,b","c"] gives "a\,b,c".
        escapableCharacters = new HashSet<Character>();
        addAllChars(escapableCharacters, separator);
        addAllChars(escapableCharacters, keyValSeparator);
        // Do not escape the escape character.
        escapableCharacters.remove('\\');
      } else {
        // Unknown escaping type.
        return new StringValue("");
      }
    } else {
      escaping = 0;
    }

    StringBuilder result = new StringBuilder();
    // Only elements, keys and values are encoded, never the separators. An empty array or map
    // gives "".
    if (container instanceof ArrayValue) {
      ArrayValue arrayContainer = (ArrayValue) container;
      boolean first = true;
      for (Value<?> value : arrayContainer.elements) {
        if (!first) {
          result.append(separator);
        }
        appendEncoded(result, ParcelHelper.asString(value), escaping, escapableCharacters);
        first = false;
      }
    } else if (container instanceof MapValue) {
      MapValue mapContainer = (MapValue) container;
      Map<String, Value<?>> entries = mapContainer.entries;
      boolean first = true;
      // Entries appear in the iteration order of the map.
      for (String key : entries.keySet()) {
        if (!first) {
          result.append(separator);
        }
        String value = ParcelHelper.asString(entries.get(key));
        appendEncoded(result, key, escaping, escapableCharacters);
        result.append(keyValSeparator);
        appendEncoded(result, value, escaping, escapableCharacters);
        first = false;
      }
    } else {
      // Any other value is joined as its single string form.
      appendEncoded(result, ParcelHelper.asString(container), escaping, escapableCharacters);
    }

    return new StringValue(result.toString());
  }
}
