package app.di.component2;

/**
 * Entry point of the app's context graph: builder() hands out the AppComponentBuilder that builds
 * AppComponentImpl.
 */
public final class DaggerAppContextComponent {
  private DaggerAppContextComponent() {
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }
}
