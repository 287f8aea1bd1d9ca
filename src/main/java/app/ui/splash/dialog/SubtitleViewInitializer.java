/*
 * Binds the detected-dialog layout and sets its subtitle to the no_vending string resource, read
 * through the splash activity. It then attaches an AcceptClickListener that holds this initializer
 * to the accept button.
 */
package app.ui.splash.dialog;

import android.view.View;
import android.widget.TextView;

import com.dradatro.bienestarazteca.R;
import com.dradatro.bienestarazteca.ui.splash.BASplashActivity;

import app.databinding.BaseDetectedDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleViewInitializer extends Lambda implements Function1 {
    public final BASplashActivity activity;

    public SubtitleViewInitializer(BASplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        BaseDetectedDialogBinding binding = BaseDetectedDialogBinding.bind(it);
        TextView txtSubTituloMnsj = binding.txtSubTituloMnsj;
        Intrinsics.checkNotNullExpressionValue(txtSubTituloMnsj, "txtSubTituloMnsj");
        // The text is resolved through the activity, so it comes from that activity's current
        // resources.
        txtSubTituloMnsj.setText(this.activity.getString(R.string.no_vending));
        View acceptButton = binding.acceptButton;
        // The listener receives this object, whose activity field holds the splash activity.
        acceptButton.setOnClickListener(new AcceptClickListener(this));
        return Unit.INSTANCE;
    }
}
