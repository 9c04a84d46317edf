/*
 * Wraps ApplicationViewModel's KeyModule.provide in a Factory of Boolean; every get returns true.
 * Since it keeps no fields, a single instance is built on demand by the nested holder and returned
 * from create.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import dagger.internal.Factory;

public final class ApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this class's initializer only on first access, which gives lazy, thread-safe
   * creation.
   */
  private static final class InstanceHolder {
    private static final ApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
