/*
 * Creates a new BigFilesViewModel on each get via its no-argument constructor. The factory has no
 * fields, so create returns a single instance kept in a nested holder class.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import dagger.internal.Factory;

public final class BigFilesViewModel_Factory implements Factory<BigFilesViewModel> {
  @Override
  public BigFilesViewModel get() {
    return newInstance();
  }

  public static BigFilesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BigFilesViewModel newInstance() {
    return new BigFilesViewModel();
  }

  private static final class InstanceHolder {
    private static final BigFilesViewModel_Factory INSTANCE = new BigFilesViewModel_Factory();
  }
}
