/*
 * Hooks MessangersFunViewModel into Hilt's view-model maps through two Dagger modules sharing one
 * LazyClassKey. KeyModule adds a true entry to the key set recording that the class is a view
 * model. BindsModule maps the same key to the instance as a ViewModel. Both keys must name the
 * same class.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessangersFunViewModel_HiltModules {
  /**
   * Private, because only the nested modules are meant to be used.
   */
  private MessangersFunViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessangersFunViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessangersFunViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessangersFunViewModel vm);
  }
}
