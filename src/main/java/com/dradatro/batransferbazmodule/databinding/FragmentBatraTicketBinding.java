/*
 * Binds the ticket screen layout, whose linear-layout root holds a finish button, a share control
 * with its icon, a content section, an icon holder, a header view, text fields for account, date,
 * folio and reference, and a money text view for the amount. Callers inflate the layout through
 * either inflate overload, or pass an existing root to bind, and then read the public fields
 * instead of searching the view tree. Binding is all or nothing: every child id must resolve, or
 * bind throws naming the first absent one.
 */
package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.batransferbazmodule.R;

public final class FragmentBatraTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFinalizar;

    @NonNull
    public final RoundableLayout btnShare;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Always the same object as rootView, exposed as a public field so the outer layout can be
     * reached like any other child.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RoundableLayout rlIcon;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFolio;

    @NonNull
    public final TextViewMoneyV2 tvMoneyCheck;

    @NonNull
    public final TextView tvRefernce;

    @NonNull
    public final View vHeader;

    private FragmentBatraTicketBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinalizar,
                                       @NonNull RoundableLayout btnShare, @NonNull ImageView icShare,
                                       @NonNull LinearLayout llContent, @NonNull LinearLayout mainLayout,
                                       @NonNull RoundableLayout rlIcon, @NonNull TextView tvAccount,
                                       @NonNull TextView tvDate, @NonNull TextView tvFolio,
                                       @NonNull TextViewMoneyV2 tvMoneyCheck, @NonNull TextView tvRefernce,
                                       @NonNull View vHeader) {
        this.rootView = rootView;
        this.btnFinalizar = btnFinalizar;
        this.btnShare = btnShare;
        this.icShare = icShare;
        this.llContent = llContent;
        this.mainLayout = mainLayout;
        this.rlIcon = rlIcon;
        this.tvAccount = tvAccount;
        this.tvDate = tvDate;
        this.tvFolio = tvFolio;
        this.tvMoneyCheck = tvMoneyCheck;
        this.tvRefernce = tvRefernce;
        this.vHeader = vHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBatraTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatraTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView below rather than given to the inflater; when
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.fragment_batra_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatraTicketBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each first stores its id, so a break leaves id set to
        // the missing child; when all eleven are found, the block returns and the error lines
        // after it are never reached.
        missingId: {
            id = R.id.btnFinalizar;
            Button btnFinalizar = rootView.findViewById(id);
            if (btnFinalizar == null) {
                break missingId;
            }

            id = R.id.btn_share;
            RoundableLayout btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.ic_share;
            ImageView icShare = rootView.findViewById(id);
            if (icShare == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // The main layout is the root itself, so it needs no id lookup and no null check; the
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.rl_icon;
            RoundableLayout rlIcon = rootView.findViewById(id);
            if (rlIcon == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_folio;
            TextView tvFolio = rootView.findViewById(id);
            if (tvFolio == null) {
                break missingId;
            }

            id = R.id.tv_money_check;
            TextViewMoneyV2 tvMoneyCheck = rootView.findViewById(id);
            if (tvMoneyCheck == null) {
                break missingId;
            }

            id = R.id.tv_refernce;
            TextView tvRefernce = rootView.findViewById(id);
            if (tvRefernce == null) {
                break missingId;
            }

            id = R.id.v_header;
            // The header is bound as a plain View, so any view type under this id passes.
            View vHeader = rootView.findViewById(id);
            if (vHeader == null) {
                break missingId;
            }

            return new FragmentBatraTicketBinding((LinearLayout) rootView, btnFinalizar, btnShare,
                    icShare, llContent, mainLayout, rlIcon, tvAccount, tvDate, tvFolio, tvMoneyCheck,
                    tvRefernce, vHeader);
        }
        // getResourceName turns the integer id into its full resource name for the message. For
        // example, a layout without the date text passes six lookups, then fails here with the
        // tv_date name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
