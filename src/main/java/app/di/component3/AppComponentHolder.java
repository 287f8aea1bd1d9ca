package app.di.component3;

import com.dradatro.bainterceptormodule.dagger.components.BAIApplicationComponent;

public final class AppComponentHolder {
  /**
   * Null until assigned elsewhere. Callers must check it before use.
   */
  public static BAIApplicationComponent BAI_APP;
}
