/*
 * Ends a BAZoomActivity with RESULT_OK, putting the endpoint value of BAZConstants.NAME_FILE_IMAGE
 * under the imageResult extra. It also clears the activity's stored session result before
 * finishing.
 */
package app.zoom;

import android.app.Activity;
import android.content.Intent;

import com.dradatro.bazoomfacetec.ui.BAZoomActivity;
import com.dradatro.bazoomfacetec.utils.common.BAZConstants;

public final class FinishActivityRunnable implements Runnable {

    public final BAZoomActivity activity;
    public FinishActivityRunnable(BAZoomActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        // The result is set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("imageResult", BAZConstants.NAME_FILE_IMAGE.getEndpoint()));
        // Cleared so the finishing activity no longer holds the session result.
        activity.sessionResult = null;
        activity.finish();
    }
}
