/*
 * Makes a new StartScreenViewModel on every get by calling its no-argument constructor. Since the
 * factory holds nothing, create returns a single shared instance from a nested holder initialized
 * on first use.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import dagger.internal.Factory;

public final class StartScreenViewModel_Factory implements Factory<StartScreenViewModel> {
  @Override
  public StartScreenViewModel get() {
    return newInstance();
  }

  public static StartScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartScreenViewModel newInstance() {
    return new StartScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final StartScreenViewModel_Factory INSTANCE = new StartScreenViewModel_Factory();
  }
}
