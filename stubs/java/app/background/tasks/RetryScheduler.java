/*
 * Stand-in for the face-scan SDK's retry scheduler (RetryScheduler), which the tree does not hold. Its only caller,
 * app.background.tasks.ResponseHandler, hands it the retry count of a licence config that the vendor's licence server
 * accepted; what the SDK schedules then is not in the tree, and no run here gets such a config (the server's address
 * is one of the SDK's hidden strings), so it schedules nothing.
 */
package app.background.tasks;

import android.content.Context;

public final class RetryScheduler {
    private RetryScheduler() {
    }

    public static void schedule(Context context, int retries) {
    }
}
