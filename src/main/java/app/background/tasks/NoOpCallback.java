package app.background.tasks;

import app.progress.indicator.HttpResult;

import com.jalvolia.zoom.sdk.libs.JsonCallback;

import java.io.IOException;

/**
 * Callback implementation that performs no operations.
 */
public final class NoOpCallback implements JsonCallback {
    /**
     * No action is performed.
     */
    @Override
    public final void onFinish() {
    }

    /**
     * No processing is performed on the result.
     */
    @Override
    public final void onResult(HttpResult result) throws IOException {
    }
}
