/*
 * Stateless static helpers shared across the app: string building on caller-supplied or new
 * StringBuilders, Kotlin-style null checks that throw with a caller-given message, small
 * arithmetic formulas, map and Bundle construction, reads of encrypted stored values, a protobuf
 * merge, navigation through BACUCommunication and Firebase Analytics events. No fields are kept,
 * so calls do not depend on one another. The only internal links are that firebaseProccess builds
 * its Bundle with createBundle and that the one-argument goToOpenWithListener delegates to the
 * four-argument overload.
 */
package app.util;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.text.InputFilter;
import android.util.JsonReader;
import android.util.Log;
import android.widget.EditText;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

import com.dradatro.bacommonutils.BACUSecurity;
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException;
import com.dradatro.bacommonutils.application.BACUAppInit;
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted;
import com.dradatro.bacommonutils.domain.response.BACUResponse;
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric;
import com.dradatro.bacommonutils.help.BACUCommunication;
import com.dradatro.bacommonutils.help.BACUCommunicationModel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import app.config.PrefKey;
import app.background.tasks.DisplayHelper;
import app.progress.indicator.JsonReader2;
import app.data.proto.schema.field.types.ProtoField;
import app.data.proto.schema.parcel.ParcelHelper;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// Small shared helper routines used across the app.
public class AppHelpers {
    /**
     * Mutates the caller's builder, so the returned string includes anything already in it: a
     * builder holding "x" with a="1", b="2" yields "x12", and the builder keeps that text
     * afterwards.
     */
    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
    /**
     * The locale drives digits and separators, so "%.1f" with 1.5 gives "1,5" under a
     * comma-decimal locale and "1.5" under Locale.ROOT.
     */
    public static String formatToBuilder(Locale locale, String fmt, Object[] args, StringBuilder builder) {
        builder.append(String.format(locale, fmt, args));
        return builder.toString();
    }
    /**
     * Reads a strong binder at the parcel's current position and recycles the parcel, so the
     * caller must not touch the parcel after this call.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
    public static float computeScaledSize(int value, float scale, float base) {
        // The dp conversion happens first and the two factors multiply its pixel result; if
        // dpToPx(10) were 30, scale 0.5 and base 2 would give 30.
        return DisplayHelper.dpToPx(value) * scale * base;
    }
    public static int getTextLength(EditText editText, String method) {
        // The method string is only the message of the NullPointerException thrown when editText
        // is null.
        Intrinsics.checkNotNullExpressionValue(editText, method);
        return editText.getText().length();
    }

    public static String appendKotlinClassName(TypeConstructorMarker t, StringBuilder builder) {
        // Appends the Kotlin class of t's runtime class, not t's own string form.
        builder.append(Reflection.getOrCreateKotlinClass(t.getClass()));
        return builder.toString();
    }
    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder buildStringWithInt(String prefix, int value, String suffix) {
        return new StringBuilder()
                .append(prefix).append(value).append(suffix);
    }
    public static StringBuilder newEmptyBuilder(String t, String function) {
        // Only the null check on t has an effect; the builder is always returned empty.
        Intrinsics.checkNotNullExpressionValue(t, function);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderConcatThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderWithSimpleType(String prefix, SimpleTypeMarker st, String suffix) {
        return new StringBuilder().append(prefix).append(st).append(suffix);
    }

    public static StringBuilder newBuilderWithTypeConstructor(String prefix, TypeConstructorMarker tc, String suffix) {
        return new StringBuilder().append(prefix).append(tc).append(suffix);
    }
    /**
     * Returns a mutable HashMap holding one entry, so callers may add more keys; pairToMap below
     * behaves the same way.
     */
    public static HashMap<String, String> singletonMap(String key, String value) {
        final HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
    public static float lerpScaled(float start, float delta, float fraction, float offset) {
        // Example: start 10, delta 4, fraction 0.5, offset 1 gives (10 - 4) * 0.5 + 1 = 4.
        return (start - delta) * fraction + offset;
    }
    public static int lengthPlus(String value, int offset) {
        // A null value becomes the text "null", so it counts as length 4 plus offset instead of
        // throwing.
        return String.valueOf(value).length() + offset;
    }
    public static HashMap<String, String> pairToMap(String key, String value) {
        final HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
    public static Iterator getProviderIterator(LocationManager lm, boolean flag, String method) {
        // flag is the enabled-only switch of getProviders, so true lists only the provider names
        // that are currently enabled.
        Iterable providers = lm.getProviders(flag);
        Intrinsics.checkNotNullExpressionValue(providers, method);
        return providers.iterator();
    }
    public static Map unmodifiableCopy(HashMap map) {
        // Copies before wrapping, so later changes to the source map do not show in the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(map));
    }
    public static ProtoBuf.Function mergeMessages(ProtoBuf.Function base, ProtoBuf.Function extra) {
        final ProtoBuf.Function.Builder builder = ProtoBuf.Function.newBuilder(base);
        // Standard protobuf merge: singular fields set in extra replace those of base, and
        // repeated fields are appended.
        builder.mergeFrom(extra);
        // buildPartial skips the required-field check that build would apply.
        return builder.buildPartial();
    }
    public static void goToOpenSimple(int destination, Object model) {
        BACUCommunication.goToOpen(new BACUCommunicationModel(destination, model));
    }
    /**
     * Bridge for a Kotlin default argument: bit 2 of defaultMask means the model was omitted, so
     * mask 2 sends null and mask 0 sends the given model; defaultMarker is ignored.
     */
    public static void goToOpenWithListener(int destination, Object model, int defaultMask, DefaultConstructorMarker defaultMarker) {
         BACUCommunication.goToOpen(new BACUCommunicationModel(destination, (defaultMask & 2) != 0 ? null : model));
    }
    public static void goToOpenWithListener(int destination) {
        // Always passes mask 2, so the opened destination receives a null model.
        goToOpenWithListener(destination, null, 2, null);
    }
    public static void putFourEntries(int firstVal, HashMap map, String firstKey, int secondVal, String secondKey,
                                      int thirdVal, String thirdKey, int fourthVal, String fourthKey) {
        // The ints are boxed to Integer; if two keys are equal, the later put wins.
        map.put(firstKey, firstVal);
        map.put(secondKey, secondVal);
        map.put(thirdKey, thirdVal);
        map.put(fourthKey, fourthVal);
    }
    public static void appendEditText(EditText editText, String method, StringBuilder builder) {
        Intrinsics.checkNotNullExpressionValue(editText, method);
        // The cast selects append(Object), which appends the Editable's current text.
        builder.append((Object) editText.getText());
    }
    public static void appendClassName(Class cls, StringBuilder builder, String suffix) {
        builder.append(cls.getName());
        builder.append(suffix);
    }
    public static int hashCombine(String name, int i, int i2) {
        // Example: "a" has hash code 97, so i=3 and i2=2 give (97 + 3) * 2 = 200; large values
        // wrap around on int overflow.
        return (name.hashCode() + i) * i2;
    }
    public static Object getRequiredData(PrefKey key, BACUSecurity security, BACUTypeObjectEncrypted encryptedKeyStore, String method) {
        // Stored data is looked up by the enum constant's name; a missing value makes
        // requireNonNull throw with method as the message.
        Object data = security.getData(key.name(), encryptedKeyStore);
        Objects.requireNonNull(data, method);
        return data;
    }
    public static void buildDoubleString(String a, Double b, String c, Double d) {
        final String message = a + b + c + d;
    }
    public static Object getListItem(ProtoField descriptor, int value, List data, int position) {
        // The list is validated under the descriptor's name before indexing; a position outside
        // the list then throws IndexOutOfBoundsException.
        ParcelHelper.validateList(descriptor.name(), value, data);
        return data.get(position);
    }
    public static void putLowerCaseString(String value, String method, Bundle bundle, String key) {
        // toLowerCase() uses the default locale, so results can differ by device language, for
        // example the dotless i for "I" under Turkish.
        String lowerCase = value.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, method);
        bundle.putString(key, lowerCase);
    }
    public static String buildWithCapacity(int capacity, String prefix, int value) {
        // The capacity is only an initial size hint; prefix "id" and value 7 give "id7".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }
    public static void buildFiveString(String a, String b, Double c, String d, Double e) {
        final String message = a + b + c + d + e;
    }
    public static Double getLatitudeOf(Location location, Location location2) {
        // Both locations must be non-null, but only the first one's latitude is returned, boxed as
        // a Double.
        Intrinsics.checkNotNull(location);
        final Double latitude = location.getLatitude();
        Intrinsics.checkNotNull(location2);
        return latitude;
    }
    public static String concatWithCapacity(int capacity, String first, String second) {
        // The capacity only presizes the builder; the result is just first followed by second.
        final StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(first).append(second);
        return stringBuilder.toString();
    }

    public static void validateThreePairs(String firstValue, String firstLabel, String secondValue, String secondLabel,
                                          String thirdValue, String thirdLabel) {
        // The labels become the parameter names in the exception message; checks run in order, so
        // the first null stops the method.
        Intrinsics.checkNotNullParameter(firstValue, firstLabel);
        Intrinsics.checkNotNullParameter(secondValue, secondLabel);
        Intrinsics.checkNotNullParameter(thirdValue, thirdLabel);
    }
    public static String concatFour(int capacity, String first, String second, String third) {
        final StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(first).append(second).append(third);
        return stringBuilder.toString();
    }
    public static void validateFourPairs(String firstValue, String firstLabel, String secondValue, String secondLabel,
                                         String thirdValue, String thirdLabel, String fourthValue, String fourthLabel) {
        Intrinsics.checkNotNullParameter(firstValue, firstLabel);
        Intrinsics.checkNotNullParameter(secondValue, secondLabel);
        Intrinsics.checkNotNullParameter(thirdValue, thirdLabel);
        Intrinsics.checkNotNullParameter(fourthValue, fourthLabel);
    }
    public static String readName(JsonReader jsonReader) throws IOException {
        // nextName throws IllegalStateException if the next token is not a property name.
        final String nextName = jsonReader.nextName();
        nextName.hashCode();
        return nextName;
    }
    public static void validateFivePairs(String firstValue, String firstLabel, String secondValue, String secondLabel,
                                         String thirdValue, String thirdLabel, String fourthValue, String fourthLabel,
                                         String fifthValue, String fifthLabel) {
        Intrinsics.checkNotNullParameter(firstValue, firstLabel);
        Intrinsics.checkNotNullParameter(secondValue, secondLabel);
        Intrinsics.checkNotNullParameter(thirdValue, thirdLabel);
        Intrinsics.checkNotNullParameter(fourthValue, fourthLabel);
        Intrinsics.checkNotNullParameter(fifthValue, fifthLabel);
    }
    public static String getTrimmedText(EditText editText, String method, String method2) {
        Intrinsics.checkNotNullExpressionValue(editText, method);
        final String text = editText.getText().toString();
        Objects.requireNonNull(text, method2);
        // Kotlin trim removes leading and trailing whitespace, so "  42 " becomes "42".
        return StringsKt.trim(text).toString();
    }
    public static void validateSevenPairs(String firstValue, String firstLabel, String secondValue, String secondLabel,
                                          String thirdValue, String thirdLabel, String fourthValue, String fourthLabel, String fifthValue,
                                          String fifthLabel, String sixthValue, String sixthLabel, String seventhValue, String seventhLabel) {
        Intrinsics.checkNotNullParameter(firstValue, firstLabel);
        Intrinsics.checkNotNullParameter(secondValue, secondLabel);
        Intrinsics.checkNotNullParameter(thirdValue, thirdLabel);
        Intrinsics.checkNotNullParameter(fourthValue, fourthLabel);
        Intrinsics.checkNotNullParameter(fifthValue, fifthLabel);
        Intrinsics.checkNotNullParameter(sixthValue, sixthLabel);
        Intrinsics.checkNotNullParameter(seventhValue, seventhLabel);
    }
    public static int roundScaled(float a, float b, float scale) {
        // Math.round rounds half up: a=1.2, b=0.3, scale=1 gives 2.
        return Math.round((a + b) * scale);
    }
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
    public static void appendAndLogWarning(StringBuilder builder, String first, String second, String third, String tag) {
        builder.append(first).append(second).append(third);
        // Logs the whole builder at warning level, including any text it held before this call.
        Log.w(tag, builder.toString());
    }
    public static String getErrorMessage(BACException ex, String argumentName) {
        Intrinsics.checkNotNullParameter(ex, argumentName);
        // The message comes from the exception's code object, not from the Throwable message.
        return ex.getCode().getMessage();
    }
    public static void addBinderMappers(ArrayList mappers) {
        // Order matters only for lookup: the app's generated mapper is added before the library's
        // mapper.
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new com.dradatro.bacommonutils.DataBinderMapperImpl());
    }
    public static String getDataAsString(PrefKey key, BACUSecurity security, BACUTypeObjectEncrypted type) {
        // Throws NullPointerException when no data is stored under the key's name.
        return security.getData(key.name(), type).toString();
    }
    public static long currentTimeMillis() {
        // Milliseconds since the epoch, the same value System.currentTimeMillis would give.
        return new Date().getTime();
    }
    public static String appendValue(JsonReader2 reader, StringBuilder builder) {
        builder.append(reader.getValue());
        return builder.toString();
    }

    public static boolean getBooleanAt(Flags.BooleanFlagField flagField, int index, String functionName) {
        Boolean bool = flagField.get(index);
        Intrinsics.checkNotNullExpressionValue(bool, functionName);
        // The boxed Boolean is checked, then unboxed on return.
        return bool;
    }

    public static FirebaseAnalytics getFirebaseAnalytics(BACUAppInit.Companion companion, String message) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(companion.getAppContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, message);
        return firebaseAnalytics;
    }

    /**
     * Logs a step's outcome (the withdraw token step sends "correcta" or "incorrecta") as a "step"
     * event with its flow, screen_name and label.
     */
    public static void firebaseProccess(String flow, String screenName, String label) {
        // The Bundle carries three string extras (flow, screen_name, label) and is sent under the
        // event name "step".
        Bundle bundle = createBundle("flow", flow, "screen_name", screenName);
        bundle.putString("label", label);
        FirebaseAnalytics.getInstance(BACUAppInit.Companion.getAppContext()).logEvent("step", bundle);
    }

    public static String concatWithChar(String prefix, char value, String suffix) {
        return prefix + value + suffix;
    }

    public static InputFilter[] getFilters(EditText editText, String method, String method2) {
        Intrinsics.checkNotNullExpressionValue(editText, method);
        InputFilter[] filters = editText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, method2);
        return filters;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
    public static Bundle createBundle(String firstKey, String firstValue, String secondKey, String secondValue) {
        final Bundle bundle = new Bundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }
    public static String capitalizeCharAt(String text, int index, String prefix) {
        // Uppercases the single character at index and appends it to prefix: text "abc", index 0,
        // prefix "x" gives "xA"; an index outside the text throws.
        return Intrinsics.stringPlus(prefix, Character.toUpperCase(text.charAt(index)));
    }
    public static BACUResponse getRespuestaOrThrow(BACUResponseGeneric responseGeneric, String argumentName) {
        Intrinsics.checkNotNullParameter(responseGeneric, argumentName);
        String.valueOf(responseGeneric.getRespuesta());
        // Returns the wrapped response as is, which may be null.
        return responseGeneric.getRespuesta();
    }
    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatIntsAround(String prefix, int first, String separator, int second) {
        return prefix + first + separator + second;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static int scaleAndOffset(int value, int multiplier, int factor, int adjustment) {
        // Integer arithmetic in this order, so division truncates: 7 * 3 / 2 + 1 = 21 / 2 + 1 =
        // 11; a factor of 0 throws ArithmeticException.
        return value * multiplier / factor + adjustment;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String replaceText(String pattern, String input, String replacement) {
        // Replaces every match, not just the first: pattern "\\s+" on "a  b" with "_" gives "a_b".
        return new Regex(pattern).replace(input, replacement);
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
    public static String appendIntAndString(StringBuilder builder, int x, String y) {
        // As with the other append helpers, the result includes the builder's earlier contents.
        builder.append(x).append(y);
        return builder.toString();
    }
    public static String appendStringAndChar(StringBuilder builder, String x, char y) {
        builder.append(x).append(y);
        return builder.toString();
    }

}
