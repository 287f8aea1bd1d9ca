/*
 * Subclass of Error with a required non-null message. It therefore escapes catch blocks written
 * only for Exception.
 */
package app.reflect.descriptor;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedPropertyException extends Error {
	public UnsupportedPropertyException(String message) {
		super(message);
		Intrinsics.checkNotNullParameter(message, "message");
   }
}
