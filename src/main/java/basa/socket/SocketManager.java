package basa.socket;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASAConnectionInfoModel;
import com.dradatro.basaair.basamodels.BASANearbyDevice;

import java.net.URI;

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

    /**
     * Opens the radar socket at url for this device, authorised by the token: on opening it announces the device
     * (BasaSocketClient.onOpen), then nearbyDevice receives each device the server reports arriving or leaving. A
     * socket already open is kept.
     */
    public static void connectSocket(String url, String token, BASAConnectionInfoModel connectionInfo) {
        if (client != null && client.isOpen()) {
            return;
        }
        if (client != null) {
            client.close();
        }
        client = new BasaSocketClient(connectionInfo, URI.create(url));
        client.addHeader("Authorization", "Bearer " + token);
        client.connect();
    }

    public final void disconnect() {
        // Closes only when a client exists and its connection is open.
        if (client != null && client.isOpen()) {
            WebSocketClient current = client;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webSocketClient");
                return;
            }
            // 1000 is the WebSocket normal-closure code.
            current.close(1000);
        }
    }
}
