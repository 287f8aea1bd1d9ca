package app.background.tasks;

import android.graphics.Typeface;
import android.util.Log;

import com.jalvolia.zoom.sdk.libs.ObjectTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import sdk.strings.base.util.TextJoiner;
import sdk.support.common.util.log.errors.ErrorLog;

import java.util.Random;
import java.util.UUID;

public final class CaptureUtils {
    public static Typeface primaryTypeface;
    public static Typeface secondaryTypeface;
    public static Typeface fallbackTypeface;

    public static String buildPrefix(String text, int index) {
        if (index <= 0) {
            ErrorLog.reportError("index out of range for prefix", text);
            return "";
        }
        return TextJoiner.describeIndex(text.length() + 11, text, index);
    }

    public static String interleaveStrings(String first, String second) {
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    public static String prefixedTag(String tag) {
        return TextJoiner.join("TransportRuntime.", tag);
    }

    public static boolean isNotBuiltInType(TypeAdapter<?> adapter) {
        return !(adapter instanceof ObjectTypeAdapter) && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter);
    }

    public static void debugFormat(String tag, String format, Object arg) {
        prefixedTag(tag);
        String.format(format, arg);
    }

    public static void logInfo(String tag, String message) {
        Log.i(prefixedTag(tag), message);
    }

    // Hides the first two characters of s in a random hex string, at index position and at length - 1 - position;
    // index 1 of the result holds position.
    public static String maskString(String s) {
        int position = new Random().nextInt(8) + 2;
        String hex = UUID.randomUUID().toString().replace("-", "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(hex.substring(0, 1));
        stringBuilder.append(Integer.toString(position));
        stringBuilder.append(hex.substring(2));
        int secondPosition = hex.length() - 1 - position;
        String withDigit = stringBuilder.toString();
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(withDigit.substring(0, position));
        stringBuilder2.append(s.charAt(0));
        stringBuilder2.append(withDigit.substring(position + 1));
        String withFirst = stringBuilder2.toString();
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(withFirst.substring(0, secondPosition));
        stringBuilder3.append(s.charAt(1));
        stringBuilder3.append(withFirst.substring(secondPosition + 1));
        return stringBuilder3.toString();
    }

    public static void reverseArray(final int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = tmp;
        }
    }

    public static TypeAdapter resolveAdapter(Gson gateway, Class<?> classType, Object object) {
        Class<?> clazz = object != null ? object.getClass() : classType;
        TypeAdapter<?> runtimeAdapter = gateway.getAdapter(TypeToken.get(clazz));

        if (classType != clazz && !isNotBuiltInType(runtimeAdapter)) {
            TypeAdapter<?> classTypeAdapter = gateway.getAdapter(TypeToken.get(classType));
            if (isNotBuiltInType(classTypeAdapter)) {
                return classTypeAdapter;
            }
        }

        return runtimeAdapter;
    }

    public static int previousIndex(int curr, int length) {
        return (curr + length - '\u0001') % length;
    }
}
