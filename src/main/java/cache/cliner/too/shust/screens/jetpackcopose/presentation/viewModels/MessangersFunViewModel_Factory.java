/*
 * Returns a new MessangersFunViewModel from each get through its no-argument constructor. Because
 * the factory keeps no state, create always returns the one instance stored in a lazily loaded
 * nested class.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import dagger.internal.Factory;

public final class MessangersFunViewModel_Factory implements Factory<MessangersFunViewModel> {
  @Override
  public MessangersFunViewModel get() {
    return newInstance();
  }

  public static MessangersFunViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessangersFunViewModel newInstance() {
    return new MessangersFunViewModel();
  }

  private static final class InstanceHolder {
    private static final MessangersFunViewModel_Factory INSTANCE = new MessangersFunViewModel_Factory();
  }
}
