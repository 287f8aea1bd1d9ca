/*
 * Final fragment that extends the shared base fragment and implements the home view and
 * response-callback contracts, adding no members of its own.
 */
package app.home.actions;

import com.dradatro.bacommonutils.utils.BACUBaseFragment;
import com.dradatro.bienestarazteca.ui.fragmenthome.BAHomeFragmentContract;

public final class HomeFragment2 extends BACUBaseFragment implements BAHomeFragmentContract.View, BAHomeFragmentContract.CallBackResponse {
}
