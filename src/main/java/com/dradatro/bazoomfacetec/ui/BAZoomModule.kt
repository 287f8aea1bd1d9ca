/*
 * Dagger module that keeps the view passed to its constructor and supplies an activity-scoped
 * presenter built from that view and an injected remote data source.
 */
package com.dradatro.bazoomfacetec.ui

import app.zoom.ZoomPresenter
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule
import com.dradatro.bazoomfacetec.dagger.scopes.BAZScopeActivity
import com.dradatro.data.remote.BAZServiceRemoteDataSource
import dagger.Module
import dagger.Provides

@Module(includes = [BAZRepositoryModule::class])
class BAZoomModule(val view: BAZoomContract.View) {
    /**
     * The scope makes a component of that scope reuse one presenter instance.
     */
    @BAZScopeActivity
    @Provides
    fun providePresenter(service: BAZServiceRemoteDataSource): BAZoomContract.Presenter {
        return ZoomPresenter(view, service)
    }
}
