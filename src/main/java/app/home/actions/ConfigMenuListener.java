/*
 * Popup-menu listener that handles only the configDC item. For that item it calls an AppHelpers
 * navigation helper with fixed arguments and reports the click as consumed; any other item returns
 * false so that other handlers can process it.
 */
package app.home.actions;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dradatro.bienestarazteca.R;

import java.util.Objects;

import app.util.AppHelpers;

public final class ConfigMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final HomeFragment owner;

  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    HomeFragment fragment = owner;
    Objects.requireNonNull(fragment);
    boolean handled;
    if (it.getItemId() != R.id.configDC) {
      handled = false;
    } else {
      AppHelpers.goToOpenWithListener(28, null, 2, null);
      handled = true;
    }
    return handled;
  }

  public ConfigMenuListener(HomeFragment owner) {
    this.owner = owner;
  }
}
