/*
 * Holds one BAIOpenInterface in a public static field shared process-wide; it is null until
 * assigned.
 */
package app.di;

import com.dradatro.bainterceptormodule.BAIOpenInterface;

public final class InterceptorHolder {
   public static BAIOpenInterface interceptor;

}
