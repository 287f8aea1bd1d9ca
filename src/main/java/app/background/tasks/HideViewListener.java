package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewListener extends AnimatorListenerAdapter {
    public View target;

    public HideViewListener(View target) {
        this.target = target;
    }

    @Override 
    public final void onAnimationEnd(Animator animation) {
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        this.target.setVisibility(View.INVISIBLE);
    }
}
