package com.jalvolia.zoom.sdk.libs;

/**
 * Marks the SDK's own field-by-field type adapters (ResultTypeAdapter, SettingsTypeAdapter...).
 * {@link app.background.tasks.CaptureUtils#resolveAdapter} prefers an adapter of this kind, as it
 * prefers Gson's reflective one, over a built-in adapter for the runtime type.
 */
public interface ObjectTypeAdapter {
}
