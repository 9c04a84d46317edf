/*
 * Provides PackageManager from the bound Context. The method has no scope annotation, so each
 * injection calls context.packageManager again.
 */
package cache.cliner.too.shust.di

import android.content.Context
import android.content.pm.PackageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DependencyProvidesModule {

    @Provides
    fun providesPackageManager(context: Context): PackageManager = context.packageManager
}
