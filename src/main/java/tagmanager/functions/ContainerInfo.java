/*
 * Builds an identifier for a container from its id and an optional path; only the id is
 * null-checked, and defaultValue is always the empty string.
 */
package tagmanager.functions;

import androidx.annotation.Nullable;

import app.util.AppHelpers;

import java.util.Objects;

public final class ContainerInfo {
    public final String containerId;
    @Nullable
    public final String containerName;
    public final boolean isEnabled;
    @Nullable
    public final String environment;
    @Nullable
    public final String path;
    @Nullable
    public final String defaultValue;

    public ContainerInfo(String containerId, String containerName, @Nullable String path, boolean isEnabled, @Nullable String environment) {
        this.defaultValue = "";
        this.containerId = Objects.requireNonNull(containerId, "null reference");
        this.containerName = containerName;
        this.path = path;
        this.isEnabled = isEnabled;
        this.environment = environment;
    }

    /**
     * Compute the key for the container, which is a combination of the container id plus the path.
     */
    public final String computeKey() {
        // A null path returns the bare container id, so two containers with the same id and no
        // path share a key; otherwise the helper receives the path, "_" and the id in that order.
        String path = this.path;
        if (path == null) {
            return this.containerId;
        }
        String containerId = this.containerId;
        return AppHelpers.concatFour(AppHelpers.lengthPlus(containerId, AppHelpers.lengthPlus(path, 1)), path, "_", containerId);
    }
}
