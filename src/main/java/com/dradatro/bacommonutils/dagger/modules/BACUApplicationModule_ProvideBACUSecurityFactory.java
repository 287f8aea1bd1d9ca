/*
 * Supplies the BACUSecurity held by a BACUApplicationModule and fails fast on null. get()
 * delegates to the static provideBACUSecurity, which asks the module on every call, so a single
 * shared instance comes only from the component's DoubleCheck wrapper.
 */
package com.dradatro.bacommonutils.dagger.modules;

import protection.strings.StringDecoder;

import com.dradatro.bacommonutils.BACUSecurity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BACUApplicationModule_ProvideBACUSecurityFactory implements Factory<BACUSecurity> {
  public final BACUApplicationModule module;

  public BACUApplicationModule_ProvideBACUSecurityFactory(BACUApplicationModule module) {
    this.module = module;
  }

  @Override
  public BACUSecurity get() {
    return provideBACUSecurity(module);
  }

  public static BACUApplicationModule_ProvideBACUSecurityFactory create(BACUApplicationModule module) {
    return new BACUApplicationModule_ProvideBACUSecurityFactory(module);
  }

  public static BACUSecurity provideBACUSecurity(BACUApplicationModule instance) {
    // If the module returns null, this throws NullPointerException with the message from
    // StringDecoder.
    return Preconditions.checkNotNull(instance.provideBACUSecurity(), StringDecoder.decode("19484"));
  }
}
