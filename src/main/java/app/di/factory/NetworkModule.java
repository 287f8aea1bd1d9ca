/*
 * Stateless module object; RetrofitProvider only checks that it is not null.
 */
package app.di.factory;

public final class NetworkModule {
  public NetworkModule() {
  }
}
