package app.background.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The face-scan session hands its result to the app across a parcel: the status by name, the audit trail's large
 * arrays by key through TokenRegistry, each key claimed once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionResultParcelTest {

    @Test
    public void theResultCrossesAParcelAndItsAuditTrailIsHandedOverOnce() {
        AuditTrailResult trail = new AuditTrailResult();
        trail.compressedTrail = new byte[][]{{1, 2, 3}, {(byte) 0xFB, (byte) 0xFF}};
        trail.signature = new byte[]{9, 8};
        SessionResult result = new SessionResult(SessionStatus.SESSION_COMPLETED_SUCCESSFULLY, trail);
        result.resultCode = 7;
        result.message = "done";

        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SessionResult read = SessionResult.CREATOR.createFromParcel(parcel);

        assertEquals(SessionStatus.SESSION_COMPLETED_SUCCESSFULLY, read.status);
        assertEquals(7, read.resultCode);
        assertEquals("done", read.message);
        // The arrays are not copied into the parcel: the reader gets the writer's own.
        assertSame(trail.compressedTrail, read.auditTrail.compressedTrail);
        assertSame(trail.signature, read.auditTrail.signature);
        assertNull(read.auditTrail.frames);
        // What the app's presenter decodes: each entry in Base64 without line breaks.
        assertArrayEquals(new String[]{"AQID", "+/8="}, read.auditTrail.getAuditTrailCompressedBase64());
        // Every key was claimed, so the expiry timer is gone.
        assertNull(TokenRegistry.expiryTimer);

        // A second read of the same parcel finds nothing left to claim.
        parcel.setDataPosition(0);
        SessionResult again = SessionResult.CREATOR.createFromParcel(parcel);
        assertEquals(SessionStatus.SESSION_COMPLETED_SUCCESSFULLY, again.status);
        assertNull(again.auditTrail.compressedTrail);
        assertNull(again.auditTrail.signature);
        assertArrayEquals(new String[0], again.auditTrail.getAuditTrailCompressedBase64());
        parcel.recycle();
    }
}
