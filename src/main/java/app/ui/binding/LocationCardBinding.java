/*
 * Binds the location card layout. bind looks up each required child view by ID under a
 * ConstraintLayout root, and on success wraps the found views in an immutable holder whose getRoot
 * returns that root. Lookups run in a fixed order inside a labelled block; the first missing view
 * breaks out, and the method throws a NullPointerException naming that view's resource.
 * MainScreenBinding calls bind on its nested card view, so a missing card child also fails the
 * main-screen binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public final class LocationCardBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, after the cast; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCollapse;

    @NonNull
    public final LinearLayout btnCollapseClick;

    @NonNull
    public final LinearLayout btnLyHowGo;

    @NonNull
    public final LinearLayout btnLyShare;

    @NonNull
    public final CardView cardViewPoint;

    @NonNull
    public final MaterialCardView lyButtonsGoShare;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvNameLocation;

    public LocationCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnCollapse,
            @NonNull LinearLayout btnCollapseClick,
            @NonNull LinearLayout btnLyHowGo,
            @NonNull LinearLayout btnLyShare,
            @NonNull CardView cardViewPoint,
            @NonNull MaterialCardView lyButtonsGoShare,
            @NonNull TextView tvDirection,
    @NonNull TextView tvNameLocation) {
        this.rootView = rootView;
        this.btnCollapse = btnCollapse;
        this.btnCollapseClick = btnCollapseClick;
        this.btnLyHowGo = btnLyHowGo;
        this.btnLyShare = btnLyShare;
        this.cardViewPoint = cardViewPoint;
        this.lyButtonsGoShare = lyButtonsGoShare;
        this.tvDirection = tvDirection;
        this.tvNameLocation = tvNameLocation;
    }

    @Override
    @NonNull
    public  View getRoot() {
        return rootView;
    }

    @NonNull
    public  static LocationCardBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so the code after the block can
        // report which one was missing. It starts at btnCollapse because that is the first lookup.
        int id = R.id.btnCollapse;
        // The return exits the method; any break skips to the throw that follows the block.
        missingId: {
            ImageView btnCollapse = rootView.findViewById(R.id.btnCollapse);
            if (btnCollapse == null) {
                break missingId;
            }
            id = R.id.btnCollapseClick;
            LinearLayout btnCollapseClick = rootView.findViewById(R.id.btnCollapseClick);
            if (btnCollapseClick == null) {
                break missingId;
            }
            id = R.id.btnLyHowGo;
            LinearLayout btnLyHowGo = rootView.findViewById(R.id.btnLyHowGo);
            if (btnLyHowGo == null) {
                break missingId;
            }
            id = R.id.btnLyShare;
            LinearLayout btnLyShare = rootView.findViewById(R.id.btnLyShare);
            if (btnLyShare == null) {
                break missingId;
            }
            id = R.id.cardViewPoint;
            CardView cardViewPoint = rootView.findViewById(R.id.cardViewPoint);
            if (cardViewPoint == null) {
                break missingId;
            }
            // linearLayout must exist for bind to succeed, yet it is not stored in the binding;
            // the same holds for view further down.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.lyButtonsGoShare;
            MaterialCardView lyButtonsGoShare = rootView.findViewById(R.id.lyButtonsGoShare);
            if (lyButtonsGoShare == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise. It runs after seven lookups, so a missing earlier child is reported
            // before a wrong root type.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.tvDirection;
            TextView tvDirection = rootView.findViewById(R.id.tvDirection);
            if (tvDirection == null) {
                break missingId;
            }
            id = R.id.tvNameLocation;
            TextView tvNameLocation = rootView.findViewById(R.id.tvNameLocation);
            if (tvNameLocation == null) {
                break missingId;
            }
            id = R.id.view;
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            return new LocationCardBinding(constraintRoot, btnCollapse, btnCollapseClick,
                    btnLyHowGo, btnLyShare, cardViewPoint, lyButtonsGoShare, tvDirection, tvNameLocation);
        }
        // Turns the stored ID into its full resource name for the message. For example, if
        // tvDirection is absent, id was set to R.id.tvDirection just before that lookup, so that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
