/*
 * Builds a fresh BACUSecurity from the application context in AppDependencies each time get() is
 * called.
 */
package app.attrs.shared.di.LayoutTagMap;

import com.dradatro.bacommonutils.BACUSecurity;

import dagger.internal.Factory;

public final class BACUSecurityFactory implements Factory<BACUSecurity> {
  public final AppDependencies module;

  public BACUSecurityFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public BACUSecurity get() {
    return new BACUSecurity(module.applicationContext);
  }
}
