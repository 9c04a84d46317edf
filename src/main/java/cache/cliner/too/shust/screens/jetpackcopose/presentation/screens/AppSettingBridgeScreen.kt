package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// переход на AppSetting с параметром false
@Composable
fun AppSettingBridgeScreen(navController: NavController) {
    // This call is in the composable body, so it runs again on every recomposition.
    navController.navigate("AppSetting/false")
}
