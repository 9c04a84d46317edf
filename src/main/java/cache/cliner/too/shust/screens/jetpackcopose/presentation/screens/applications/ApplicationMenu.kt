/*
 * Renders the applications menu: a header with the total size and count of apps from
 * ApplicationViewModel, two cards that open the delete and rarely-used screens, and an optional
 * bottom "next" button. A shared-preferences flag under the key "showBtnOrNotInAppMenu" ties these
 * parts together. Tapping either card sets the flag to true, and on later compositions
 * showBtnContinueOrNot reads it to decide whether the button appears. The result of
 * checkStatusVoronka picks the button's destination, blocks system back, and is passed negated to
 * TopToolBar.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CardItemInExtendFunc
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel

@Composable
fun ApplicationMenu(
    navController: NavController,
    model: ApplicationViewModel = viewModel()
) {
    val isLoading = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Read on every composition, so a change in that status takes effect on the next
    // recomposition.
    val isFromVoronka = checkStatusVoronka(context)
    // These state flows are collected so that any new size or count from the view model recomposes
    // the header.
    val sizeAllApps = model.totalSizeOfAllApps.collectAsState()
    val countAllApps = model.totalCountOfAllApps.collectAsState()
    val visibleApps = model.allApps.collectAsState()
    val coroutine = rememberCoroutineScope()
    val permissionGranted = isUsageDataAccessGranted(context)

    if (permissionGranted){
        // SideEffect runs after every successful composition while the check is true, so
        // loadRarelyUsedApps is called again on each recomposition, not just once.
        SideEffect {
            model.loadRarelyUsedApps(context)
        }
    }

    if (isFromVoronka){
        // An enabled handler with an empty body consumes the system back press, so back does
        // nothing on this screen while isFromVoronka is true.
        BackHandler (true){

        }
    }

    Scaffold(topBar = {}, bottomBar = {
        if (showBtnContinueOrNot(context)){
            val corner20 = RoundedCornerShape(20.dp)
            FloatingActionButton(
                onClick = {
                    openNexScreen(navController, isFromVoronka)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = corner20,
                containerColor = primaryVariantColor,
                contentColor = Color.White,
                content = {
                    Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
                        Text(text = context.resources.getString(R.string.next),
                            fontSize = 16.sp)
                    }
                }
            )
        }
    }) { innerPadding ->
        Column(modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding()),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart. The background is
            // rounded 20dp on both bottom corners, while the clip uses 16dp bottom-end and 20dp
            // bottom-start.
            val corner20 = RoundedCornerShape(0.dp, 0.dp, 20.dp, 20.dp)
            val cornerBottom20NotTopCorner = RoundedCornerShape(
                0.dp,
                0.dp,
                16.dp,
                20.dp
            )
            // The header takes 0.2 of the available height, so on a 1000dp column it is 200dp
            // tall.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.2f)
                    .fillMaxWidth()
                    .background(primaryVariantColor, corner20)
                    .clip(cornerBottom20NotTopCorner),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Called directly in the composable body, so it runs on every recomposition of
                // this column.
                model.loadVisibleApps(LocalContext.current)
                // The byte total is shown in megabytes, and the count is passed as text with a
                // trailing space.
                TopToolBar(
                    stringResource(R.string.applications), MemoryInfo.bytesToMegabytes(sizeAllApps.value),
                    "${countAllApps.value} ", !isFromVoronka, {
                        navController.popBackStack()
                    }
                )
            }
            // It navigates first and then stores true, so the next time this screen is composed it
            // shows the button.
            CardItemInExtendFunc(stringResource(R.string.delApps)){
                navController.navigate("DeleteApplicationFun")
                putExtraSharedValueShowDelBtn(context, true)
            }
            CardItemInExtendFunc(stringResource(R.string.rary_use_apps)){
                navController.navigate("RareUseApps")
                putExtraSharedValueShowDelBtn(context, true)
            }
        }
    }
}

/**
 * When isFromVoronka is true the route is "PhotoMenu"; when it is false the route is
 * "MainMenuScreen".
 */
private fun openNexScreen(navController: NavController, isFromVoronka: Boolean) {
    if (isFromVoronka){
        navController.navigate("PhotoMenu")
    }else{
        navController.navigate("MainMenuScreen")
    }
}

private fun showBtnContinueOrNot(context: Context): Boolean{
    val shPref = context.getSharedPreferences("showBtnOrNotInAppMenu", Context.MODE_PRIVATE)
    return shPref.getBoolean("showBtnOrNotInAppMenu", false)
}

/**
 * Writes the same file and key that showBtnContinueOrNot reads. Both card taps pass true here.
 */
fun putExtraSharedValueShowDelBtn(context: Context, value: Boolean){
    val shPref = context.getSharedPreferences("showBtnOrNotInAppMenu", Context.MODE_PRIVATE)
    val edit  = shPref.edit()
    edit.putBoolean("showBtnOrNotInAppMenu", value)
    edit.apply()
    edit.commit()
}
