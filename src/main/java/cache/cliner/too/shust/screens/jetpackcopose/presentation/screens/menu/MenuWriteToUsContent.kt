/*
 * Draws a side drawer menu inside a box no wider than 80% of the screen and turns item clicks into
 * navigation. The caller supplies the item list, a selection state shared with other code, a
 * coroutine scope and the drawer state. A click stores the item as selected, closes the drawer on
 * the scope and picks a route by the item's position in the list.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import cache.cliner.too.shust.screens.jetpackcopose.main.DrawerContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps its dependencies so the menu can be drawn later by calling the instance like a function.
 */
class MenuWriteToUsContent(
    private val menuItems: List<String>,
    private val selectedItem: MutableState<String>,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val drawerState: DrawerState
){
    @Composable
    operator fun invoke(){
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // On a 400 dp wide screen the box is capped at 320 dp, and narrower content keeps its own
        // width.
        val menuWidth = screenWidth * 0.8f

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = menuWidth),
            contentAlignment = Alignment.TopStart
        ) {
            DrawerContent(
                items = menuItems,
                selectedItem = selectedItem.value,
                onItemClick = { item ->
                    selectedItem.value = item
                    scope.launch {
                        // The close runs in a launched coroutine, so navigation below starts at
                        // once instead of waiting for the drawer animation.
                        drawerState.close()
                    }
                    if (item == menuItems[0]) {
                        navController.navigate("MenuInfo") // Перемещение при клике на MenuItem1
                    } else if (item == menuItems[1]){
                        navController.navigate("MenuAboutUs")
                    } else if (item == menuItems[2]){
                        scope.launch {
                            drawerState.close()
                        }
                    }  else if (item == menuItems[3]){
                        navController.navigate("MainMenuScreen")
                    }
                },
                onClose = {
                    scope.launch {
                        // A closed drawer opens, and in any other state it closes.
                        if (drawerState.isClosed) {
                            drawerState.open()
                        } else {
                            drawerState.close()
                        }
                    }
                }
            )
        }
    }
}
