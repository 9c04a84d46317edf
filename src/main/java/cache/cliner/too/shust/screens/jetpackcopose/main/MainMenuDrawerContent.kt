/*
 * Draws the navigation drawer body in a box that fills the height and is capped at 80% of screen
 * width, and turns a tapped item into an action. On a tap, the choice is stored in the shared
 * selectedItem state and a drawer close is launched on the caller's scope. The item is then
 * matched by its position in menuItems: the first two navigate to routes, the third calls
 * writeToEmail, and the fourth only closes the drawer again.
 */
package cache.cliner.too.shust.screens.jetpackcopose.main

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu.writeToEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MainMenuDrawerContent(
    menuItems: List<String>,
    selectedItem: MutableState<String>,
    scope: CoroutineScope,
    navController: NavController,
    context: Context,
    drawerState: DrawerState
) {
    val drawerContentModifier = drawerContentModifier(Modifier, LocalConfiguration.current)
    Box(drawerContentModifier) {
        DrawerContent(
            menuItems,
            selectedItem.value,
            { item ->
                selectedItem.value = item
                // The close is launched rather than awaited, so the navigation below starts while
                // the drawer is still sliding shut.
                scope.launch { drawerState.close() }
                // Branches are checked in order, so duplicate labels resolve to the lowest index.
                // A list shorter than four throws when an unmatched item reaches a missing index.
                when (item) {
                    menuItems[0] -> navController.navigate("MenuInfo")
                    menuItems[1] -> navController.navigate("MenuAboutUs")
                    menuItems[2] -> writeToEmail(context)
                    menuItems[3] -> scope.launch { drawerState.close() }
                }
            },
            {
                // This second callback closes the drawer without changing the selection.
                scope.launch { drawerState.close() }
            }
        )
    }
}

// The drawer fills the height and takes at most 80% of the screen width.
private fun drawerContentModifier(modifier: Modifier, configuration: Configuration): Modifier {
    // For example, a 400 dp wide screen caps the drawer at 320 dp.
    return modifier.fillMaxHeight().widthIn(max = configuration.screenWidthDp.dp * 0.8f)
}
