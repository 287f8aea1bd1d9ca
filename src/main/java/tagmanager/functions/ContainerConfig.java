/*
 * Holds one container's settings: a non-empty id and name, a default flag, a timestamp, and a
 * copied settings map. The timestamp is the only field that can be reassigned after construction.
 */
package tagmanager.functions;

import java.util.HashMap;
import java.util.Map;

import app.core.platform.services.common.ParcelHelper;

public final class ContainerConfig {

  public final String containerId;

  public final String containerName;

  public final boolean isDefault;

  public long timestamp;

  public final Map<String, String> settings;

  public ContainerConfig(String str, String str2, boolean z, long j, Map<String, String> map) {
    ParcelHelper.checkNotEmpty(str);
    ParcelHelper.checkNotEmpty(str2);
    this.containerId = str;
    this.containerName = str2;
    this.isDefault = z;
    this.timestamp = j;
    // The map is copied into a new HashMap, so later changes to the caller's map do not reach this
    // config.
    this.settings = new HashMap(map);
  }
}
