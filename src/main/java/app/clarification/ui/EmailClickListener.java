/*
 * Decides which of two callbacks runs when an info row's edit link is tapped, reading the model's
 * title at click time rather than when the listener is built.
 */
package app.clarification.ui;

import android.view.View;

import app.clarification.model.AbstractClarificationModel;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class EmailClickListener implements View.OnClickListener {

   public final AbstractClarificationModel model;

   public final Function0 onEmail;

   public final Function0 onOther;

   public EmailClickListener(final AbstractClarificationModel model, final Function0 onEmail,
       final Function0 onOther) {
      this.model = model;
      this.onEmail = onEmail;
      this.onOther = onOther;
   }

   @Override
   public final void onClick(View view) {
      // items titled with "correo" edit the e-mail, all others the regular data
      final CharSequence charSequence = model.title;
      // The true argument makes the match case-insensitive, so "Correo" or "CORREO" anywhere in
      // the title also selects onEmail.
      if (StringsKt.contains(charSequence, "correo", true)) {
         onEmail.invoke();
      } else {
         onOther.invoke();
      }
   }
}
