/*
 * Sets up the account activity's toolbar view: it binds the view, wires the back action,
 * configures and fetches Remote Config, and attaches click listeners. The fetch result decides the
 * update button's visibility through UpdateTokenButtonListener. That listener reads the activity's
 * remoteConfig field, so the field must be assigned before the fetch starts, as it is here.
 */
package app.ui.security.settings;

import android.view.View;

import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ToolbarLayoutBinding;

import unnamed.AccountClickListener;

public final class SecurityPrivacyViewInitializer extends Lambda implements Function1 {
    public final BAActivityAccount activity;
    public SecurityPrivacyViewInitializer(BAActivityAccount activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ToolbarLayoutBinding binding = ToolbarLayoutBinding.bind(it);
        binding.toolbar.setBackListener(new SecurityDialogBackAction(this));
        FirebaseRemoteConfigSettings configSettings = RemoteConfigKt.remoteConfigSettings(FetchIntervalConfigurator.INSTANCE);
        BAActivityAccount account = this.activity;
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseRemoteConfig.getInstance()");
        account.remoteConfig = instance;
        // This call returns a Task that is not waited on before the fetch below starts.
        this.activity.remoteConfig.setConfigSettingsAsync(configSettings);
        this.activity.remoteConfig.fetchAndActivate().addOnCompleteListener(new UpdateTokenButtonListener(binding, this));
        // Both listeners are the same class, told apart by the 0 and the 1 passed along with this
        // initializer.
        binding.constraintRoot.setOnClickListener(new AccountClickListener(0, this));
        binding.btnUpdate.setOnClickListener(new AccountClickListener(1, this));
        return Unit.INSTANCE;
    }
}
