/*
 * Produces an AppSettingsRepository through the AppModule.INSTANCE singleton, reading a Context
 * from the provider on each get. No module instance is stored here, unlike the PackageManager
 * factory. checkNotNullFromProvides throws if the module method returns null rather than passing
 * null on.
 */
package cache.cliner.too.shust.di.hilt_di;

import android.content.Context;

import cache.cliner.too.shust.screens.jetpackcopose.data.repository.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppSettingsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsRepository get() {
    return provideAppSettingsRepository(contextProvider.get());
  }

  public static AppModule_ProvideAppSettingsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSettingsRepositoryFactory(contextProvider);
  }

  /**
   * Static, so a caller can use it without constructing the factory.
   */
  public static AppSettingsRepository provideAppSettingsRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSettingsRepository(context));
  }
}
