/*
 * Builds a BAConfirmBuyModule from a view provider and a BABDataPay provider. get reads one value
 * from each provider per call and passes them to newInstance, which calls the module constructor,
 * so every get yields a new module. create only stores the two providers in a new factory.
 */
package com.dradatro.babuymodule.ui.confirmbuy;

import com.dradatro.babuymodule.data.model.BABDataPay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BAConfirmBuyModule_Factory implements Factory<BAConfirmBuyModule> {
  private final Provider<BAConfirmBuyContract.View> viewProvider;

  private final Provider<BABDataPay> dataPayProvider;

  public BAConfirmBuyModule_Factory(Provider<BAConfirmBuyContract.View> viewProvider,
      Provider<BABDataPay> dataPayProvider) {
    this.viewProvider = viewProvider;
    this.dataPayProvider = dataPayProvider;
  }

  @Override
  public BAConfirmBuyModule get() {
    return newInstance(viewProvider.get(), dataPayProvider.get());
  }

  public static BAConfirmBuyModule_Factory create(Provider<BAConfirmBuyContract.View> viewProvider,
      Provider<BABDataPay> dataPayProvider) {
    return new BAConfirmBuyModule_Factory(viewProvider, dataPayProvider);
  }

  public static BAConfirmBuyModule newInstance(BAConfirmBuyContract.View view,
      BABDataPay dataPay) {
    return new BAConfirmBuyModule(view, dataPay);
  }
}
