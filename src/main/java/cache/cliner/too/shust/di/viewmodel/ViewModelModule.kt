/*
 * An empty module installed in the singleton component; it adds no bindings.
 */
package cache.cliner.too.shust.di.viewmodel

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ViewModelModule
