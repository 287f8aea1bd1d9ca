/*
 * Shows the confirmation screen for a submitted clarification. The folio, response date,
 * disclaimer and a JSON-encoded movement are taken from the fragment arguments and written into
 * the bound views. Close ends the host activity; share copies the shown texts into a separately
 * inflated ticket layout, renders it to a bitmap and passes its Uri to the share helper, but only
 * once storage write permission is granted. initView throws unless initBinding has already stored
 * the binding.
 */
package ui.bacl.success;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.bacommonutils.model.BACUDoClarification;
import com.dradatro.bacommonutils.utils.BACUBaseFragment;
import com.dradatro.bacommonutils.utils.image.BACUConvertImage;
import com.dradatro.bacommonutils.utils.screenshot.BACUScreenShotManager;
import com.dradatro.bacommonutils.utils.share.BACUShare;
import com.dradatro.bienestarazteca.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.clarification.binding.ShareBaseBinding;
import app.clarification.binding.TicketBaseBinding;

public final class SuccessDialogFragment extends BACUBaseFragment {
    /**
     * Set by initBinding; the share callback reads it later without a null check.
     */
    public ShareBaseBinding binding;
    /**
     * elapsedRealtime of the last accepted share tap; 0 means no tap yet.
     */
    public long lastClickTime = 0;

    @Override
    public int getLayout() {
        return R.layout.bacl_dialog_success;
    }

    @Override
    public void initBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = ShareBaseBinding.bind(view);
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
        window.setStatusBarColor(requireContext().getColor(R.color.v2_bg_grey_view));
        ShareBaseBinding shareBaseBinding = this.binding;
        // Guard for an unset binding: it throws before any view is touched.
        if (shareBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Bundle arguments = getArguments();
        // Without arguments no text is filled in and neither button gets a listener.
        if (arguments != null) {
            // A missing MOVEMENT falls back to "", which Gson parses to null, so the check on the
            // next line then throws NullPointerException.
            Object fromJson = new Gson().fromJson(arguments.getString("MOVEMENT", ""), BACUDoClarification.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       \u2026ava\n                    )");
            BACUDoClarification moveClarification = (BACUDoClarification) fromJson;
            TextView textView = shareBaseBinding.folio;
            Intrinsics.checkNotNullExpressionValue(textView, "folio");
            textView.setText(arguments.getString("FOLIO", ""));
            TextView textView1 = shareBaseBinding.tvName;
            Intrinsics.checkNotNullExpressionValue(textView1, "tvName");
            Calendar date = Calendar.getInstance();
            // Day and year use Locale.ROOT, while the month pattern below uses the device default
            // locale, so the month name follows the device language, giving text shaped as "dd de
            // MMMM del yyyy".
            SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ROOT);
            String dia = sdfDay.format(new Date());
            SimpleDateFormat sdfMonth = new SimpleDateFormat("MMMM");
            String mes = sdfMonth.format(date.getTime());
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.ROOT);
            String anio = sdfYear.format(new Date());
            textView1.setText(dia + " " + "de" + ' ' + mes + ' ' + "del" + ' ' + anio);
            TextView textView3 = shareBaseBinding.date;
            Intrinsics.checkNotNullExpressionValue(textView3, "date");
            // The DATE argument is inserted into the string resource as its format argument.
            textView3.setText(getString(R.string.bacl_you_have_response_to_day, arguments.getString("DATE", "")));
            TextView textView4 = shareBaseBinding.lblItemDescription;
            Intrinsics.checkNotNullExpressionValue(textView4, "lblItemDescription");
            textView4.setText(arguments.getString("DISCLAIMER", ""));
            TextView textView5 = shareBaseBinding.tvAccount;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvAccount");
            // The amount is shown as the raw string form of getMontoOperacion behind a "$" sign,
            // with no number formatting.
            textView5.setText("$" + moveClarification.getMontoOperacion());
            shareBaseBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Finishes the whole host activity; when the fragment is already detached,
                    // getActivity is null and the tap does nothing.
                    Activity activity = SuccessDialogFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
            shareBaseBinding.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View viewBtn) {
                    // ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - SuccessDialogFragment.this.lastClickTime < 2000) {
                        return;
                    }
                    SuccessDialogFragment.this.lastClickTime = SystemClock.elapsedRealtime();
                    // check() starts the request; the listener below decides what happens next.
                    Dexter.withContext(SuccessDialogFragment.this.requireContext()).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener() {
                        @Override // com.karumi.dexter.listener.single.PermissionListener
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override // com.karumi.dexter.listener.single.PermissionListener
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            Intrinsics.checkNotNull(token);
                            // Continuing the token lets the system permission dialog appear;
                            // without it the request would stall.
                            token.continuePermissionRequest();
                        }

                        @Override // com.karumi.dexter.listener.single.PermissionListener
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // The ticket layout is inflated without a parent and never attached;
                            // it exists only to be drawn into a bitmap.
                            TicketBaseBinding vBindTicketShared = TicketBaseBinding.bind(SuccessDialogFragment.this.getLayoutInflater().inflate(R.layout.bacl_ticket_share, null));
                            TextView textView = vBindTicketShared.tvFolioTicket;
                            Intrinsics.checkNotNullExpressionValue(textView, "vBindTicketShared.tvFolioTicket");
                            TextView textView2 = SuccessDialogFragment.this.binding.folio;
                            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.folio");
                            // Each ticket field copies the text already shown on screen, so the
                            // ticket matches the success view.
                            textView.setText(textView2.getText());
                            TextView textView3 = vBindTicketShared.tvDateTicket;
                            Intrinsics.checkNotNullExpressionValue(textView3, "vBindTicketShared.tvDateTicket");
                            TextView textView4 = SuccessDialogFragment.this.binding.date;
                            Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.date");
                            textView3.setText(textView4.getText());
                            TextView textView5 = vBindTicketShared.tvRequestDate;
                            Intrinsics.checkNotNullExpressionValue(textView5, "vBindTicketShared.tvRequestDate");
                            TextView textView6 = SuccessDialogFragment.this.binding.tvName;
                            Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.tvName");
                            textView5.setText(textView6.getText());
                            TextView textView7 = vBindTicketShared.tvTicketDesc;
                            Intrinsics.checkNotNullExpressionValue(textView7, "vBindTicketShared.tvTicketDesc");
                            TextView textView8 = SuccessDialogFragment.this.binding.lblItemDescription;
                            Intrinsics.checkNotNullExpressionValue(textView8, "mBinding.lblItemDescription");
                            textView7.setText(textView8.getText());
                            TextView textView9 = vBindTicketShared.tvAmount;
                            Intrinsics.checkNotNullExpressionValue(textView9, "vBindTicketShared.tvAmount");
                            TextView textView10 = SuccessDialogFragment.this.binding.tvAccount;
                            Intrinsics.checkNotNullExpressionValue(textView10, "mBinding.tvAccount");
                            textView9.setText(textView10.getText());
                            BACUScreenShotManager screenShotManager = BACUScreenShotManager.INSTANCE;
                            ConstraintLayout constraintLayout = vBindTicketShared.clFrame;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "vBindTicketShared.clFrame");
                            Bitmap bitmap = screenShotManager.viewToBitmap(constraintLayout);
                            // If rendering or saving the image yields null, nothing is shared and
                            // no message is shown.
                            if (bitmap != null) {
                                Uri uri = BACUConvertImage.INSTANCE.getImageUriFromBitmap(bitmap);
                                if (uri != null) {
                                    BACUShare share = BACUShare.INSTANCE;
                                    Context requireContext = SuccessDialogFragment.this.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    share.shareImageUriV2(requireContext, uri);
                                }
                            }
                        }
                    }).check();
                }
            });
        }
    }

    @Override
    public void initDependency(Bundle savedInstance) {
    }
}
