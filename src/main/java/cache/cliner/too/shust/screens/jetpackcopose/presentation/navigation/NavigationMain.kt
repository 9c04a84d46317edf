/*
 * Builds the app's single Compose navigation graph and chooses its first screen from a string key.
 * The key is compared with the toString of ScreensJet entries and mapped to a route string, which
 * NavHost uses as its start destination. Three view models are created once, outside any
 * destination, and handed to several routes so that those screens share one instance and its
 * state. The other routes get their own Hilt view model inside their destination. Every screen
 * receives the same controller and moves between routes through it, so route strings used by
 * callers must match the ones registered here.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import cache.cliner.too.shust.screens.jetpackcopose.main.MainMenuScreen
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AppListScreen
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AppSettingBridgeScreen
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.BigFilesScreen
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.ScanningScreen
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.StartScreen
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications.ApplicationMenu
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications.DeleteApplicationFun
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications.RareUseApps
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu.MenuAboutUs
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu.MenuInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu.MenuWriteToUs
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun.MessagnerViewShow
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun.MessangersFunc
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo.PhotoMenu
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo.SameImagesFunc
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo.ScreenShotFun
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.AppListViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.BigFilesViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.MessangersFunViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.StartScreenViewModel

/**
 * The key is checked against ScreensJet names in order. Any key not listed, including an empty
 * one, falls back to the StartScreen route.
 */
@Composable
fun NavigationMain(key: String) {
    val controller = rememberNavController()
    // Routes with a placeholder are returned in template form. For example, a key equal to
    // ScreensJet.AppSetting yields "AppSetting/{voronka}", and no value is filled in here, so that
    // screen relies on the default declared for its argument.
    val keyStartFun = if (key==ScreensJet.StartScreen.toString()){
        "StartScreen"
    }else if(key==ScreensJet.ScanningScreen.toString()){
        "ScanningScreen"
    }else if (key==ScreensJet.BigFilesScreen.toString()){
        "BigFilesScreen"
    }else if(key==ScreensJet.AppSetting.toString()){
        "AppSetting/{voronka}"
    }else if(key==ScreensJet.AppSettingBridgeScreen.toString()){
        "AppSettingBridgeScreen"
    }else if(key==ScreensJet.MainMenuScreen.toString()){
        "MainMenuScreen"
    }else if(key==ScreensJet.MessangersFun.toString()){
        "MessangersFun"
    }else if (key==ScreensJet.MessagnerViewShow.toString()){
        "MessagnerViewShow/{whatMedia}"
    }else if(key==ScreensJet.ScreenShotFun.toString()){
        "ScreenShotFun"
    }else if(key==ScreensJet.SameImagesFunc.toString()){
        "SameImagesFunc"
    }else if(key==ScreensJet.ApplicationMenu.toString()){
        "ApplicationMenu"
    }else if(key==ScreensJet.DeleteApplicationFun.toString()){
        "DeleteApplicationFun"
    }else if (key==ScreensJet.RareUseApps.toString()){
        "RareUseApps"
    }else{
        "StartScreen"
    }
    // These are obtained before NavHost, so they are scoped to the owner around NavigationMain
    // rather than to a back-stack entry. As a result, MessangersFunc and MessagnerViewShow read
    // one MessangersFunViewModel, the three photo routes share one SameImagesViewModel, and the
    // three application routes share one ApplicationViewModel.
    val messangersFunViewModel:MessangersFunViewModel = hiltViewModel()
    val sameImagesViewModel:SameImagesViewModel = hiltViewModel()
    val appsViewModel:ApplicationViewModel= hiltViewModel()
    NavHost(navController = controller, startDestination = keyStartFun){
        composable(route = "StartScreen"){

            // Obtained inside the destination, so this instance belongs to that back-stack entry
            // and is cleared when the entry is popped.
            val startScreenViewModel:StartScreenViewModel = hiltViewModel()
            StartScreen(navController = controller, startScreenViewModel = startScreenViewModel)
        }
        composable(route = "AppSettingBridgeScreen"){
            AppSettingBridgeScreen(navController = controller)
        }
        // voronka is a boolean path segment, so a caller navigates with a route such as
        // "AppSetting/true".
        composable(route = "AppSetting/{voronka}", arguments = listOf(
            navArgument(name = "voronka"){
                type = NavType.BoolType
                defaultValue = false
            }
        )) {
            val appListViewModel:AppListViewModel = hiltViewModel()
            // If the arguments bundle is null, the flag falls back to false, matching the declared
            // default.
            val voronka = it.arguments?.getBoolean("voronka")?:false
            AppListScreen(navController = controller, model = appListViewModel, flag = voronka)
        }
        composable(route = "ScanningScreen"){

            // This AppListViewModel is a separate per-entry instance from the one in the
            // AppSetting route, so state held in one is not visible to the other through the view
            // model.
            val appListViewModel:AppListViewModel = hiltViewModel()
            ScanningScreen(
                navController = controller,
                model = appListViewModel)
        }
        composable(route = "BigFilesScreen"){
            val bigFilesViewModel:BigFilesViewModel = hiltViewModel()
            BigFilesScreen(
                    navController = controller,
                    model = bigFilesViewModel
                )
        }
        composable(route = "MainMenuScreen"){

            MainMenuScreen(navController = controller )
        }
        composable(route = "MessangersFun"){

            MessangersFunc(navController = controller, model = messangersFunViewModel)
        }
        // The path segment after the slash is parsed as the string whatMedia. When it is absent,
        // it defaults to "none".
        composable(route = "MessagnerViewShow/{whatMedia}", arguments = listOf(
            navArgument(name = "whatMedia"){
                type = NavType.StringType
                defaultValue = "none"
            }
        )){
            // The value is passed on as the screen's arguments. The screen works on the shared
            // messangersFunViewModel, so data loaded by MessangersFunc is still there when this
            // route opens.
            val whatMedia = it.arguments?.getString("whatMedia")?:"none"

            MessagnerViewShow(navController = controller, model = messangersFunViewModel, arguments = whatMedia)
        }
        composable(
            route = "SameImagesFunc"
        ){

            SameImagesFunc(navController = controller, model = sameImagesViewModel)
        }
        // PhotoMenu has no branch in the key mapping, so it cannot be the start destination and is
        // reached only by navigating from another screen.
        composable(route = "PhotoMenu"){

            PhotoMenu(navController = controller, viewModelSameIm = sameImagesViewModel)
        }
        composable(route = "ScreenShotFun"){

            ScreenShotFun(navController = controller, viewModel = sameImagesViewModel)
        }
        composable(route = "ApplicationMenu"){
            // ApplicationMenu, DeleteApplicationFun and RareUseApps all receive appsViewModel, so
            // data loaded on one of these screens is available to the others.
            ApplicationMenu(navController = controller, model = appsViewModel)
        }
        composable(route = "DeleteApplicationFun"){
            DeleteApplicationFun(navController = controller, model = appsViewModel)
        }
        composable(route = "RareUseApps"){
            RareUseApps(navController = controller, model = appsViewModel)
        }
        // The three menu routes take no view model and, like PhotoMenu, have no start-key branch,
        // so they are reachable only through the controller.
        composable(route = "MenuAboutUs"){
            MenuAboutUs(navController = controller)
        }
        composable(route = "MenuInfo"){
            MenuInfo(navController = controller)
        }
        composable(route = "MenuWriteToUs"){
            MenuWriteToUs(navController = controller)
        }

    }
}
