package connection.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Nearby options and transfer updates cross the binder as safe parcels: what the copy's writer
 * puts under each field id, its creator must read back into the same field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NearbyOptionsParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void advertisingOptionsKeepEveryFieldAndTheirStrategy() {
        AdvertisingOptions options = new AdvertisingOptions.Builder().setStrategy(Strategy.c).build();
        // Every flag flipped from its default, so a field read under a neighbour's id shows.
        options.autoUpgradeBandwidth = false;
        options.enforceTopologyConstraints = false;
        options.enableBle = false;
        options.nearbyNotificationsBeaconData = new byte[] {1, 2, 3};
        options.lowPower = true;
        options.fastAdvertisementServiceUuid = new ParcelUuid(UUID.fromString("0000fef3-0000-1000-8000-00805f9b34fb"));
        options.enableNfc = false;
        options.enableBluetoothListening = true;
        options.enableUwbRanging = true;
        options.uwbChannel = 9;
        options.uwbPreambleIndex = 11;
        options.remoteUwbAddress = new byte[] {7, 7};
        options.flowId = 42L;
        options.uwbSenderInfo = new UwbParams[0];
        options.enableOutOfBandConnection = true;
        options.disruptiveUpgrade = false;
        options.enableAdvertisingExtra = true;

        AdvertisingOptions copy = roundTrip(options, AdvertisingOptions.CREATOR);

        assertEquals(options, copy);
        assertEquals(Strategy.c, copy.strategy);
        assertNotEquals(new AdvertisingOptions.Builder().setStrategy(Strategy.c).build(), copy);
    }

    @Test
    public void discoveryOptionsKeepTheirFlagsInPlace() {
        DiscoveryOptions options = new DiscoveryOptions(null);
        options.strategy = Strategy.c;
        options.forwardUnrecognizedBluetoothDevices = true;
        options.enableBluetooth = false;
        options.lowPower = true;
        options.enableWifiLan = false;
        options.uwbChannel = 5;
        options.uwbAddress = new byte[] {9};
        options.flowId = 7L;

        DiscoveryOptions copy = roundTrip(options, DiscoveryOptions.CREATOR);

        assertEquals(options, copy);
    }

    @Test
    public void transferUpdateKeepsItsStateAndProgress() {
        PayloadTransferUpdate update = new PayloadTransferUpdate(31L, 3, 512L, 2048L);

        PayloadTransferUpdate copy = roundTrip(update, PayloadTransferUpdate.CREATOR);

        assertEquals(update, copy);
        assertEquals(3, copy.status);
        assertEquals(512L, copy.bytesTransferred);
        assertEquals(2048L, copy.totalSize);
    }
}
