package app.background.tasks;

import android.util.Log;

import com.jalvolia.zoom.sdk.ZoomEncryptStrings;

import java.lang.reflect.Method;

public final class ErrorLogger implements ZoomEncryptStrings {
    public static int counter;
    public static int state = 1;
    public static char[] module = {};

    // Hands the throwable to a reporter that is looked up by reflection, if present
    public static void reportThrowable(Throwable throwable) {
        int step = counter + 87;
        ErrorLogger.state = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            String packageName = TrustedSession.packageName;
            int matched;
            if (packageName != null && packageName.startsWith(decrypt(12, 0, '\u26dc').intern())) {
                matched = 1;
            } else {
                int next = counter + 3;
                ErrorLogger.state = next % 128;
                int parity = next % 2;
                matched = 0;
            }
            if ((matched != 0 ? 19 : 41) == 19) {
                int next = counter + 57;
                ErrorLogger.state = next % 128;
                int parity = next % 2;
                Method method = null;
                lookup: {
                    try {
                        method = Class.forName(decrypt(35, 19, '\ueddc').intern())
                                .getMethod(decrypt(12, 54, '\0').intern(), Throwable.class);
                    } catch (ClassNotFoundException | NoSuchMethodException ex) {
                        break lookup;
                    }
                    int check = counter + 125;
                    ErrorLogger.state = check % 128;
                    if ((check % 2 == 0 ? 52 : 73) == 52) {
                        try {
                            throw null;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                }
                if ((method != null ? 64 : 33) != 33) {
                    try {
                        method.invoke(null, throwable);
                    } catch (Exception ex) {
                        // reporting is optional
                    }
                }
            }
            decrypt(7, 12, '\0').intern();
            Log.getStackTraceString(throwable);
            return;
        }
        String packageName = TrustedSession.packageName;
        try {
            throw null;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public static String decrypt(int length, int offset, char key) {
        int step = counter + 73;
        ErrorLogger.state = step % 128;
        char[] chars;
        int index;
        if (step % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while ((index < length ? 1 : 0) != 0) {
            int current = ErrorLogger.state;
            int next = current + 37;
            counter = next % 128;
            int parity = next % 2;
            chars[index] = (char) (int) (module[offset + index] ^ index * 8544864118194129783L ^ key);
            index++;
            int after = current + 83;
            counter = after % 128;
            int afterParity = after % 2;
        }
        return new String(chars);
    }
}
