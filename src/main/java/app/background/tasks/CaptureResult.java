package app.background.tasks;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvolia.zoom.sdk.bl;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Fields travel by TokenRegistry key, not by value, so a parcel only works inside this process and
 * within five minutes of writing.
 */
public final class CaptureResult implements Parcelable {
    @Nullable
    public ArrayList<bl> bitmaps;

    public ArrayList<String> base64Images = new ArrayList<>();

    @NonNull
    public static ArrayList<String> encodeBitmaps(@Nullable ArrayList<Bitmap> bitmaps) {
        ArrayList<String> res = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); ++i) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byte[] b = baos.toByteArray();
            String imageBase64 = Base64.encodeToString(b, Base64.NO_WRAP);
            res.add(imageBase64);
        }
        return res;
    }

    @Nullable
    public ArrayList<bl> processedBitmaps;
    public ArrayList<String> base64Extras = new ArrayList<>();
    @Nullable
    public byte[] payload;
    @Nullable
    public String sessionToken;

    public CaptureResult() {

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a single int key, in the same order the Parcel constructor
        // reads them.
        TokenRegistry.writeToken(bitmaps, dest);
        TokenRegistry.writeToken(base64Images, dest);
        TokenRegistry.writeToken(processedBitmaps, dest);
        TokenRegistry.writeToken(base64Extras, dest);
        TokenRegistry.writeToken(payload, dest);
        TokenRegistry.writeToken(sessionToken, dest);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<CaptureResult> CREATOR = new Creator<CaptureResult>() {
        @Override
        public CaptureResult createFromParcel(Parcel in) {
            return new CaptureResult(in);
        }

        @Override
        public CaptureResult[] newArray(int size) {
            return new CaptureResult[size];
        }
    };

    /**
     * Reading removes the objects from the registry, so a parcel can be unpacked only once; a
     * second read yields nulls.
     */
    private CaptureResult(Parcel in) {
        this.bitmaps = TokenRegistry.readToken(in);
        this.base64Images = TokenRegistry.readToken(in);
        this.processedBitmaps = TokenRegistry.readToken(in);
        this.base64Extras  = TokenRegistry.readToken(in);
        this.payload = TokenRegistry.readToken(in);
        this.sessionToken = TokenRegistry.readToken(in);
    }
}
