/*
 * Shows upload progress and then the outcome of a capture, driven from outside through
 * updateProgress and showOutcome. onCreateView inflates the layout, scales sizes from the device
 * ratio, screen width and text scale, and colors the views from the license-checker settings. It
 * then starts the first fill and the container fade-in. showOutcome sets the result text and hands
 * off to ProgressFinishTask, which chains through the listener and task classes until the caller's
 * onDone runs. A timeout on the shared static handler calls finishCapture after 60 seconds with no
 * progress or outcome. getArguments() must be non-null; a missing isIdentityCheck key reads as
 * false.
 */
package app.background.tasks;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.progress.indicator.ProgressDrawable;
import app.progress.indicator.SpinnerDrawable;
import app.util.AppHelpers;

import com.dradatro.bienestarazteca.R;
import com.jalvolia.zoom.sdk.libs.Code;

public final class ZoomResultsFragment extends Fragment {
    // Finishes the capture when no progress arrives within the timeout
    public final TimedFragmentTask timeoutTask;

    /**
     * Static, so every instance shares it; new Handler() binds to the Looper of the thread that
     * initializes this class, and that thread must have one. removeCallbacks matches by identity,
     * so each fragment cancels only its own timeoutTask.
     */
    public static Handler handler = new Handler();
    public RelativeLayout progressLayout;
    public RelativeLayout resultLayout;
    public RelativeLayout resultContainer;
    public ImageView animationBackground;
    public ImageView animationForeground;
    public FrameLayout resultFrame;
    public View rootView;
    public Code spinner;
    public ImageView customIndicator;
    public ProgressBar progressBar;
    public LayerDrawable progressDrawable;
    /**
     * The animator currently driving progressBar. ProgressAnimTask and ProgressFinishTask replace
     * it, and updateProgress and ProgressFinishTask end the old one first so two animations do not
     * fight over the bar.
     */
    public ObjectAnimator progressAnimator;
    public TextView progressText;
    public TextView resultText;
    public View backgroundView;

    public ZoomResultsFragment() {
        // Built in the constructor because it captures this fragment. The host activity must
        // implement CameraHost or the cast throws; a null activity makes it do nothing.
        timeoutTask = new TimedFragmentTask(this) {
            @Override
            public final void onFragmentReady() {
                CameraHost activity = (CameraHost) ZoomResultsFragment.this.getActivity();
                if(activity != null) {
                    activity.finishCapture();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arms the 60 s timeout as soon as the fragment is created; updateProgress re-arms it and
        // showOutcome cancels it.
        handler.postDelayed(timeoutTask, 60 * 1000);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zoom_results_fragment, container, false);
        spinner = rootView.findViewById(R.id.spinKitActivityIndicator);
        customIndicator = rootView.findViewById(R.id.customActivityIndicator);
        progressBar = rootView.findViewById(R.id.uploadProgressBar);
        progressText = rootView.findViewById(R.id.progressTextView);
        resultText = rootView.findViewById(R.id.resultTextView);
        backgroundView = rootView.findViewById(R.id.zoomResultBackground);
        progressLayout = rootView.findViewById(R.id.progressBarLayout);
        resultLayout = rootView.findViewById(R.id.zoomResultLayout);
        resultContainer = rootView.findViewById(R.id.zoomResultContainer);
        animationBackground = rootView.findViewById(R.id.resultAnimationBackground);
        animationForeground = rootView.findViewById(R.id.resultAnimationForeground);
        resultFrame = rootView.findViewById(R.id.resultFrame);
        // The background is tinted white when useWhiteBackground is set and with the configured
        // background color otherwise. Outside identity checks, its alpha becomes 255 when
        // hapticFeedback is set and otherwise the alpha of that same chosen color.
        ThemeHelper.applyBackgroundTint(backgroundView, LicenseStatusChecker.useWhiteBackground ? Color.WHITE : LicenseStatusChecker.defaultInstance.layoutSettings.backgroundColor);

        if(!getArguments().getBoolean("isIdentityCheck")) {
            backgroundView.getBackground().setAlpha(LicenseStatusChecker.defaultInstance.hapticFeedback ? 255 : ThemeHelper.getColorAlpha(getActivity(), LicenseStatusChecker.useWhiteBackground ? Color.WHITE : LicenseStatusChecker.defaultInstance.layoutSettings.backgroundColor));
        }

        // ratio scales every size below. scaleMultiplier compares the device ratio to 1.7777778
        // (16/9), and widthRatio compares the full screen width to 340 dp. For example, a
        // deviceRatio of 2.0 gives 1.125, and a screen exactly 340 dp wide gives widthRatio 1, so
        // ratio is 1.125.
        float deviceRatio = LicenseValidator.getDeviceRatio();
        float scaleAdjust = 1.7777778f;
        float scaleMultiplier = deviceRatio / scaleAdjust;

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        float widthRatio = width / DisplayHelper.dpToPx(340);
        float ratio = widthRatio * scaleMultiplier;

        float sizeScale = LicenseStatusChecker.defaultInstance.textStyle.scale;

        resultFrame.getLayoutParams().height = (int)AppHelpers.computeScaledSize(80, ratio, sizeScale);
        resultFrame.getLayoutParams().width = (int)AppHelpers.computeScaledSize(80, ratio, sizeScale);
        // Colors come from pendingInstance once LicenseStatusChecker.isReady() is true, and from
        // defaultInstance otherwise. SRC_IN paints the color over the image's visible pixels while
        // keeping its alpha shape; showResult clears the background filter when a custom image is
        // used.
        animationBackground.setColorFilter(ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).layoutSettings.animationBackgroundColor), PorterDuff.Mode.SRC_IN);
        animationForeground.setColorFilter(ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).layoutSettings.animationForegroundColor), PorterDuff.Mode.SRC_IN);
        // mutate() keeps the corner and color edits below from spreading to other users of this
        // resource. The casts expect layer 0 to be a GradientDrawable track and layer 1 a
        // ScaleDrawable wrapping a LayerDrawable with progressFill and progressGlow layers; any
        // other structure throws ClassCastException.
        progressDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.zoom_progress_bar);
        progressDrawable.mutate();
        Drawable ll = progressDrawable.getDrawable(0);
        Drawable lla = ((ScaleDrawable) progressDrawable.getDrawable(1)).getDrawable();
        Drawable progress = ((LayerDrawable) lla).findDrawableByLayerId(R.id.progressFill);
        Drawable black = ((LayerDrawable) lla).findDrawableByLayerId(R.id.progressGlow);
        int o = (int)AppHelpers.computeScaledSize(3, ratio, sizeScale);
        ((GradientDrawable) progress).setCornerRadius(o);
        o = (int)AppHelpers.computeScaledSize(3, ratio, sizeScale);
        ((GradientDrawable) ll).setCornerRadius(o);
        o = (int)AppHelpers.computeScaledSize(3, ratio, sizeScale);
        ((GradientDrawable) black).setCornerRadius(o);
        int resolvedColor = (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).layoutSettings.trackColor;
        // resolveColorSource tells whether the setting holds a resource id, which is resolved
        // through ContextCompat, or a literal color. A result matched by neither case leaves the
        // track's XML color in place.
        switch(ThemeHelper.resolveColorSource(progressBar.getContext(), resolvedColor)) {
            case RESOURCE:
                ((GradientDrawable) ll).setColor(ContextCompat.getColor(progressBar.getContext(), resolvedColor));
                break;
            case COLOR:
                ((GradientDrawable) ll).setColor(resolvedColor);
                break;
        }
        // The glow takes the fill color passed through withScaledAlpha with 0.5f, so it follows
        // the fill's hue.
        int color = (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).layoutSettings.fillColor;
        switch(ThemeHelper.resolveColorSource(progressBar.getContext(), color)) {
            case RESOURCE:
                ((GradientDrawable) progress).setColor(ContextCompat.getColor(progressBar.getContext(), color));
                ((GradientDrawable) black).setColor(ThemeHelper.withScaledAlpha(ContextCompat.getColor(progressBar.getContext(), color), 0.5f));
                break;
            case COLOR:
                ((GradientDrawable) progress).setColor(color);
                ((GradientDrawable) black).setColor(ThemeHelper.withScaledAlpha(color, 0.5f));

                break;
        }
        // The cast requires progressBar's parent to be a LinearLayout; the same holds for
        // progressText and resultText below.
        progressBar.setProgressDrawable(progressDrawable);
        LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams)progressBar.getLayoutParams();
        progressParams.height = (int)AppHelpers.computeScaledSize(6, ratio, sizeScale);
        progressParams.topMargin = (int)AppHelpers.computeScaledSize(25, ratio, sizeScale);
        progressBar.setLayoutParams(progressParams);
        ThemeHelper.applyHintColor(progressText);
        ThemeHelper.applyHintColor(resultText);
        progressText.setTypeface(LicenseStatusChecker.defaultInstance.layoutSettings.typeface);
        resultText.setTypeface(LicenseStatusChecker.defaultInstance.layoutSettings.typeface);
        progressText.setLetterSpacing(LicenseStatusChecker.defaultInstance.layoutSettings.letterSpacing);
        resultText.setLetterSpacing(LicenseStatusChecker.defaultInstance.layoutSettings.letterSpacing);
        if (getArguments().getBoolean("isIdentityCheck")) {
            progressText.setText(getResources().getString(R.string.zoom_result_idscan_upload_message));
        } else {
            progressText.setText(getResources().getString(R.string.zoom_result_facemap_upload_message));
        }

        // Text size in sp is textSizeScale × ratio × sizeScale. With textSizeScale 16, ratio 1.125
        // and sizeScale 1, this gives 18 sp.
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.layoutSettings.textSizeScale * ratio * sizeScale);
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.layoutSettings.textSizeScale * ratio * sizeScale);
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)progressText.getLayoutParams());
        layoutParams.topMargin = (int)AppHelpers.computeScaledSize(15, ratio, sizeScale);
        layoutParams.leftMargin = (int)AppHelpers.computeScaledSize(20, ratio, sizeScale);
        layoutParams.rightMargin = (int)AppHelpers.computeScaledSize(20, ratio, sizeScale);
        progressText.setLayoutParams(layoutParams);

        layoutParams = ((LinearLayout.LayoutParams)resultText.getLayoutParams());
        layoutParams.topMargin = (int)AppHelpers.computeScaledSize(15, ratio, sizeScale);
        layoutParams.leftMargin = (int)AppHelpers.computeScaledSize(20, ratio, sizeScale);
        layoutParams.rightMargin = (int)AppHelpers.computeScaledSize(20, ratio, sizeScale);
        resultText.setLayoutParams(layoutParams);

        // The indicator and the spinner get the same 80-base square as resultFrame, so whichever
        // one is shown takes the same space.
        ViewGroup.LayoutParams sizeParams = (customIndicator.getLayoutParams());
        sizeParams.height = (int)AppHelpers.computeScaledSize(80, ratio, sizeScale);
        sizeParams.width = (int)AppHelpers.computeScaledSize(80, ratio, sizeScale);
        customIndicator.setLayoutParams(sizeParams);

        sizeParams = (spinner.getLayoutParams());
        sizeParams.height = (int)AppHelpers.computeScaledSize(80, ratio, sizeScale);
        sizeParams.width = (int)AppHelpers.computeScaledSize(80, ratio, sizeScale);
        spinner.setLayoutParams(sizeParams);

        // A nonzero getItemLevel() is used as an image resource for a custom indicator. After
        // clearAnimation drops any earlier animation, it spins endlessly from 0 to 360 degrees
        // around its own center (pivot type 1 at 0.5, 0.5). Zero falls back to the colored spinner
        // drawable.
        if (ThemeHelper.getItemLevel() != 0) {
            customIndicator.setImageResource(ThemeHelper.getItemLevel());
            customIndicator.clearAnimation();
            customIndicator.setVisibility(View.VISIBLE);

            RotateAnimation rotate;
            rotate = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setDuration(LicenseStatusChecker.defaultInstance.layoutSettings.animationDuration);
            rotate.setRepeatCount(Animation.INFINITE);
            customIndicator.startAnimation(rotate);

        } else {
            final ProgressDrawable holder = new SpinnerDrawable();
            int resolvedColor1 = (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).layoutSettings.spinnerColor;
            switch(ThemeHelper.resolveColorSource(spinner.getContext(), resolvedColor1)) {
                case RESOURCE:

                    holder.setIndicatorColor(ContextCompat.getColor(spinner.getContext(), resolvedColor1));
                    break;
                case COLOR:
                    holder.setIndicatorColor(resolvedColor1);
                    break;
            }

            spinner.setIndeterminateDrawable(holder);
            spinner.setVisibility(View.VISIBLE);
        }
        // With showProgressBar set, the bar is shown and ProgressAnimTask starts its fill;
        // INVISIBLE otherwise keeps the bar's space in the layout. runOnUiThread runs a task
        // immediately when called on the UI thread, as it is here.
        if (LicenseStatusChecker.defaultInstance.layoutSettings.showProgressBar) {
            progressBar.setVisibility(View.VISIBLE);

            getActivity().runOnUiThread(new ProgressAnimTask(this, ZoomResultsFragment.this));
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
        getActivity().runOnUiThread(new FadeInTask(this, this));

        return rootView;
    }

    /**
     * Ends the progress phase by cancelling the timeout before anything else, so a detached
     * fragment cannot trigger finishCapture later. It then sets resultText and starts
     * ProgressFinishTask with onDone. It returns without touching views or calling onDone when
     * there is no activity.
     */
    public final void showOutcome(boolean success, @Nullable String overrideResultText, @NonNull Runnable onDone) {
        handler.removeCallbacks(timeoutTask);
        if (getActivity() == null) {
            return;
        }
        // ConsentConfig.resultSuccessMessage overrides the built-in success string when non-null.
        // A failed identity check uses overrideResultText or the idscan failure string. Every
        // other case, including non-identity failures, gets the success text, which the
        // non-identity failure path never fades in.
        String content = ConsentConfig.resultSuccessMessage;
        if (content == null) {
            content = getResources().getString(R.string.zoom_result_success_message);
        }
        if (getArguments().getBoolean("isIdentityCheck") && !success) {
            if (overrideResultText == null) {
                resultText.setText(getResources().getString(R.string.zoom_result_idscan_unsuccess_message));
            } else {
                resultText.setText(overrideResultText);
            }
        } else {
            resultText.setText(content);
        }

        getActivity().runOnUiThread(new ProgressFinishTask(this, this, success, onDone));
    }

    /**
     * Accepts only values no greater than 1 and above the bar's current fraction (progress / max);
     * anything else returns without re-arming the timeout. An accepted value maps to 10000 × p −
     * 1000, so p = 0.5 gives 4000. The bar moves only when that value is above its current
     * progress, so values up to 0.1 map to 0 or less and never move it, yet they still re-arm the
     * timeout.
     */
    public final void updateProgress(float normalizedProgress) {
        // progressBar stays null until onCreateView runs, so earlier calls are dropped.
        if (progressBar == null) {
            return;
        }
        float holder = (float)progressBar.getProgress() / (float)progressBar.getMax();
        if(!(normalizedProgress <= 1 && holder < normalizedProgress)) {
            return;
        }
        float scaled = 10000f * normalizedProgress;
        scaled -= 1000f;
        if(scaled > progressBar.getProgress()) {
            // Ending the running animator first stops it from overwriting the new value on later
            // frames; end() jumps it to its target just before setProgress replaces that value.
            if(progressAnimator != null) {
                progressAnimator.end();
                progressAnimator = null;
            }
            // The animated setProgress(int, boolean) exists from API 24 (N); older versions jump
            // straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(Math.round(scaled), true);
            } else {
                progressBar.setProgress(Math.round(scaled));
            }
        }
        // Every accepted update restarts the 60 s timeout, so it fires only after a full minute
        // with no accepted update.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 1000 * 60);
    }

    /**
     * Chooses the result image and starts ShowResultTask. When isReady() is true, the
     * pendingInstance resource wins unless it is 0, in which case defaultInstance's is used;
     * otherwise defaultInstance's is used directly. A resolved 0 means no image, and
     * ShowResultTask plays the animated vector background instead. Returns without calling onDone
     * when the fragment has no activity.
     */
    public final void showResult(boolean success, @NonNull Runnable onDone) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int resolvedResId;
        if (success) {
            if (LicenseStatusChecker.isReady()) {
                int resId = LicenseStatusChecker.pendingInstance.layoutSettings.successImageRes;
                if (resId != 0) {
                    resolvedResId = resId;
                } else {
                    resolvedResId = LicenseStatusChecker.defaultInstance.layoutSettings.successImageRes;
                }
            } else {
                resolvedResId = LicenseStatusChecker.defaultInstance.layoutSettings.successImageRes;
            }
        } else {
            if (LicenseStatusChecker.isReady()) {
                int resId = LicenseStatusChecker.pendingInstance.layoutSettings.failureImageRes;
                if (resId != 0) {
                    resolvedResId = resId;
                } else {
                    resolvedResId = LicenseStatusChecker.defaultInstance.layoutSettings.failureImageRes;
                }
            } else {
                resolvedResId = LicenseStatusChecker.defaultInstance.layoutSettings.failureImageRes;
            }
        }
        boolean isDefined = resolvedResId != 0;
        // A custom image replaces the previous drawable and drops the SRC_IN tint set in
        // onCreateView, so the image shows in its own colors.
        if (isDefined) {
            animationBackground.setImageDrawable(null);
            animationBackground.clearColorFilter();
            animationBackground.invalidate();
        }
        activity.runOnUiThread(new ShowResultTask(this, this, isDefined, resolvedResId, success, onDone));
    }
}
