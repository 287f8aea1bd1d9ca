package basa.socket;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASANearbyDevice;

import kotlin.jvm.functions.Function1;

import org.java_websocket.client.WebSocketClient;

/**
 * Process-wide socket state lives in static fields. INSTANCE only gives access to disconnect.
 */
public final class SocketManager {

    public static WebSocketClient client;
    public static boolean reconnecting;

    public static MutableLiveData<Boolean> connectionState = new MutableLiveData<>();

    public static MutableLiveData<BASANearbyDevice> nearbyDevice = new MutableLiveData<>();

    public static Function1<? super String, Unit> logCallback = NoOpLogger.INSTANCE;

    public static final SocketManager INSTANCE = new SocketManager();

    public final void disconnect() {
        // Closes only when a client exists, its connection is open and x_3 is set.
        if (client != null && client.s.isOpen()) {
            WebSocketClient current = client;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
                return;
            }
            // 1000 is the WebSocket normal-closure code.
            if (current.x_3 != null) current.s.close(1000);
        }
    }
}
