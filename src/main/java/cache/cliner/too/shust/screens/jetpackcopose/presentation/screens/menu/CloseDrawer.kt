/*
 * Closes the given drawer, suspending the caller until the drawer's close animation finishes.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import androidx.compose.material3.DrawerState

suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
