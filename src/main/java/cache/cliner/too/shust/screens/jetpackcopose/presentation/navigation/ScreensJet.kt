/*
 * Lists the navigation destinations and maps a route string back to its destination. It does this
 * by matching the text before the first slash against each constant's name.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation

enum class ScreensJet {

    StartScreen,
    ScanningScreen,
    BigFilesScreen,
    AppSettingBridgeScreen,
    MainMenuScreen,
    MessangersFun,
    MessagnerViewShow,
    SameImagesFunc,
    PhotoMenu,
    ScreenShotFun,
    ApplicationMenu,
    DeleteApplicationFun,
    RareUseApps,
    RareUseAppScanningScreen,
    MenuAboutUs,
    MenuInfo,
    MenuWriteToUs,
    AppSetting;

    companion object {
        /**
         * For example, "AppSetting/false" yields AppSetting. A route with no slash is compared
         * whole, because substringBefore returns the full string when the delimiter is missing.
         * Matching is case-sensitive.
         */
        fun fromRoute(route: String?): ScreensJet =
            when (route?.substringBefore("/")) {
                // A new constant needs its own branch here, or its route falls through to the else
                // branch and throws.
                StartScreen.name -> StartScreen
                ScanningScreen.name -> ScanningScreen
                BigFilesScreen.name -> BigFilesScreen
                AppSettingBridgeScreen.name -> AppSettingBridgeScreen
                MainMenuScreen.name -> MainMenuScreen
                MessangersFun.name -> MessangersFun
                MessagnerViewShow.name -> MessagnerViewShow
                SameImagesFunc.name -> SameImagesFunc
                PhotoMenu.name -> PhotoMenu
                ScreenShotFun.name -> ScreenShotFun
                ApplicationMenu.name -> ApplicationMenu
                DeleteApplicationFun.name -> DeleteApplicationFun
                RareUseApps.name -> RareUseApps
                RareUseAppScanningScreen.name -> RareUseAppScanningScreen
                MenuAboutUs.name -> MenuAboutUs
                MenuInfo.name -> MenuInfo
                MenuWriteToUs.name -> MenuWriteToUs
                AppSetting.name -> AppSetting

                // A null route resolves to AppSetting, and any unmatched name throws
                // IllegalArgumentException.
                null -> AppSetting
                else -> throw IllegalArgumentException("Route $route is not recognized")
            }
    }
}
