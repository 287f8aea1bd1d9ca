package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dradatro.bienestarazteca.R;
import com.jalvolia.zoom.sdk.ZoomSessionActivity;
import com.jalvolia.zoom.sdk.as;
import com.jalvolia.zoom.sdk.bf;
import com.jalvolia.zoom.sdk.bk;
import com.jalvolia.zoom.sdk.p_2$com5;
import com.jalvolia.zoom.sdk.NativeSdkLoader;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Timer;

// Fragemento de la UI nativa
public abstract class ZoomDialogFragment extends Fragment {
    /**
     * View fields stay null until onViewCreated assigns them, and applyStyle and refreshState
     * dereference them without checks, so neither may run before that.
     */
    public View centerContentView;
    public bf backgroundView;
    public ViewGroup bottomLayout;
    public ImageView backButton;
    public ViewGroup foregroundLayout;
    public RelativeLayout guidanceTransitionView;
    public TextView iconSubtextView;
    public ImageView dialogImage;
    public TextView headerView;
    public TextView text1View;
    public TextView text2View;
    public TextView text3View;
    public TextView text4View;
    public as actionButton;

    public View rootView;

    public Drawable normalBackground;
    public Drawable highlightBackground;

    public Animator fadeOutAnimator;
    public Handler handler;

    public boolean layoutDone = false;

    @Nullable
    public AnimatorSet transitionAnimatorSet;

    // Monitor del modo de iluminación.
    @Nullable
    public bk sessionMonitor;

    @Nullable
    public com.jalvolia.zoom.sdk.p_2.B sessionCallback;

    /**
     * Entering uses the default animator. Exiting uses fadeOutAnimator only once the action button
     * has been released, which sets it to a 1000 ms fade. Its target is left null, and the
     * fragment transition attaches it to this fragment's view.
     */
    @Override
    public Animator onCreateAnimator(final int transit, final boolean enter, final int nextAnim) {
        final Animator returnAnimator;
        if (enter) {
            returnAnimator = super.onCreateAnimator(transit, enter, nextAnim);
        } else {
            if (fadeOutAnimator != null) {
                returnAnimator = fadeOutAnimator;
            } else {
                returnAnimator = super.onCreateAnimator(transit, enter, nextAnim);
            }
        }
        return returnAnimator;
    }

    // Fragmento del Layout Externo
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zoom_dialog_fragment, container, false);
        return rootView;
    }

    // Estado de la Pausa en la Capa de UI
    @Override
    public void onPause() {
        super.onPause();
        rootView.removeCallbacks(null);
        // Cancelling an animator still fires onAnimationEnd, so the end action passed to
        // animateFadeOut runs even when the fragment pauses mid-fade.
        if (transitionAnimatorSet != null) {
            transitionAnimatorSet.cancel();
        }
    }

    // Fragmento de la Vista sesión de Inicio en la capa de la UI
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        centerContentView = view.findViewById(R.id.centerContentView);
        backgroundView = view.findViewById(R.id.zoomDialogBackground);
        bottomLayout = view.findViewById(R.id.bottomLayout);
        foregroundLayout = view.findViewById(R.id.zoomDialogForeground);
        backButton = view.findViewById(R.id.backButton);
        iconSubtextView = view.findViewById(R.id.zoomDialogIconSubtext);
        dialogImage = view.findViewById(R.id.zoomDialogImage);
        headerView = view.findViewById(R.id.zoomDialogHeader);
        text1View = view.findViewById(R.id.zoomDialogText1);
        text2View = view.findViewById(R.id.zoomDialogText2);
        text3View = view.findViewById(R.id.zoomDialogText3);
        text4View = view.findViewById(R.id.zoomDialogText4);
        actionButton = view.findViewById(R.id.zoomDialogActionButton);
        guidanceTransitionView = view.findViewById(R.id.guidanceTransitionView);

        // The session starts only when the footer is configured on, the activity has a session
        // view and camera permission is granted. Most of startSession's work is posted with
        // delays, so applyStyle below still styles the views first.
        ZoomSessionActivity activity = (ZoomSessionActivity) getActivity();
        if (LicenseStatusChecker.defaultInstance.showFooter) {
            ZoomSessionActivity activity1 = (ZoomSessionActivity) getActivity();
            if ((activity1 != null ? activity1.sessionView : null) != null && activity != null
                    && activity.getCameraPermissionState() == CameraHost.PermissionState.GRANTED) {
                startSession(activity);
            }
        }
        applyStyle();
    }

    /**
     * Both buttons start disabled here and are enabled only by the task posted at the end.
     */
    public void applyStyle() {

        backButton.setEnabled(false);

        if (LicenseStatusChecker.defaultInstance.iconStyle.mode != IconStyle.Mode.DISABLED) {
            backButton.setImageResource(ThemeHelper.getTabIndex());
        }

        // DISABLED and HIDDEN both hide the button. The only difference is that DISABLED also
        // skips setting the icon above.
        switch (LicenseStatusChecker.defaultInstance.iconStyle.mode) {
            case MOVE_RIGHT: {
                // Alinea el botón a la derecha
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams)backButton.getLayoutParams();
                // The start rule must be removed as well as the end rule added, or the button
                // keeps its start anchor.
                rl.removeRule(RelativeLayout.ALIGN_PARENT_START);
                rl.addRule(RelativeLayout.ALIGN_PARENT_END);
                backButton.setLayoutParams(rl);
                break;
            }
            case DISABLED: {
                backButton.setVisibility(View.GONE);
                break;
            }
            case HIDDEN: {
                backButton.setVisibility(View.GONE);
                break;
            }
            case ENABLED:
            default:
        }

        // A device whose ratio value equals 16/9 gives a factor of 1. Taller ratios enlarge the
        // text and shorter ones shrink it.
        float dipValue = DisplayHelper.deviceRatioValue() / 1.7777778F;

        float screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float design_width = DisplayHelper.dpToPx(340);
        // Example: a screen 1.2 times the 340 dp design width, with a ratio factor of 1 and a text
        // scale of 1, gives scale 1.2, so every text size below grows by 20%.
        float scale = screenWidth / design_width * dipValue * LicenseStatusChecker.defaultInstance.textStyle.scale;

        // Background color.
        RelativeLayout layout = guidanceTransitionView;
        int colorValue;
        // Low-light mode overrides the configured background color for this view.
        if (LicenseStatusChecker.lowLightModeActive) {
            colorValue = -1;
        } else {
            colorValue = LicenseStatusChecker.defaultInstance.animationSettings.backgroundColor;
        }
        // A value that resolves as a resource id is applied as a resource, and a plain color as a
        // color. Anything else falls back to transparent.
        switch(ThemeHelper.resolveColorSource(layout.getContext(), colorValue)) {
            case COLOR_RESOURCE_ID:
                layout.setBackgroundResource(colorValue);
                break;
            case HEX_COLOR:
                layout.setBackgroundColor(colorValue);
                break;
            default:
                layout.setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // Icon assets.
        iconSubtextView.setTypeface(CaptureUtils.secondaryTypeface);
        iconSubtextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.textSize * (float)scale);
        ThemeHelper.applyTextColor(iconSubtextView);

        // Header.
        headerView.setTypeface(CaptureUtils.secondaryTypeface);
        ThemeHelper.applyTextColor(headerView);

        // Large text primary.
        headerView.setTypeface(CaptureUtils.secondaryTypeface);
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.headerTextSize * scale);

        // Large text fallback.
        text1View.setTypeface(CaptureUtils.regularTypeface);
        text2View.setTypeface(CaptureUtils.regularTypeface);
        text3View.setTypeface(CaptureUtils.regularTypeface);
        text4View.setTypeface(CaptureUtils.regularTypeface);

        text1View.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.textSize * scale);
        text2View.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.textSize * scale);
        text3View.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.textSize * scale);
        text4View.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.textSize * scale);

        // Body text colors.
        ThemeHelper.applyTextColor(text1View);
        ThemeHelper.applyTextColor(text2View);
        ThemeHelper.applyTextColor(text3View);
        ThemeHelper.applyTextColor(text4View);

        // Letter spacing.
        headerView.setLetterSpacing(LicenseStatusChecker.defaultInstance.animationSettings.headerLetterSpacing);
        text1View.setLetterSpacing(0);
        text2View.setLetterSpacing(0);
        text3View.setLetterSpacing(0);
        text4View.setLetterSpacing(0);
        iconSubtextView.setLetterSpacing(0);

        // Requires an attached activity, so applyStyle must not run after detach.
        normalBackground = ContextCompat.getDrawable(getActivity(), R.drawable.zoom_button_background);
        highlightBackground = ContextCompat.getDrawable(getActivity(), R.drawable.zoom_button_highlight_background);

        // Colors come from the pending config once the SDK reports ready, otherwise from the
        // current config. Sizes and spacing always use the current config.
        actionButton.setTextColor((LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.textColor);
        actionButton.setEnabled(false);
        actionButton.setTypeface(CaptureUtils.primaryTypeface);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, LicenseStatusChecker.defaultInstance.animationSettings.buttonTextSize * scale);

        int fillColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.buttonFillColor);
        int highlightFillColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.highlightFillColor);
        int strokeColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.strokeColor);
        ThemeHelper.applyButtonTint(getActivity(), actionButton, normalBackground, fillColor);
        ThemeHelper.applyButtonTint(getActivity(), actionButton, highlightBackground, highlightFillColor);
        // Padding is rounded to whole pixels but the radius stays fractional. For example, a
        // padding of 10.6 px after scaling becomes 11.
        ThemeHelper.applyButtonStrokeAndRadius(
                getActivity(),
                actionButton,
                normalBackground,
                strokeColor,
                Math.round(DisplayHelper.dpToPx(ThemeHelper.getScaledPadding()) * LicenseStatusChecker.defaultInstance.textStyle.scale),
                DisplayHelper.dpToPx(ThemeHelper.getScaledCornerRadius()) * LicenseStatusChecker.defaultInstance.textStyle.scale
        );
        ThemeHelper.applyButtonStrokeAndRadius(
                getActivity(),
                actionButton,
                highlightBackground,
                strokeColor,
                Math.round(DisplayHelper.dpToPx(ThemeHelper.getScaledPadding()) * LicenseStatusChecker.defaultInstance.textStyle.scale),
                DisplayHelper.dpToPx(ThemeHelper.getScaledCornerRadius()) * LicenseStatusChecker.defaultInstance.textStyle.scale
        );

        actionButton.setBackground(normalBackground);
        actionButton.setLetterSpacing(LicenseStatusChecker.defaultInstance.animationSettings.buttonLetterSpacing);
        // These views stay invisible until the first layout pass fades them in, so they never show
        // at their unscaled size.
        actionButton.setAlpha(0);
        backButton.setAlpha(0);
        centerContentView.setAlpha(0);

        ViewTreeObserver viewTreeObserver = actionButton.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires repeatedly, and the size changes below trigger another pass.
                // The flag keeps the resize and fade to a single run, because the listener is
                // never removed.
                if (!layoutDone) {
                    layoutDone = true;
                    int height = (int) (DisplayHelper.dpToPx(60) * scale);
                    int backDimen = (int) (DisplayHelper.dpToPx(40) * scale);
                    int backMargin = (int) (DisplayHelper.dpToPx(20) * scale);
                    int backPadding = (int) (DisplayHelper.dpToPx(10) * scale);
                    int backMarginsExtra = (int) (DisplayHelper.dpToPx(10) * scale);

                    // Ajusta márgenes y tamaños de los botones según la escala.
                    RelativeLayout.LayoutParams lprams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
                    lprams.setMargins(0, 0, 0, backMargin);
                    bottomLayout.setLayoutParams(lprams);

                    float screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    // Example: a 1080 px wide screen, a text scale of 1 and a 60 px margin give
                    // 960 px. A ratio of -1 means full width, so 960. A ratio of 0.5 gives 480.
                    // The result is then clamped between the button height and 960, and because
                    // the upper bound is applied last it wins if the height exceeds it.
                    float actionButtonWidth = (screenWidth * LicenseStatusChecker.defaultInstance.textStyle.scale) - (backMargin * 2);
                    float additionalWidth = actionButtonWidth * (LicenseStatusChecker.defaultInstance.animationSettings.minWidthRatio == -1 ? 1 : LicenseStatusChecker.defaultInstance.animationSettings.minWidthRatio);
                    additionalWidth = Math.max(height, additionalWidth);
                    additionalWidth = Math.min(actionButtonWidth, additionalWidth);
                    actionButton.setLayoutParams(new LinearLayout.LayoutParams((int) additionalWidth, height));
                    actionButton.requestLayout();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
                    lp.setMargins(backMarginsExtra, backMarginsExtra, 0, 0);
                    lp.setMarginStart(backMarginsExtra);
                    lp.setMarginEnd(backMarginsExtra);
                    backButton.setLayoutParams(lp);
                    backButton.setPadding(backPadding, backPadding, backPadding, backPadding);
                    backButton.getLayoutParams().height = backDimen;
                    backButton.getLayoutParams().width = backDimen;
                    backButton.requestLayout();
                    actionButton.animate().alpha(1).setDuration(300);
                    backButton.animate().alpha(1).setDuration(300);
                    centerContentView.animate().alpha(1).setDuration(300);
                }
            }
        });
        // Hides a view in the host activity, so an attached activity is required.
        getActivity().findViewById(R.id.backgroundColor).setVisibility(View.INVISIBLE);
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Allows 10 px of slack beyond the button edge before a drag counts as leaving it.
                // The out-of-bounds test comes before ACTION_UP, so a release outside only
                // restores the alpha. Returning true consumes every event, so no click listener
                // would fire.
                final int buffer = 10;

                // Permite a los usuarios cancelar si eligen presionando fuera del botón "volver".
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    backButton.setAlpha(0.4f);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
                        event.getX() < 0 || event.getX() > (backButton.getWidth() + backButton.getLeft() + buffer) ||
                        event.getY() < 0 || event.getY() > (backButton.getHeight() + backButton.getTop() + buffer)) {
                    backButton.setAlpha(1.0f);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    backButton.setAlpha(1.0f);
                    // Both buttons are disabled before the callback so that a second tap cannot
                    // trigger either action again.
                    backButton.setEnabled(false);
                    int highlightColor = ThemeHelper.resolveColor(getActivity(), LicenseStatusChecker.defaultInstance.animationSettings.textColor);
                    actionButton.setTextColor(highlightColor);
                    actionButton.setEnabled(false);
                    onBackPressed();
                }

                return true;
            }
        });

        actionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While disabled, touches are still consumed, so they give no visual feedback and
                // trigger nothing.
                if (!actionButton.isEnabled()) {
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int highlightColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.highlightTextColor);

                    ThemeHelper.setButtonBackground(actionButton, R.drawable.zoom_button_highlight_background);
                    actionButton.setTextColor(highlightColor);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
                        event.getX() < 0 || event.getX() > actionButton.getWidth() ||
                        event.getY() < 0 || event.getY() > actionButton.getHeight()) {
                    int highlightColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.textColor);

                    ThemeHelper.setButtonBackground(actionButton, R.drawable.zoom_button_background);
                    actionButton.setTextColor(highlightColor);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    int highlightColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.textColor);

                    ThemeHelper.setButtonBackground(actionButton, R.drawable.zoom_button_background);
                    actionButton.setTextColor(highlightColor);
                    backButton.setEnabled(false);
                    actionButton.setEnabled(false);
                    // Must be set before the action runs, so that the exit transition that action
                    // may start picks up this fade in onCreateAnimator.
                    fadeOutAnimator = ObjectAnimator.ofFloat(null, "alpha", 1.0f, 0.0f).setDuration(1000);
                    handleActionClick();
                }
                return true;
            }
        });

        // Buttons become usable only once this posted task runs, after the current UI work. It is
        // skipped entirely if the fragment has already lost its activity.
        rootView.post(new TimedFragmentTask(this) {
            @Override
            public void onFragmentReady() {
                if (getActivity() != null) {
                    backButton.setEnabled(true);
                    actionButton.setEnabled(true);
                    onTransitionComplete();
                }
            }
        });
    }

    /**
     * Runs once, right after both buttons are enabled.
     */
    public abstract void onTransitionComplete();

    /**
     * Runs at the end of every refreshState call.
     */
    public abstract void onViewUpdated();

    /**
     * Runs on release inside the back button, after both buttons have been disabled.
     */
    public abstract void onBackPressed();

    /**
     * Runs on release inside the action button, after both buttons are disabled and
     * fadeOutAnimator is set.
     */
    public abstract void onActionTriggered();

    /**
     * Registered with the session view in startSession and removed from it again in the first
     * method below.
     */
    public final class SessionCallback implements com.jalvolia.zoom.sdk.p_2.B {
        // Fragmento contenedor.
        public final ZoomDialogFragment owner;

        private SessionCallback() {
            owner = ZoomDialogFragment.this;
        }

        /**
         * Re-enables the action button, stops and drops the light monitor, then unregisters this
         * fragment's callback from the session view.
         */
        @Override
        public final void ǃ() {
            owner.actionButton.setEnabled(true);
            final ZoomDialogFragment activity = owner;
            if (activity.sessionMonitor != null) {
                activity.sessionMonitor.NUL();
                activity.sessionMonitor = null;
            }
            final ZoomSessionActivity zoomActivity = (ZoomSessionActivity)activity.getActivity();
            final com.jalvolia.zoom.sdk.p_2 view = (zoomActivity != null) ? zoomActivity.sessionView : null;
            if (view != null) {
                final com.jalvolia.zoom.sdk.p_2.B sessionCallback = activity.sessionCallback;
                // Locks the same object startSession locks while it resets the session view, so
                // removal cannot interleave with that reset.
                synchronized (view) {
                    final Iterator iterator = view.CoM4.iterator();
                    while (iterator.hasNext()) {
                        // Matches by identity. If sessionCallback is already null, this also
                        // removes any references that have been cleared.
                        if (((WeakReference) iterator.next()).get() == sessionCallback) {
                            iterator.remove();
                        }
                    }
                }
                activity.sessionCallback = null;
            }
        }

        /**
         * A null status is ignored. Only NONE changes the phase, and every other status is a
         * no-op.
         */
        @Override
        public final void Ι(final FeedbackMessage status) {
            if (status == null) {
                return;
            }
            switch (status) {
                default:
                    // Do nothing.
                    break;
                case NONE:
                    final ZoomSessionActivity activity = (ZoomSessionActivity)owner.getActivity();
                    final com.jalvolia.zoom.sdk.p_2 view = (activity != null) ? activity.sessionView : null;
                    if (view != null) {
                        view.b = SessionPhase.READY_TO_START_ZOOM_SESSION;
                    }
            }
        }
    }

    /**
     * Sets the pre-session stage and schedules the callback registration and pre-session start
     * after 20 ms. It then either runs light-mode detection or goes straight to face detection.
     */
    public final void startSession(@NonNull final Context context) {
        final ZoomSessionActivity activity = (ZoomSessionActivity) getActivity();
        if (activity != null) {
            activity.scanStage = ScanActivity.ScanStage.PRE_SESSION_STARTED;
        }
        final Fragment activityCopy = ZoomDialogFragment.this;
        // Every delayed task below uses this main-looper handler, so they run on the UI thread in
        // delay order: 20 ms, then 185 ms, then 2000 ms.
        handler = new Handler(Looper.getMainLooper());
        // Espera breve antes de registrar el callback e iniciar la presesión.
        handler.postDelayed(new TimedFragmentTask(this) {
            @Override
            public void onFragmentReady() {
                final ZoomSessionActivity zoomActivity = (ZoomSessionActivity)activityCopy.getActivity();
                final com.jalvolia.zoom.sdk.p_2 view = (zoomActivity != null) ? zoomActivity.sessionView : null;
                // Verificación extra para asegurarnos de que las vistas todavía existen.
                if (view != null) {
                    // Register the callback.
                    sessionCallback = new SessionCallback();
                    // Registered before the state reset, so the callback is in place when the
                    // pre-session starts.
                    view.c(sessionCallback);

                    boolean needToStartNativeSession = true;
                    synchronized (view) {
                        // These fields are reset under the session view's lock, the same lock the
                        // callback uses when unregistering.
                        view.g = 0;
                        view.k = true;
                        view.l = true;
                        // Establece la fase de la sesión.
                        view.b = SessionPhase.DETECTING_LIGHT_MODE;
                        // Los estados 1 y 2 inician la presesión; los estados 3 y 4 no permiten iniciarla.
                        switch (p_2$com5.$SwitchMap$com$jalvolia$zoom$sdk$p_2$c[view.e.ordinal()]) {
                            default:
                                // Do nothing.
                                break;
                            case 1:
                            case 2:
                                // When this check fails the state is left unchanged and the error
                                // path below runs.
                                if (!NativeSdkLoader.b()) {
                                    needToStartNativeSession = false;
                                    break;
                                }
                                view.e = com.jalvolia.zoom.sdk.p_2.c.PRE_SESSION;
                                if (TrustedSession.isNetworkAvailable(context)) {
                                    NativeSdkLoader.f();
                                }
                                if (EncryptedConfig.checkEnabled(context)) {
                                    NativeSdkLoader.i();
                                }
                                com.jalvolia.zoom.sdk.p_2.COm9();
                                break;
                            case 3:
                            case 4:
                                needToStartNativeSession = false;
                                break;
                        }
                    }
                    // Manejar errores en el inicio.
                    if (!needToStartNativeSession) {
                        // The error is reported after the lock is released, and only while an
                        // activity is still attached.
                        final ZoomSessionActivity activity = (ZoomSessionActivity)activityCopy.getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.p(SessionStatus.UNKNOWN_INTERNAL_ERROR, null);
                    }
                }
            }
        }, 20);
        // Light-mode detection runs only when progress is configured on and low-light mode is not
        // already active. Otherwise the session goes straight to face detection.
        if (LicenseStatusChecker.defaultInstance.showProgress && !LicenseStatusChecker.lowLightModeActive) {
            final ZoomSessionActivity zoomActivity = (ZoomSessionActivity) getActivity();
            final com.jalvolia.zoom.sdk.p_2 view = (zoomActivity != null) ? zoomActivity.sessionView : null;
            if (view != null) {
                final ZoomSessionActivity zoomActivity2 = (ZoomSessionActivity) getActivity();
                final com.jalvolia.zoom.sdk.p_2 view2 = (zoomActivity2 != null) ? zoomActivity2.sessionView : null;
                view2.b = SessionPhase.DETECTING_LIGHT_MODE;
                if (getActivity() != null) {
                    final DetectorInitializer task = new DetectorInitializer(this);
                    // The monitor is created off the main thread and written to sessionMonitor
                    // from there. The 185 ms task below reads whatever value the field holds by
                    // then.
                    new RunnableTaskOne(task).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // Tras 2 s, si sigue detectando luz, pasa a la detección de rostro.
                handler.postDelayed(new TimedFragmentTask(this) {
                    @Override
                    public void onFragmentReady() {
                        final ZoomSessionActivity activity = (ZoomSessionActivity)activityCopy.getActivity();
                        final com.jalvolia.zoom.sdk.p_2 view = (activity != null) ? activity.sessionView : null;
                        // Verificación extra para asegurarnos de que las vistas todavía existan.
                        if (view != null) {
                            // This is only a fallback. A phase already moved on by the detector
                            // listener is not overwritten.
                            if (view.b == SessionPhase.DETECTING_LIGHT_MODE) {
                                view.b = SessionPhase.DETECTING_FACE_EXPRESSION;
                            }
                        }
                    }
                }, 2000);
            }
            // Tras una espera breve, arranca el monitor de iluminación.
            handler.postDelayed(new TimedFragmentTask(this) {
                @Override
                public void onFragmentReady() {
                    final ZoomSessionActivity activity = (ZoomSessionActivity)activityCopy.getActivity();
                    final com.jalvolia.zoom.sdk.p_2 view = (activity != null) ? activity.sessionView : null;
                    // Still null if background creation has not finished within 185 ms. In that
                    // case the else branch skips light detection.
                    final bk monitor = sessionMonitor;
                    // Verificación extra para asegurarnos de que el monitor y las vistas todavía existen.
                    if (monitor != null && view != null) {
                        final bk.B listener = detectorListener;
                        synchronized (monitor) {
                            // The monitor holds the listener and the view only weakly.
                            monitor.com5 = new WeakReference<>(listener);
                            monitor.a = new WeakReference<>(view);
                            if (monitor.CoM4 != null) {
                                new Handler().postDelayed(new LightMonitorStartTask(monitor, monitor), 50L);
                                monitor.c = true;
                            }
                            LightMonitorTimerTask timerTask = new LightMonitorTimerTask(monitor);
                            Timer timer = monitor.COm9 = new Timer();
                            try {
                                // First tick at 500 ms, then every 1000 ms. java.util.Timer throws
                                // IllegalStateException if it is already cancelled, and that is
                                // swallowed here, so monitoring just does not run.
                                timer.scheduleAtFixedRate(timerTask, 500L, 1000L);
                            } catch (IllegalStateException ignored) {
                            }
                        }
                    } else {
                        final ZoomSessionActivity activity2 = (ZoomSessionActivity)activityCopy.getActivity();
                        final com.jalvolia.zoom.sdk.p_2 view2 = (activity2 != null) ? activity2.sessionView : null;
                        if (view2 != null) {
                            final ZoomSessionActivity activity3 = (ZoomSessionActivity)activityCopy.getActivity();
                            final com.jalvolia.zoom.sdk.p_2 view3 = (activity3 != null) ? activity3.sessionView : null;
                            // Sin monitor, pasa directamente a la detección de rostro.
                            view3.b = SessionPhase.DETECTING_FACE_EXPRESSION;
                        }
                    }
                }
            }, 185);
        }
        else {
            final ZoomSessionActivity activity2 = (ZoomSessionActivity) getActivity();
            final com.jalvolia.zoom.sdk.p_2 view2 = (activity2 != null) ? activity2.sessionView : null;
            if (view2 != null) {
                final ZoomSessionActivity activity3 = (ZoomSessionActivity) getActivity();
                final com.jalvolia.zoom.sdk.p_2 view3 = (activity3 != null) ? activity3.sessionView : null;
                view3.b = SessionPhase.DETECTING_FACE_EXPRESSION;
            }
        }
    }

    /**
     * The set is kept in transitionAnimatorSet so onPause can cancel it. The end action runs on
     * completion or on cancel.
     */
    public final void animateFadeOut(@NonNull final Runnable endAction, final int duration) {
        transitionAnimatorSet = new AnimatorSet();
        transitionAnimatorSet.playTogether(ObjectAnimator.ofFloat(foregroundLayout, View.ALPHA, 1.0f, 0.0f));
        transitionAnimatorSet.setDuration(duration);
        transitionAnimatorSet.addListener(new RunnableAnimatorListener(endAction));
        transitionAnimatorSet.start();
    }

    /**
     * When the SDK is ready, the text, fill and stroke colors are animated toward the pending
     * config. The highlight background is updated immediately, without animation.
     */
    public void refreshState() {

        if (LicenseStatusChecker.defaultInstance.iconStyle.mode != IconStyle.Mode.DISABLED) {
            backButton.setImageResource(ThemeHelper.getTabIndex());
        }

        if (LicenseStatusChecker.isReady()) {
            // Posted so the animations start after the current UI work, with the activity check
            // done in TimedFragmentTask.
            new Handler(Looper.getMainLooper()).post(new ButtonColorAnimationTask(this, this));
            int fillColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.highlightFillColor);
            int strokeColor = ThemeHelper.resolveColor(getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.strokeColor);
            ThemeHelper.applyButtonTint(getActivity(), actionButton, highlightBackground, fillColor);
            ThemeHelper.applyButtonStrokeAndRadius(
                    getActivity(),
                    actionButton,
                    highlightBackground,
                    strokeColor,
                    Math.round(DisplayHelper.dpToPx(ThemeHelper.getScaledPadding()) * LicenseStatusChecker.defaultInstance.textStyle.scale),
                    DisplayHelper.dpToPx(ThemeHelper.getScaledCornerRadius()) * LicenseStatusChecker.defaultInstance.textStyle.scale);
        }
        onViewUpdated();
    }

    public void handleActionClick() {
        onActionTriggered();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Moves the session to face detection. While attached, and with progress or low-light mode on,
     * it also turns low-light mode on.
     */
    public final bk.B detectorListener = new bk.B() {
        @Override
        public final void ı() {
            ZoomSessionActivity activity = (ZoomSessionActivity) getActivity();
            com.jalvolia.zoom.sdk.p_2 view = (activity != null) ? activity.sessionView : null;
            if (view != null) {
                view.b = SessionPhase.DETECTING_FACE_EXPRESSION;
            }
            activity = (ZoomSessionActivity) getActivity();
            if (activity != null && (LicenseStatusChecker.defaultInstance.showProgress || LicenseStatusChecker.lowLightModeActive)) {
                // The flag is static and stays set, so later applyStyle calls use the low-light
                // background and startSession skips light detection.
                LicenseStatusChecker.lowLightModeActive = true;
                NativeSdkLoader.p("fnkey_ZOOMSDK_LIGHTINGMODE", 0);
                NativeSdkLoader.g();
                // runOnUiThread runs the task immediately on the main thread, or posts it when
                // called from another thread.
                activity.runOnUiThread(new ThemeAnimator(activity));
            }
        }
    };
}
