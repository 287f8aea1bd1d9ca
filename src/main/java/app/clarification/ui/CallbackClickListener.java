/*
 * Wraps a no-argument Kotlin function as the delete icon's click listener, running it once per
 * click and ignoring the view.
 */
package app.clarification.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {

   public final Function0 action;

   public CallbackClickListener(final Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      action.invoke();
   }
}
