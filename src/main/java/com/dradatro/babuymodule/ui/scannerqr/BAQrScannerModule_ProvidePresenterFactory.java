/*
 * Supplies the QR scanner presenter by calling BAQrScannerModule.providePresenter with a
 * BABServicesRemoteDataSource. The module is fixed at construction, and the data source is fetched
 * from its provider on every get(). In the QR scanner component this factory sits behind
 * DoubleCheck, so the module method runs once per component.
 */
package com.dradatro.babuymodule.ui.scannerqr;

import com.dradatro.babuymodule.data.remote.BABServicesRemoteDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAQrScannerModule_ProvidePresenterFactory implements Factory<BAQrScannerContract.Presenter> {
  private final BAQrScannerModule module;

  private final Provider<BABServicesRemoteDataSource> serviceRemoteProvider;

  public BAQrScannerModule_ProvidePresenterFactory(BAQrScannerModule module,
      Provider<BABServicesRemoteDataSource> serviceRemoteProvider) {
    this.module = module;
    this.serviceRemoteProvider = serviceRemoteProvider;
  }

  @Override
  public BAQrScannerContract.Presenter get() {
    // The data source is resolved before the module is called, so a failure there means
    // providePresenter never runs.
    return providePresenter(module, serviceRemoteProvider.get());
  }

  public static BAQrScannerModule_ProvidePresenterFactory create(BAQrScannerModule module,
      Provider<BABServicesRemoteDataSource> serviceRemoteProvider) {
    return new BAQrScannerModule_ProvidePresenterFactory(module, serviceRemoteProvider);
  }

  public static BAQrScannerContract.Presenter providePresenter(BAQrScannerModule instance,
      BABServicesRemoteDataSource serviceRemote) {
    // Turns a null presenter from the module into a NullPointerException with this message.
    return Objects.requireNonNull(instance.providePresenter(serviceRemote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
