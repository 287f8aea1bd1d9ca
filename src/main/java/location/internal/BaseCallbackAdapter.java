/*
 * Concrete, final subclass of the orientation listener stub that adds no members.
 */
package location.internal;

import app.sdk.play.services.model.DeviceOrientationListenerStub;

public final class BaseCallbackAdapter extends DeviceOrientationListenerStub {
}
