package app.background.tasks;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Timer;

// Hands objects across a parcel by key; entries not claimed within five minutes are dropped.
public final class TokenRegistry {
    @NonNull
    public static HashMap<Integer, Object> pending = new HashMap<>();

    @Nullable
    public static Timer expiryTimer = null;

    public static <T> void writeToken(@Nullable T token, @NonNull Parcel target) {
        if (token != null) {
            int key;

            synchronized (TokenRegistry.class) {
                // Key is token.hashCode(), so equal tokens share one entry. A token hashing to 0
                // reads back as null, since 0 marks null.
                key = token.hashCode();

                if (TokenRegistry.expiryTimer == null) {
                    TokenRegistry.expiryTimer = new Timer();
                }
                // 300000 ms is five minutes. The timer is created lazily and cancelled by
                // takeToken once the map is empty.
                TokenRegistry.expiryTimer.schedule(new ExpiryTask(key), 300000);

                TokenRegistry.pending.put(key, token);
            }

            target.writeInt(key);
        } else {
            target.writeInt(0);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T readToken(@NonNull Parcel source) {
        int key = source.readInt();

        // 0 is the null marker written by writeToken.
        if (key != 0) {
            return (T) TokenRegistry.takeToken(key);
        } else {
            return null;
        }
    }

    /**
     * Synchronized on the class, the same lock writeToken takes.
     */
    @Nullable
    public static synchronized Object takeToken(int key) {
        Object res = pending.remove(key);

        // Cancelling stops the timer thread and discards its pending ExpiryTasks; the next write
        // creates a new timer.
        if ((TokenRegistry.expiryTimer != null) && TokenRegistry.pending.isEmpty()) {
            TokenRegistry.expiryTimer.cancel();
            TokenRegistry.expiryTimer = null;
        }

        return res;
    }
}
