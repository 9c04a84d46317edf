/*
 * Builds the application-wide Dagger component through a supplier that hands this application to
 * the context module. It also injects MyApplication's fields. generatedComponent() reads through
 * the component manager, so every caller reaches the component that manager holds. onCreate
 * injects first and only then runs the platform's onCreate.
 */
package cache.cliner.too.shust.App;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of MyApplication: holds the singleton component and injects the application
 * once, in onCreate.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if onCreate is called again on the same instance.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call made during injection does not inject
      // twice.
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    }
    // Injection comes before super.onCreate(), so injected fields are already set when the rest of
    // onCreate runs.
    super.onCreate();
  }
}
