/*
 * Builds a fresh ApplicationViewModel on each get through its no-argument constructor. The factory
 * is stateless, so create hands out one shared instance held in a lazily initialized nested class.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import dagger.internal.Factory;

public final class ApplicationViewModel_Factory implements Factory<ApplicationViewModel> {
  @Override
  public ApplicationViewModel get() {
    return newInstance();
  }

  public static ApplicationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationViewModel newInstance() {
    return new ApplicationViewModel();
  }

  private static final class InstanceHolder {
    private static final ApplicationViewModel_Factory INSTANCE = new ApplicationViewModel_Factory();
  }
}
