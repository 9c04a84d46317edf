/*
 * Binds Context to the Application in the singleton component, so any Context request receives the
 * application itself.
 */
package cache.cliner.too.shust.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DependencyBindsModule {

    @Binds
    abstract fun bindContext(application: Application): Context
}
