/*
 * Creates a BAQrScannerModule whose only input is a view taken from a Provider. get() resolves the
 * provider and builds a new module on every call, while create and the constructor just keep the
 * provider.
 */
package com.dradatro.babuymodule.ui.scannerqr;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAQrScannerModule_Factory implements Factory<BAQrScannerModule> {
  private final Provider<BAQrScannerContract.View> viewProvider;

  public BAQrScannerModule_Factory(Provider<BAQrScannerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BAQrScannerModule get() {
    // Any exception thrown by the view provider propagates out unchanged.
    return newInstance(viewProvider.get());
  }

  public static BAQrScannerModule_Factory create(
      Provider<BAQrScannerContract.View> viewProvider) {
    return new BAQrScannerModule_Factory(viewProvider);
  }

  public static BAQrScannerModule newInstance(BAQrScannerContract.View view) {
    return new BAQrScannerModule(view);
  }
}
