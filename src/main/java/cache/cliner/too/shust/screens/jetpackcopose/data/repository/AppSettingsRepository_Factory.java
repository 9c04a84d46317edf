/*
 * Builds a new AppSettingsRepository straight from its constructor, taking a Context from the
 * provider on every get. Each call yields a fresh repository. No instance is kept here, so sharing
 * one depends on the caller.
 */
package cache.cliner.too.shust.screens.jetpackcopose.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsRepository_Factory implements Factory<AppSettingsRepository> {
  private final Provider<Context> contextProvider;

  public AppSettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AppSettingsRepository_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsRepository_Factory(contextProvider);
  }

  /**
   * No null check is needed because a constructor result cannot be null.
   */
  public static AppSettingsRepository newInstance(Context context) {
    return new AppSettingsRepository(context);
  }
}
