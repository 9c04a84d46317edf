/*
 * Supplies a PackageManager to Dagger by taking a Context from its provider on each get and
 * passing it to the held module's providesPackageManager. The static helper lets a component call
 * the module without building this factory. checkNotNullFromProvides throws if the module returns
 * null, so consumers never receive null from it.
 */
package cache.cliner.too.shust.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependencyProvidesModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final DependencyProvidesModule module;

  private final Provider<Context> contextProvider;

  public DependencyProvidesModule_ProvidesPackageManagerFactory(DependencyProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // The Context is fetched on every call, not cached, so each get asks the module again.
    return providesPackageManager(module, contextProvider.get());
  }

  public static DependencyProvidesModule_ProvidesPackageManagerFactory create(
      DependencyProvidesModule module, Provider<Context> contextProvider) {
    return new DependencyProvidesModule_ProvidesPackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providesPackageManager(DependencyProvidesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPackageManager(context));
  }
}
