/*
 * Click listener whose behaviour is picked by actionId at construction; owner must be a
 * SecurityPrivacyViewInitializer, since both actions cast it and then call its activity.
 */
package unnamed;

import android.view.View;

import com.dradatro.bacommonutils.help.BACUCommunication;
import com.dradatro.bacommonutils.help.BACUCommunicationModel;
import com.dradatro.bienestarazteca.ui.activityaccount.BAActivityAccount;

import app.ui.security.settings.SecurityPrivacyViewInitializer;

/**
 * Opens the password change flow (action 0) or the token update flow (action 1)
 * and reports the choice to analytics.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final Object owner;
    public final int actionId;

    public AccountClickListener(int actionId, Object owner) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The navigation call comes before the analytics report, so if navigation throws, nothing
        // is reported.
        switch (actionId) {
            case 0: {
                BACUCommunication.goToOpen(new BACUCommunicationModel(7, null));
                ((SecurityPrivacyViewInitializer) owner).activity.sendAnalytics("cambiar contraseña");
                return;
            }
            case 1: {
                BACUCommunication.goToOpen(new BACUCommunicationModel(26, null));
                ((SecurityPrivacyViewInitializer) owner).activity.sendAnalytics("updateToken");
                return;
            }
            // Any actionId other than 0 or 1 makes every click throw a NullPointerException.
            default:
                throw null;
        }
    }
}
