/*
 * Shows the images menu: a header with photo count and total size from SameImagesViewModel, then
 * cards for the similar-photos and screenshots screens. Tapping either card stores a true flag in
 * shared preferences, and that flag decides whether the bottom button is shown on later
 * compositions. The bottom button and the lambda handed to TopToolBar both go through
 * openNexScreen, which picks the next route from checkStatusVoronka's result. While that result is
 * true, system back presses are consumed here.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.content.Context
import android.content.SharedPreferences

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CardItemInExtendFunc
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel

@Composable

fun PhotoMenu(
    navController: NavController,
    viewModelSameIm: SameImagesViewModel = viewModel()
) {

    // collectAsState subscribes to the view model's flow, so a new count or size recomposes the
    // header.
    val totalPhotos = viewModelSameIm.totalPhotos.collectAsState()

    val totalSizeInBytes = viewModelSameIm.totalSizeInBytes.collectAsState()

    val context = LocalContext.current


    val firstOpen: Boolean = checkStatusVoronka(context)
    if (firstOpen) {
        // An enabled handler with an empty body swallows back presses, so this screen cannot be
        // left with the back gesture while firstOpen is true.
        BackHandler(true, onBack = {})

    }
    Scaffold(topBar = {}, bottomBar = {
        if (getValueFromPhotoFunctionOrNot(context)) {
            FloatingActionButton(
                onClick = { openNexScreen(navController, firstOpen) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(20.dp),
                containerColor = primaryVariantColor,
                contentColor = Color.White
            ) {
                Text(text = stringResource(id = R.string.small_clean))
            }
        }
    }) {

        Column(
            modifier = Modifier
                .padding(top = it.calculateTopPadding())
        ) {

            Column(
                modifier = Modifier
                    .fillMaxHeight(0.2f)
                    .fillMaxWidth()
                    .background(
                        color = primaryVariantColor,
                        RoundedCornerShape(
                            bottomEnd = 20.dp,
                            bottomStart = 20.dp
                        )
                    )
                    .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 20.dp))
            ) {


                // Called directly in the composable body, this runs again on every recomposition
                // of this column, not just once.
                viewModelSameIm.findPhotoGroups(context)
                TopToolBar(
                    stringResource(id = R.string.images),
                    totalMg = MemoryInfo.bytesToMegabytes(
                        totalSizeInBytes.value
                    ),
                    totalCount = totalPhotos.value.toString() + " ",
                    !firstOpen,
                    { openNexScreen(navController, firstOpen) }
                )


            }

            CardItemInExtendFunc(stringResource(id = R.string.similar_photos)) {
                // The flag is written before navigating, so the button is present when the user
                // comes back to this menu.
                putExtraValueInPhotoFunctionOrNot(context, true)
                navController.navigate("SameImagesFunc")
            }

            CardItemInExtendFunc(stringResource(id = R.string.screenshots)) {
                putExtraValueInPhotoFunctionOrNot(context, true)
                navController.navigate("ScreenShotFun")
            }

        }
    }
}


/**
 * Writes the flag to the same preferences file and key that getValueFromPhotoFunctionOrNot reads.
 */
fun putExtraValueInPhotoFunctionOrNot(context: Context, value: Boolean) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("showBtnOrNotInAppMenu", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean("showContinueBtnInImagesPhoto", value)
    editor.apply()
    // apply queues an asynchronous write, while commit writes synchronously and returns a success
    // value that is ignored here.
    editor.commit()
}


fun getValueFromPhotoFunctionOrNot(context: Context): Boolean {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("showBtnOrNotInAppMenu", Context.MODE_PRIVATE)
    // Returns false when the key has never been written.
    return sharedPreferences.getBoolean("showContinueBtnInImagesPhoto", false)
}



/**
 * With firstOpen true it navigates to "MessangersFun"; with false it navigates to
 * "MainMenuScreen".
 */
private fun openNexScreen(navController: NavController, firstOpen: Boolean) {
    if (firstOpen) {
        navController.navigate("MessangersFun")
    } else
        navController.navigate("MainMenuScreen")
}
