/*
 * Exposes the Application, its Context and a BACUSecurity through the BACUApplicationComponent
 * interface. The constructor builds one factory per type over the same AppDependencies and wraps
 * each in a DoubleCheck provider. Each accessor then calls get() on its provider, so the first
 * value is created once and the same instance is returned on later calls.
 */
package app.attrs.shared.di.BrIdNames;

import android.app.Application;
import android.content.Context;

import com.dradatro.bacommonutils.BACUSecurity;
import com.dradatro.bacommonutils.dagger.components.BACUApplicationComponent;

import javax.inject.Provider;

import app.attrs.shared.di.LayoutTagMap.AppDependencies;
import app.attrs.shared.di.LayoutTagMap.ApplicationFactory;
import app.attrs.shared.di.LayoutTagMap.BACUSecurityFactory;
import app.attrs.shared.di.LayoutTagMap.ContextFactory;

public final class AppComponentImpl implements BACUApplicationComponent {
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<BACUSecurity> bACUSecurityProvider;

  // Each factory is wrapped in a caching provider unless it already is one
  public AppComponentImpl(AppDependencies module, AppComponentBuilder builder) {
    Provider<Application> provider = new ApplicationFactory(module);
    this.applicationProvider = dagger.internal.DoubleCheck.provider(provider);
    Provider<Context> provider1 = new ContextFactory(module);
    this.contextProvider = dagger.internal.DoubleCheck.provider(provider1);
    Provider<BACUSecurity> provider2 = new BACUSecurityFactory(module);
    // BACUSecurityFactory builds a new object on every get(), so this wrapping is what makes
    // bacuSecurity() hand back one shared instance.
    this.bACUSecurityProvider = dagger.internal.DoubleCheck.provider(provider2);
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public BACUSecurity bacuSecurity() {
    return bACUSecurityProvider.get();
  }
}
