/*
 * An empty deprecated type with no fields; ZoomUiStyle holds one instance of it.
 */
package app.background.tasks;

@Deprecated
public final class LegacyConfig {
    @Deprecated
    public LegacyConfig() {}
}
