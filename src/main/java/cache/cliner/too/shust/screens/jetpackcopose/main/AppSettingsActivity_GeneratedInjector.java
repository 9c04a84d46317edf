/*
 * Declares the hook that injects dependencies into an AppSettingsActivity.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main;

public interface AppSettingsActivity_GeneratedInjector {
  void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity);
}
