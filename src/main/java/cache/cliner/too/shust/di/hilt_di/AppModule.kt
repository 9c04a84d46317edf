/*
 * Supplies AppSettingsRepository built from the Context binding. With no scope annotation, each
 * injection point gets a new repository instance.
 */
package cache.cliner.too.shust.di.hilt_di

import android.content.Context
import cache.cliner.too.shust.screens.jetpackcopose.data.repository.AppSettingsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideAppSettingsRepository(context: Context): AppSettingsRepository =
        AppSettingsRepository(context)
}
