/*
 * WebSocket client for the radar socket that SocketManager manages. It announces the device on
 * open, decodes each text message into a BASANearbyDevice and publishes it, and reports open and
 * close through SocketManager.connectionState. On an error it closes the connection through
 * SocketManager.disconnect and forwards the error text to SocketManager.logCallback. The LiveData
 * fields are set with postValue, which works from the socket's own callback thread.
 */
package basa.socket;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASAConnectionInfoModel;
import com.dradatro.basaair.basamodels.BASANearbyDevice;
import com.dradatro.basaair.basamodels.BASASocketConnectionModel;
import com.google.gson.Gson;
import com.dradatro.basaair.basautils.BASATools;

import java.net.URI;
import java.util.Collections;

import javax.net.ssl.SSLParameters;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.protocols.Protocol;

public final class BasaSocketClient extends WebSocketClient {


    public final BASAConnectionInfoModel connectionInfo;

    public BasaSocketClient(BASAConnectionInfoModel connectionInfo, URI serverUri) {
        // The draft has no extensions, one protocol entry and an input buffer limit of
        // Integer.MAX_VALUE, so large frames are not rejected for their size.
        super(serverUri, new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("")), Integer.MAX_VALUE));
        this.connectionInfo = connectionInfo;
        Intrinsics.checkNotNullParameter(serverUri, "serverUri");
    }

    /**
     * Announces this device to the server with its connection data under its own action.
     */
    @Override
    public void onOpen(ServerHandshake handshake) {
        send(new Gson().toJson(new BASASocketConnectionModel(connectionInfo.getAction(), connectionInfo)));
        SocketManager.connectionState.postValue(true);
    }

    /**
     * Each message is a device that came near (action ADD) or left (DEL_V2).
     */
    @Override
    public void onMessage(String message) {
        SocketManager.nearbyDevice.postValue(new Gson().fromJson(message, BASANearbyDevice.class));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        SocketManager.connectionState.postValue(false);
    }

    @Override
    public void onError(Exception ex) {
        SocketManager.INSTANCE.disconnect();
        BASATools.INSTANCE.log("Beacon Socket", "Socket Error", "SOCKET ERROR: " + (ex != null ? ex.getMessage() : null));
        // Only a non-null message is forwarded, so logCallback never receives null from here.
        if ((ex != null ? ex.getMessage() : null) != null) {
            SocketManager.logCallback.invoke(String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParams) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 on, the handshake verifies the server's hostname against its
                // certificate; older versions leave the parameters as they are.
                sslParams.setEndpointIdentificationAlgorithm("HTTPS");
            }
        } catch (Exception e) {
            BASATools.INSTANCE.log("SSL", "PERMISSION", (e.getMessage() == null ? "" : e.getMessage()));
        }
    }
}
