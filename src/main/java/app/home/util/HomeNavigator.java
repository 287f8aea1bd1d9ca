/*
 * Provides an openHome callback that starts the home activity from the stored context.
 */
package app.home.util;

import android.content.Context;
import android.content.Intent;

import com.dradatro.bainterceptormodule.BAIOpenInterface;
import com.dradatro.bienestarazteca.ui.home.BAHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigator {
  public Context context;

  public BAIOpenInterface openInterface = new BAIOpenInterface() {
    @Override
    public void openHome() {
      Context homeContext = HomeNavigator.this.context;
      // context must be set before openHome runs, or this null check throws.
      Intrinsics.checkNotNull(homeContext);
      // NEW_TASK lets the start work from a context that is not an activity.
      homeContext.startActivity((new Intent(HomeNavigator.this.context, BAHomeActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  };
}
