/*
 * Empty type that the Retrofit and remote data source factories hold and null-check.
 */
package di.provider;

public final class NetworkModule {
}
