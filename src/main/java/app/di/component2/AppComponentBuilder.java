package app.di.component2;

import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent;

import app.di.factory.AppContextHolder;

import dagger.internal.Preconditions;

public final class AppComponentBuilder {
  private AppContextHolder appContextHolder;

  AppComponentBuilder() {
  }

  public AppComponentBuilder appContextHolder(AppContextHolder appContextHolder) {
    this.appContextHolder = Preconditions.checkNotNull(appContextHolder);
    return this;
  }

  public BAApplicationComponent build() {
    Preconditions.checkBuilderRequirement(appContextHolder, AppContextHolder.class);
    return new AppComponentImpl(appContextHolder, this);
  }
}
