/*
 * Builds a BAGenerateCodeModule from a view and a BABDataStore, each taken from its own Provider.
 * The constructor and create only store the providers. get() resolves both on every call and
 * passes them to the static newInstance, so each call yields a separate module object.
 */
package com.dradatro.babuymodule.ui.createbcode;

import com.dradatro.babuymodule.data.model.BABDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BAGenerateCodeModule_Factory implements Factory<BAGenerateCodeModule> {
  private final Provider<BAGenerateCodeContract.View> viewProvider;

  private final Provider<BABDataStore> dataProvider;

  public BAGenerateCodeModule_Factory(Provider<BAGenerateCodeContract.View> viewProvider,
      Provider<BABDataStore> dataProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public BAGenerateCodeModule get() {
    // The view provider is resolved before the data provider, and an exception from either
    // propagates out of get().
    return newInstance(viewProvider.get(), dataProvider.get());
  }

  public static BAGenerateCodeModule_Factory create(
      Provider<BAGenerateCodeContract.View> viewProvider, Provider<BABDataStore> dataProvider) {
    return new BAGenerateCodeModule_Factory(viewProvider, dataProvider);
  }

  public static BAGenerateCodeModule newInstance(BAGenerateCodeContract.View view,
      BABDataStore data) {
    return new BAGenerateCodeModule(view, data);
  }
}
