/*
 * Firebase task success callback that calls initListeningFromFirebase on the home activity once
 * the awaited task succeeds; the task's Void result carries nothing and is ignored.
 */
package app.home.ui;

import com.dradatro.bienestarazteca.ui.home.BAHomeActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FirebaseInitSuccessListener<TResult> implements OnSuccessListener {
    public final BAHomeActivity activity;

    @Override
    public void onSuccess(Object o) {
        Void v = (Void) o;
        activity.initListeningFromFirebase();
    }

    public FirebaseInitSuccessListener(BAHomeActivity activity) {
        this.activity = activity;
    }
}
