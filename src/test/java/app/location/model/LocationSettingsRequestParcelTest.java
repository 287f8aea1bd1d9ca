package app.location.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A location settings request goes to the settings check as a safe parcel: the copy's writer and
 * its creator must agree on each field, the location requests and the client tag included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSettingsRequestParcelTest {

    @Test
    public void requestSurvivesTheParcelWithItsLocationRequestsAndClientTag() {
        LocationRequest high = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build();
        LocationRequest low = new LocationRequest.Builder(Priority.PRIORITY_LOW_POWER, 60_000L).build();
        LocationSettingsRequest request = new LocationSettingsRequest(
                Arrays.asList(high, low), true, false, new StringTriple("tag", "key", "value"));

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LocationSettingsRequest copy = LocationSettingsRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Arrays.asList(high, low), copy.locationRequests);
        assertTrue(copy.alwaysShow);
        assertFalse(copy.needBle);
        assertEquals("tag", copy.clientIdentity.tag);
        assertEquals("key", copy.clientIdentity.key);
        assertEquals("value", copy.clientIdentity.value);
    }
}
