/*
 * Presents BigFilesViewModel's KeyModule.provide as a Factory of Boolean that always returns true.
 * Create returns one shared instance built lazily by the holder class, since the factory carries
 * no state.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import dagger.internal.Factory;

public final class BigFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BigFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BigFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization on first access creates INSTANCE once, safely across threads.
   */
  private static final class InstanceHolder {
    private static final BigFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BigFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
