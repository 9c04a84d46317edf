/*
 * Injects AppSettingsActivity through an activity component manager that is created lazily, under
 * a lock, on first request. The constructor registers a context-available listener, and injection
 * runs when the activity's onCreate dispatches that event. The default view model factory is
 * wrapped by Hilt's activity factory.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of AppSettingsActivity: injects it from the activity component once a context
 * is available, and makes Hilt's factory the default for its view models.
 */
public abstract class Hilt_AppSettingsActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation below hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AppSettingsActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // inject() is protected and may be called more than once; the flag makes every later call do
    // nothing.
    if (!injected) {
      injected = true;
      ((AppSettingsActivity_GeneratedInjector) generatedComponent()).injectAppSettingsActivity(UnsafeCasts.<AppSettingsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt's factory does
    // not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
