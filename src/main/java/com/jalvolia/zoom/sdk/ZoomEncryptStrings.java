package com.jalvolia.zoom.sdk;

/**
 * Marker interface of the face-scan SDK's string-protection classes (app.background.tasks.ZoomStringCipher, ErrorLogger,
 * ...). Nothing is called through it.
 */
public interface ZoomEncryptStrings {
}
