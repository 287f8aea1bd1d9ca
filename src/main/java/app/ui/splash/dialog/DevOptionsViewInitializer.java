/*
 * Binds the developer-options dialog layout and attaches a DevOptionsClickListener, holding this
 * initializer, to its button. MaintenanceCheckListener passes it as the custom-view setup when it
 * builds the developer-options error dialog.
 */
package app.ui.splash.dialog;

import android.view.View;

import com.dradatro.bienestarazteca.ui.splash.BASplashActivity;

import app.databinding.BaseDevelopOptionsDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DevOptionsViewInitializer extends Lambda implements Function1 {
    public final BASplashActivity activity;

    public DevOptionsViewInitializer(BASplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        View v = (View) o;
        Intrinsics.checkNotNullParameter(v, "it");
        BaseDevelopOptionsDialogBinding binding = BaseDevelopOptionsDialogBinding.bind(v);
        // The listener receives this object, so it can reach the splash activity through the
        // activity field.
        binding.button.setOnClickListener(new DevOptionsClickListener(this));
        return Unit.INSTANCE;
    }
}
