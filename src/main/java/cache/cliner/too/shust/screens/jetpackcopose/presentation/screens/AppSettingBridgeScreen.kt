package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

// переход на AppSetting с параметром false
@Composable
fun AppSettingBridgeScreen(navController: NavController) {
    // Navigates once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { navController.navigate("AppSetting/false") }
}
