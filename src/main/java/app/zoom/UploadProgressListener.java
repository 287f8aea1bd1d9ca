package app.zoom;

import com.dradatro.zoomprocessors.BAZProgressRequestBody;
import com.jalvolia.zoom.sdk.ZoomFaceMapResultCallback;

public final class UploadProgressListener implements BAZProgressRequestBody.Listener {
    public final ZoomFaceMapResultCallback callback;

    public UploadProgressListener(ZoomFaceMapResultCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onUploadProgressChanged(long bytesWritten, long totalBytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(callback);
        // Float division: a total of 0 yields NaN or Infinity, which is passed on unchanged.
        callback.uploadProgress((float)bytesWritten / (float)totalBytes);
    }
}
