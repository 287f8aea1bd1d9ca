/*
 * Carries no state; the factories here only check that it is non-null.
 */
package app.di.module;

public final class ServiceModule {

    public ServiceModule() {

    }
}
