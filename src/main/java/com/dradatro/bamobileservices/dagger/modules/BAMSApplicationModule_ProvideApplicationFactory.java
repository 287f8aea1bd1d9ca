/*
 * Supplies the Application held by a BAMSApplicationModule. get() hands the stored module to
 * provideApplication(), which calls the module's provideApplication() and throws
 * NullPointerException with the shown message if that returns null. No caching happens here; the
 * component gets reuse by wrapping this factory in DoubleCheck.
 */
package com.dradatro.bamobileservices.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class BAMSApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BAMSApplicationModule module;

  public BAMSApplicationModule_ProvideApplicationFactory(BAMSApplicationModule module) {
    this.module = module;
  }

  public static BAMSApplicationModule_ProvideApplicationFactory create(BAMSApplicationModule module) {
    return new BAMSApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BAMSApplicationModule instance) {
    return Objects.requireNonNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
