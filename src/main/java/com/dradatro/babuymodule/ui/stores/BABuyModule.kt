/*
 * Dagger module that supplies a new BABuyPresenterImpl as the buy screen's presenter.
 */
package com.dradatro.babuymodule.ui.stores

import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
 class BABuyModule @Inject constructor() {

    @Provides
    fun providePresenter (): BABuyContract.Presenter {
        return BABuyPresenterImpl()
    }
}
