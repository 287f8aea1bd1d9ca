/*
 * Creates a new LoginPresenter on each get call. It combines the view, Gson and callback held by
 * LoginModule with a remote data source taken from its provider.
 */
package huawei.login;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.baloginmodule.data.remote.BALServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  public final LoginModule module;

  public final Provider<BALServicesRemoteDataSource> remoteDataSourceProvider;

  public LoginPresenterFactory(LoginModule module,
      Provider<BALServicesRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LoginPresenter get() {
    // The data source is requested before the module is checked. A null data source fails the
    // check under the name serviceRemote, so no presenter is built from it.
    BALServicesRemoteDataSource remoteDataSource = remoteDataSourceProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(remoteDataSource, "serviceRemote");
    return new LoginPresenter(module.view, module.gson, module.callBackResponse, remoteDataSource);
  }
}
