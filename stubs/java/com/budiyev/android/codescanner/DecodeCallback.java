/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry serves.
 * Written from the app's callers (buy, ATM, bill-pay and QR-registration scan screens): the callback a
 * CodeScanner hands each code it decodes from a camera frame.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
