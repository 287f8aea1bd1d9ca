/*
 * Restyles a button while it is held and runs a supplied action when the touch is released over
 * it. A press sets the highlight background and the pressed text color; a cancel or a pointer
 * outside the bounds restores the normal look; a release inside restores it and then calls the
 * Runnable.
 */
package app.background.tasks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dradatro.bienestarazteca.R;

public final class ButtonTouchListener implements View.OnTouchListener {

    public Button button;
    public ScanActivity activity;
    public Runnable action;

    public ButtonTouchListener(final ScanActivity activity1, final Button button1, final Runnable action1) {
        this.activity = activity1;
        this.button = button1;
        this.action = action1;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Colors come from the pending config once LicenseStatusChecker is ready, else from
            // the default one, and this choice is made again on each event.
            final LicenseStatusChecker.Config.StartScreen startScreen = LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance.startScreen : LicenseStatusChecker.defaultInstance.startScreen;
            final int resolveColor = ThemeHelper.resolveColor(this.activity, startScreen.pressedTextColor);
            ThemeHelper.setButtonBackground(this.button, R.drawable.zoom_button_highlight_background);
            this.button.setTextColor(resolveColor);
        }

        else if (
            motionEvent.getAction() == MotionEvent.ACTION_CANCEL ||
            motionEvent.getX() < 0.0f                            ||
            motionEvent.getX() > this.button.getWidth()          ||
            motionEvent.getY() < 0.0f                            ||
            motionEvent.getY() > this.button.getHeight()
        ) {
            // Any event outside the button, for example a move with x = -3, resets the look
            // without running the action.
            final LicenseStatusChecker.Config.StartScreen startScreen = LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance.startScreen : LicenseStatusChecker.defaultInstance.startScreen;
            final int resolveColor = ThemeHelper.resolveColor(this.activity, startScreen.textColor);
            ThemeHelper.setButtonBackground(this.button, R.drawable.zoom_button_background);
            this.button.setTextColor(resolveColor);
        }

        else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            final LicenseStatusChecker.Config.StartScreen startScreen = LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance.startScreen : LicenseStatusChecker.defaultInstance.startScreen;
            final int resolveColor = ThemeHelper.resolveColor(this.activity, startScreen.textColor);
            ThemeHelper.setButtonBackground(this.button, R.drawable.zoom_button_background);
            this.button.setTextColor(resolveColor);
            // An up outside the bounds is caught by the test above, so the action fires only for a
            // release over the button.
            this.action.run();
        }

        // Returning true keeps the rest of the gesture coming to this listener and bypasses the
        // button's own click handling.
        return true;
    }

}
