package app.facebook.errors;

import com.facebook.AccessToken;

// Runs a token refresh on the manager, reporting to the given callback.
public class TokenRefreshRunnable implements Runnable {
    public final TokenManager tokenManager;
    public final AccessToken.AccessTokenRefreshCallback callback;

    public TokenRefreshRunnable(TokenManager manager,
            AccessToken.AccessTokenRefreshCallback tokenRefreshCallback) {
        tokenManager        = manager;
        callback = tokenRefreshCallback;
    }

    @Override
    public void run() {
        // As a Runnable the refresh can be handed to an executor or handler. The callback receives
        // the outcome.
        tokenManager.refreshToken(callback);
    }
}
