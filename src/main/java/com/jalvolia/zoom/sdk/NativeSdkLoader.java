package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.background.tasks.ContextAsyncTask;
import app.background.tasks.DisplayHelper;
import app.background.tasks.LicenseValidator;
import app.background.tasks.RunnableTaskTwo;
import app.background.tasks.ZoomException;
import app.background.tasks.ZoomStatus;
import app.background.tasks.ErrorLogger;

public final class NativeSdkLoader implements ZoomEncryptStrings {
    public static long decodeKey = -3004380879389052494L;
    // Counters stepped throughout the class.
    public static int opIndex = 1;
    public static char[] charTable = {};
    public static String cachePath = null;
    public static boolean libraryLoaded = false;
    public static String logTag = decodeString('\u6838', 336, 7).intern();
    public static boolean initDone = false;
    public static int opState;

    static {
        int round = opIndex + 7;
        opState = round % 128;
        if (round % 2 != 0) {
            // deliberate fault on an odd counter
            int unused = 25 / 0;
        }
    }

    public static final class CacheLoadTask extends ContextAsyncTask {
        public CacheLoadTask(final Context context) {
            super(context);
        }

        @Override
        public final void performWork() {
            try {
                Context context = appContext;
                opState = (opIndex + 85) % 128;
                NativeSdkLoader.prepareCache(context);
                int round = opIndex + 69;
                opState = round % 128;
                if (round % 2 != 0) {
                    int unused = 93 / 0;
                }
                NativeSdkLoader.loadNativeLibrary();
            } catch (Throwable t) {
                cancel(false);
            }
        }

        @Override
        public final void onSuccess() {
            try {
                NativeSdkLoader.initialize(appContext, true);
            }
            catch (Throwable t) {
                // do nothing
            }
        }
    }

    public static native void A(String value);

    public static native void B(int value);

    public static native void C(boolean flag);

    public static native void D(String value, String cacheFolder) throws Throwable;

    public static native int E();

    public static native int F();

    public static native int G();

    public static native int I();

    public static native Object[][] J();

    public static native Object[] K();

    public static native byte[] L(bl[] images, String[] imageNames, bl[] extraImages, String[] extraNames, String primary, String secondary);

    public static native Object[] N();

    public static native void a();

    public static native boolean b();

    public static native void c(boolean flag);

    public static native void d(boolean flag);

    public static native boolean e(String name);

    public static native void f();

    public static native void g();

    public static native void h(byte[] frame, boolean flag, int width, int height, int rotation, boolean secondFlag);

    public static native void i();

    public static native boolean j();

    public static native void k(boolean flag);

    public static native void l(int value);

    public static native void m(boolean flag);

    public static native void n(boolean flag);

    public static native String o(int code);

    public static native void p(String key, int value);

    public static native byte[] q();

    public static native void r();

    public static native void s(String value);

    public static native void t(String key, String value);

    public static native void u(String value);

    public static native void v(String value);

    public static native void w(String value);

    public static native void x(String value);

    public static native void y(String value);

    public static native void z(double value);

    public static ZoomStatus getCurrentMode() {
        int round = opState + 53;
        opIndex = round % 128;
        ZoomStatus mode;
        if (round % 2 == 0) {
            mode = ZoomStatus.values()[F()];
            int unused = 69 / 0;
        } else {
            mode = ZoomStatus.values()[F()];
        }
        return mode;
    }

    // Decodes a string from the character table.
    public static String decodeString(char level, int offset, int key) {
        opState = (opIndex + 33) % 128;
        char[] chars = new char[key];
        int idx = 0;
        while (idx < key) {
            int round = opState + 31;
            opIndex = round % 128;
            if (round % 2 == 0) {
                chars[idx] = (char) (level ^ (charTable[(idx * offset)] ^ (idx & decodeKey)));
                idx += 20;
            } else {
                chars[idx] = (char) (level ^ (charTable[(idx + offset)] ^ (idx * decodeKey)));
                idx++;
            }
        }
        return new String(chars);
    }

    public static synchronized void copyAssets(@NonNull AssetManager assetManager, @NonNull String assetFolder, @NonNull String destFolder) throws Exception {
        opState = (opIndex + 101) % 128;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(assetFolder, 2);
            opIndex = (opState + 65) % 128;
        } catch (FileNotFoundException e) {
            // not a file: copied as a folder below
        }
        if (inputStream != null) {
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(destFolder));
                byte[] buffer = new byte[2097152];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                if (outputStream != null) {
                    outputStream.close();
                }
                inputStream.close();
                throw e;
            }
            outputStream.close();
            inputStream.close();
            opIndex = (opState + 89) % 128;
            return;
        }
        String[] list = assetManager.list(assetFolder);
        new File(destFolder).mkdirs();
        for (String file : list) {
            copyAssets(assetManager, assetFolder + decodeString('\u2b57', 246, 1).intern() + file, destFolder + decodeString('\u2b57', 246, 1).intern() + file);
        }
    }

    public static void deleteRecursive(File fileOrDirectory) {
        if (!fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            File[] listFiles = fileOrDirectory.listFiles();
            if (listFiles != null) {
                opIndex = (opState + 69) % 128;
                for (File listFile : listFiles) {
                    deleteRecursive(listFile);
                    opState = (opIndex + 3) % 128;
                }
            }
        }
        fileOrDirectory.delete();
    }

    public static synchronized void prepareCache(@NonNull Context context) throws ZoomException {
        try {
            if (cachePath != null && !new File(cachePath).exists()) {
                int round = opState + 89;
                opIndex = round % 128;
                if (round % 2 == 0) {
                    cachePath = null;
                    // fails with a NullPointerException on an even counter
                    throw null;
                }
                cachePath = null;
                opState = (opIndex + 75) % 128;
            }
            if (cachePath == null) {
                String ccp = context.getCacheDir().getPath() + decodeString('\u2b57', 246, 1).intern() + decodeString('\u523f', 247, 16).intern();
                File cacheDir = new File(ccp);
                cacheDir.mkdirs();
                File cfg = new File(ccp + decodeString('\u2b57', 246, 1).intern() + decodeString('\ud375', 263, 26).intern());
                deleteRecursive(cfg);
                copyAssets(context.getAssets(), decodeString('\ud375', 263, 26).intern(), cfg.getAbsolutePath());
                cachePath = ccp;
            }
        } catch (Throwable e) {
            throw new ZoomException(decodeString('\u9759', 289, 47).intern(), e);
        }
    }

    public static synchronized void loadNativeLibrary() throws ZoomException {
        int start = opIndex;
        opState = (start + 71) % 128;
        if (!libraryLoaded) {
            int round = opState + 119;
            opIndex = round % 128;
            try {
                System.loadLibrary("PhoenixAndroid");
                libraryLoaded = round % 2 != 0;
                return;
            } catch (Throwable e) {
                Log.i(decodeString('\u0000', 38, 7).intern(), decodeString('\u0000', 215, 31).intern() + e.getMessage());
                throw new ZoomException(e);
            }
        }
        opState = (start + 79) % 128;
    }

    public static synchronized void initialize(@NonNull Context context, boolean silent) throws Throwable {
        try {
            prepareCache(context);
            loadNativeLibrary();
            if (initDone) {
                opIndex = (opState + 19) % 128;
                if (LicenseValidator.licenseKey != null) {
                    ConfigPublisher o = new ConfigPublisher(context.getApplicationContext());
                    new RunnableTaskTwo(o).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                }
                opIndex = (opState + 79) % 128;
                return;
            }
            if (!silent) {
                Log.i(decodeString('\u0000', 38, 7).intern(), decodeString('\u7c88', 45, 72).intern());
            }
        } catch (ZoomException e) {
            if (e.getCause() instanceof IllegalAccessException) {
                Log.i(decodeString('\u0000', 38, 7).intern(), decodeString('\ucc59', 117, 61).intern());
                opIndex = (opState + 87) % 128;
            }
            throw e;
        } catch (Throwable th) {
            ErrorLogger.reportThrowable(th);
            Log.i(decodeString('\u0000', 38, 7).intern(), decodeString('\u0000', 178, 37).intern());
            throw new ZoomException(th);
        }
        D(decodeString('\u0000', 0, 38).intern(), cachePath);
        initDone = true;
        bl.a();
        if (LicenseValidator.licenseKey != null) {
            ConfigPublisher o = new ConfigPublisher(context.getApplicationContext());
            new RunnableTaskTwo(o).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        }
    }

    public static ArrayList<ArrayList<bl>> loadTables() {
        Object[][] tables = J();
        ArrayList<ArrayList<bl>> serializedBitmaps = new ArrayList<>();
        for (Object[] objects : tables) {
            opIndex = (opState + 125) % 128;
            byte[][] bytes = new byte[objects.length][];
            for (int j = 0; j < objects.length; j++) {
                opState = (opIndex + 121) % 128;
                bytes[j] = (byte[]) objects[j];
            }
            serializedBitmaps.add(DisplayHelper.decodeFrames(bytes));
        }
        return serializedBitmaps;
    }
}
