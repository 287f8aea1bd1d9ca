package com.dradatro.batransferbazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dradatro.bacommonutils.ui.components.ToolbarV2;
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar;
import com.dradatro.batransferbazmodule.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding for fragment_batra_send_to: the frequents list, the new-account, search and radar buttons, the small radar.
 */
public final class FragmentBatraSendToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button batraBtnSearch;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final LinearLayout extendedFabAirbaz;

  @NonNull
  public final ExtendedFloatingActionButton extendedFloatingActionButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BASARippleRadar smallRadar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ToolbarV2 toolbar;

  @NonNull
  public final View view8;

  private FragmentBatraSendToBinding(@NonNull ConstraintLayout rootView, @NonNull Button batraBtnSearch, @NonNull ExtendedFloatingActionButton extendedFab, @NonNull LinearLayout extendedFabAirbaz, @NonNull ExtendedFloatingActionButton extendedFloatingActionButton, @NonNull RecyclerView recycler, @NonNull BASARippleRadar smallRadar, @NonNull TextView textView4, @NonNull ToolbarV2 toolbar, @NonNull View view8) {
    this.rootView = rootView;
    this.batraBtnSearch = batraBtnSearch;
    this.extendedFab = extendedFab;
    this.extendedFabAirbaz = extendedFabAirbaz;
    this.extendedFloatingActionButton = extendedFloatingActionButton;
    this.recycler = recycler;
    this.smallRadar = smallRadar;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatraSendToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatraSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_batra_send_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatraSendToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batra_btn_search;
      Button batraBtnSearch = (Button) rootView.findViewById(id);
      if (batraBtnSearch == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.extended_fab_airbaz;
      LinearLayout extendedFabAirbaz = (LinearLayout) rootView.findViewById(id);
      if (extendedFabAirbaz == null) {
        break missingId;
      }

      id = R.id.extended_floating_action_button;
      ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (extendedFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.small_radar;
      BASARippleRadar smallRadar = (BASARippleRadar) rootView.findViewById(id);
      if (smallRadar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarV2 toolbar = (ToolbarV2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      return new FragmentBatraSendToBinding((ConstraintLayout) rootView, batraBtnSearch, extendedFab, extendedFabAirbaz, extendedFloatingActionButton, recycler, smallRadar, textView4, toolbar, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
