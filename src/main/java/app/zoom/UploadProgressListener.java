package app.zoom;

import com.dradatro.zoomprocessors.BAZProgressRequestBody;
import com.jalvolia.zoom.sdk.ZoomFaceMapResultCallback;

public final class UploadProgressListener implements BAZProgressRequestBody.Listener {
    public final ZoomFaceMapResultCallback callback;

    public UploadProgressListener(ZoomFaceMapResultCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onUploadProgressChanged(long num, long max) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(callback);
        // Float division: a max of 0 yields NaN or Infinity, which is passed on unchanged.
        callback.uploadProgress((float)num / (float)max);
    }
}
