/*
 * Wraps a no-argument Kotlin function as the plain button row's click listener, running it once
 * per click and ignoring the view.
 */
package app.clarification.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {

   public final Function0 action;

   public InvokeClickListener(final Function0 action) {
      this.action = action;
   }

   @Override
   public final void onClick(final View view) {
      action.invoke();
   }
}
