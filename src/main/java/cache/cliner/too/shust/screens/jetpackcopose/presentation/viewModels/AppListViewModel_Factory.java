/*
 * Creates an AppListViewModel from an AppSettingsRepository taken from the provider at each get
 * call. Every get builds a new view model. newInstance serves callers that already hold a
 * repository.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import cache.cliner.too.shust.screens.jetpackcopose.data.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListViewModel_Factory implements Factory<AppListViewModel> {
  private final Provider<AppSettingsRepository> appSetRepProvider;

  public AppListViewModel_Factory(Provider<AppSettingsRepository> appSetRepProvider) {
    this.appSetRepProvider = appSetRepProvider;
  }

  @Override
  public AppListViewModel get() {
    // The repository is requested only when get runs, so its creation waits until a view model is
    // needed.
    return newInstance(appSetRepProvider.get());
  }

  public static AppListViewModel_Factory create(Provider<AppSettingsRepository> appSetRepProvider) {
    return new AppListViewModel_Factory(appSetRepProvider);
  }

  public static AppListViewModel newInstance(AppSettingsRepository appSetRep) {
    return new AppListViewModel(appSetRep);
  }
}
