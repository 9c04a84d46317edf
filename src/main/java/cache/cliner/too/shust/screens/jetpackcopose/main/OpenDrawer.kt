/*
 * Suspends until the drawer is open, so it must run in a coroutine.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import androidx.compose.material3.DrawerState

internal suspend fun openDrawer(drawerState: DrawerState) {
    drawerState.open()
}
