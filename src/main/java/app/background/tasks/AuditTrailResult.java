package app.background.tasks;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvolia.zoom.sdk.bl;

import java.util.ArrayList;

/**
 * Result bundle for audit trail data.
 * 
 * This class implements Parcelable to provide serializable
 * storage of audit trail information captured during a session.
 */
public final class AuditTrailResult implements Parcelable {
    /**
     * The compressed audit trail entries.
     */
    @Nullable
    public byte[][] compressedTrail;

    public byte[][] rawTrail;

    @Nullable
    public ArrayList<bl> frames;

    @Nullable
    public ArrayList<ArrayList<bl>> frameGroups;

    @Nullable
    public ArrayList<bl> extraFrames;

    @Nullable
    public byte[] signature;

    /**
     * Parcelable CREATOR for AuditTrailResult.
     */
    public static final Parcelable.Creator<AuditTrailResult> CREATOR = new Parcelable.Creator() {
        @Override
        @NonNull
        public final Object createFromParcel(@NonNull Parcel in) {
            // The byte argument only selects the Parcel constructor; its value is never read.
            return new AuditTrailResult(in, (byte)0);
        }

        @Override
        @NonNull
        public final Object[] newArray(int param) {
            // The elements of the new array start out null.
            return new AuditTrailResult[param];
        }
    };

    /**
     * Default constructor for AuditTrailResult.
     */
    public AuditTrailResult() {
    }

    /**
     * Constructor for creating AuditTrailResult from a Parcel.
     * 
     * @param in The Parcel to read from
     */
    public AuditTrailResult(Parcel in, byte param) {
        // The read order must match writeToParcel exactly: compressedTrail, rawTrail, frames,
        // frameGroups, extraFrames, signature. Reordering either side shifts every later field.
        this.compressedTrail = (byte[][]) TokenRegistry.readToken(in);
        this.rawTrail = (byte[][]) TokenRegistry.readToken(in);
        this.frames = (ArrayList) TokenRegistry.readToken(in);
        this.frameGroups = (ArrayList) TokenRegistry.readToken(in);
        this.extraFrames = (ArrayList) TokenRegistry.readToken(in);
        this.signature = (byte[]) TokenRegistry.readToken(in);
    }

    /**
     * Gets the compressed audit trail as Base64 encoded strings.
     * 
     * @return Array of Base64 encoded strings, empty array if no trail available
     */
    @NonNull
    public final String[] getAuditTrailCompressedBase64() {
        // A null trail gives an empty array, so callers never get null.
        if (compressedTrail != null) {
            int length = this.compressedTrail.length;
            String[] encoded = new String[length];
            
            for(int index = 0; index < encoded.length; ++index) {
                // Flag 2 is Base64.NO_WRAP, so each entry is encoded without line breaks.
                encoded[index] = Base64.encodeToString(this.compressedTrail[index], 2);
            }
            return encoded;
        } else {
            return new String[0];
        }
    }

    /**
     * Describes the contents of this parcelable.
     * 
     * @return Always returns 0
     */
    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes the AuditTrailResult to a Parcel.
     * 
     * @param dest The Parcel to write to
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this order, so keep both in step.
        TokenRegistry.writeToken(this.compressedTrail, dest);
        TokenRegistry.writeToken(this.rawTrail, dest);
        TokenRegistry.writeToken(this.frames, dest);
        TokenRegistry.writeToken(this.frameGroups, dest);
        TokenRegistry.writeToken(this.extraFrames, dest);
        TokenRegistry.writeToken(this.signature, dest);
    }
}
