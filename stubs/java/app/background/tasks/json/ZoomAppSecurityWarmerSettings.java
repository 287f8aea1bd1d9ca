/*
 * Stand-in for the face-scan SDK's security settings object (ZoomAppSecurityWarmerSettings), which the tree does not
 * hold: the type of app.background.tasks.SdkConfigPayload's `settings`, kept in the SDK's cached request payloads.
 * Nothing built reads a member of it, so it has none.
 */
package app.background.tasks.json;

public final class ZoomAppSecurityWarmerSettings {
}
