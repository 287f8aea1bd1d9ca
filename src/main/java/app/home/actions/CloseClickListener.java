/*
 * Click listener that finishes the activity hosting the fragment reached through its
 * NoLocationInitializer owner.
 */
package app.home.actions;

import android.view.View;

public final class CloseClickListener implements android.view.View.OnClickListener {
  public final NoLocationInitializer owner;

  @Override
  public final void onClick(View it) {
    // requireActivity throws IllegalStateException if the fragment is no longer attached.
    owner.action.fragment.requireActivity().finish();

  }

  public CloseClickListener(NoLocationInitializer owner) {
    this.owner = owner;
  }
}
