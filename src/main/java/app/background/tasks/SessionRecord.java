package app.background.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Outcome of a session. result is nested as a CaptureResult, so its contents still pass through
 * TokenRegistry.
 */
public class SessionRecord implements Parcelable {
    public FailureReason stage;

    public DocumentType documentType;

    @Nullable
    public CaptureResult result;

    public SessionRecord(@NonNull FailureReason stage,
                         @NonNull DocumentType documentType,
                         @Nullable CaptureResult result) {
        this.stage = stage;
        this.documentType = documentType;
        this.result = result;
    }

    public static final Creator<SessionRecord> CREATOR = new Creator<SessionRecord>() {
        @Override
        public SessionRecord createFromParcel(Parcel in) {
            return new SessionRecord(in);
        }

        @Override
        public SessionRecord[] newArray(int size) {
            return new SessionRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go through writeSerializable. The constructor below must read the fields back in
        // this same order.
        dest.writeSerializable(this.stage);
        dest.writeSerializable(this.documentType);
        dest.writeParcelable(this.result, 0);
    }

    private SessionRecord(Parcel in) {
        this.stage = (FailureReason) in.readSerializable();
        this.documentType = (DocumentType) in.readSerializable();
        // CaptureResult's class loader lets the nested parcelable be found on read; a null result
        // reads back as null.
        this.result = in.readParcelable(CaptureResult.class.getClassLoader());
    }
}
