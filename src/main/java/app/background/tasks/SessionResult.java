package app.background.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Result of a session: its status, audit trail data, result code and optional message.
 */
public final class SessionResult implements Parcelable {
    /**
     * The current status of this session
     */
    public SessionStatus status;

    /**
     * Audit trail data of this session
     */
    @Nullable
    public AuditTrailResult auditTrail;

    /**
     * The associated result code representing this session
     */
    public int resultCode;

    /**
     * Optional message associated with this session
     */
    @Nullable
    public String message;
    
    /**
     * Parcelable CREATOR for SessionResult.
     */
    public static final Parcelable.Creator<SessionResult> CREATOR = new Parcelable.Creator<SessionResult>() {
        @Override
        public final SessionResult createFromParcel(Parcel in) {
            // The byte argument only selects the Parcel constructor.
            return new SessionResult(in, (byte)0);
        }

        @Override
        public final SessionResult[] newArray(int size) {
            return new SessionResult[size];
        }
    };
    
    /**
     * Default constructor for SessionResult.
     * 
     * @param status The current status of this session
     * @param auditTrail Audit trail data of this session
     */
    public SessionResult(SessionStatus status, AuditTrailResult auditTrail) {
        // resultCode stays 0 and message stays null until they are set.
        this.status = status;
        this.auditTrail = auditTrail;
    }

    /**
     * Constructor for creating SessionResult from a Parcel.
     * 
     * @param in The Parcel to read from
     */
    public SessionResult(Parcel in, byte n) {
        // valueOf throws when the stored name matches no SessionStatus constant, so the written
        // and read names must agree.
        this.status = SessionStatus.valueOf(in.readString());
        this.auditTrail = in.readParcelable(AuditTrailResult.class.getClassLoader());
        this.resultCode = in.readInt();
        this.message = in.readString();
    }

    /**
     * Describes the contents of this parcelable.
     * 
     * @return Always returns 0
     */
    @Override
    public final int describeContents() {
        return 0;
    }
    
    /**
     * Writes the SessionResult to a Parcel.
     * 
     * @param dest The Parcel to write to
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // status must be non-null here, because name() is called on it. Field order must match the
        // Parcel constructor: status, auditTrail, resultCode, message.
        dest.writeString(this.status.name());
        // A null auditTrail is allowed; readParcelable returns null for it.
        dest.writeParcelable(this.auditTrail, 0);
        dest.writeInt(this.resultCode);
        dest.writeString(this.message);
    }
}
