/*
 * Shows a screenshot cleanup screen built on SameImagesViewModel: its flows supply the thumbnail
 * list, total size, count, current selection and the amount reported after deletion, and taps in
 * the grid are sent back to the view model as selection toggles. Local remembered flags run the
 * flow after a delete. Confirming the dialog sets showReadyDisplay and starts the deletion.
 * ReadyDisplay receives showAds and adsShowed, and once showAds turns true an interstitial is
 * shown while the bottom button is hidden. Missing all-files access raises a dialog whose actions
 * either leave the screen for AppSettingsActivity or just dismiss it.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AlertDialogJust
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ScreenImage
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AlertPermisisonAccessFiles
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor

import coil3.compose.AsyncImage

import com.google.firebase.analytics.FirebaseAnalytics

@Composable
fun ScreenShotFun(
    navController: NavController,
    viewModel: SameImagesViewModel
) {
    // collectAsState subscribes to each view model flow, so every emission recomposes the screen
    // with the new value.
    val screenshots by viewModel.screenshots.collectAsState()
    val totalScreenShotMg by viewModel.totalScreenShotMg.collectAsState()
    val countScreenShot by viewModel.countScreenShot.collectAsState()
    val selectedImages by viewModel.selectedScreenImages.collectAsState()
    val howManydeleteScreenShot by viewModel.howManyDeleteScreen.collectAsState()



    val context = LocalContext.current
    val firebaseAnalytics =FirebaseAnalytics.getInstance(context)

    val permissionDialog= remember { mutableStateOf<Boolean>(false) }
    val showDeleteAlertDialog = remember { mutableStateOf<Boolean>(false) }
    // Written during composition by the ad and ReadyDisplay blocks below, and from an ad callback,
    // so its value is whatever the last of those writes set.
    val showDeleteBtn = remember { mutableStateOf<Boolean>(true) }

    // state for managing show anead
    val adFinished = remember { mutableStateOf(true) }
    val showReadyDisplay = remember { mutableStateOf(false) }
    val showAds= remember { mutableStateOf(false) }
    // Set by the interstitial callbacks and handed to ReadyDisplay together with showAds.
    val adsShowed=remember { mutableStateOf(false)}



    // Called directly in the composable body, so it runs again on every recomposition of this
    // screen, not once.
    viewModel.findPhotoGroups(context)



    // This check runs once each time the screen enters composition, so a dismissed dialog stays
    // dismissed. From API 30 only all-files access is checked, and the dialog flag follows it.
    // Below that, read and write storage permission is requested, with 1222 as the result request
    // code. LocalContext must be an Activity there or the cast throws.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // Доступ уже предоставлен
                permissionDialog.value=false
            } else {
                // Доступа нет, покажем диалог
                permissionDialog.value=true



            }
        }  else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Для старых версий Android
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                1222
            )
        }
    }





    Scaffold(
        topBar ={
        },



        bottomBar = {

            if(showDeleteBtn.value) {
                FloatingActionButton(

                    onClick = {
                        if (selectedImages.isNotEmpty()) {
                            // With a selection, the button only opens the confirmation dialog; the
                            // deletion itself starts from that dialog.
                            showDeleteAlertDialog.value = true
                        } else {
                            // With nothing selected, the same button acts as continue and leaves
                            // the screen through a back-stack pop.
                            exitFromScreenShot(context, navController, true)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),

                    shape = RoundedCornerShape(20.dp),
                    containerColor = primaryVariantColor,
                    contentColor = Color.White
                ) {
                    // The label tests the same condition as onClick, so the text shown always
                    // matches the action taken.
                    if (selectedImages.isNotEmpty()) {
                        Text(stringResource(R.string.delete),color = Color.White)
                    } else {
                        Text(stringResource(R.string.continueText),color = Color.White)
                    }
                }
            }
        }
    ) { paddingValues ->

        if (permissionDialog.value){

            // The arguments are positional callbacks. The first leaves this screen and opens
            // settings, the second dismisses the dialog and stays, the third opens
            // OverlayScreenActivity, and the last leaves the screen.
            AlertPermisisonAccessFiles(
                /*permission*/
                {
                    exitFromScreenShot(context, navController, true)


                    // The pop happens before the settings activity starts, so returning from
                    // settings does not land back on this screen.
                    val intent= AppSettingsActivity.newIntent(context, ScreensJet.ScreenShotFun)
                    // NO_HISTORY drops the settings activity from the task once the user leaves
                    // it, and EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
                    intent.flags=android.content.Intent.FLAG_ACTIVITY_NO_HISTORY or android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    context.startActivity(intent)
                },

                /*back*/
                { permissionDialog.value=false},
                { context.startActivity(OverlayScreenActivity.newIntent(context, "kk")) },



                navController,
                {   exitFromScreenShot(context, navController, true) }

            )


        }

        // showAds is handed to ReadyDisplay below, which is where it can be switched on.
        if(showAds.value){
            ShowInterstitialAdFun(
                context,
                firebaseAnalytics,
                {},
                {adsShowed.value=true
                    // Only this callback brings the bottom button back. The other callbacks just
                    // record that the ad flow ended.
                    showDeleteBtn.value=true },
                {},
                {adsShowed.value=true},{ adsShowed.value=true}
            )
            // Both flags are reset in the same composition pass, so the next recomposition does
            // not request another interstitial.
            showAds.value=false
            showDeleteBtn.value=false
        }
        Column (modifier = Modifier.padding(top = paddingValues.calculateTopPadding())){



          // This block runs after the ad block in the same pass, so its write to showDeleteBtn is
          // the one that stands for this frame. The button is hidden while ReadyDisplay is up and
          // shown again otherwise.
          if(showReadyDisplay.value) {
              showDeleteBtn.value=false
              // The success text is just the view model's howManyDeleteScreen value turned into a
              // string, with no unit added here.
              ReadyDisplay(
                  showAds,
                  adsShowed,
                  successCleanSize = howManydeleteScreenShot.toString(), onClickBtn = {
                  showReadyDisplay.value = false
              })

          }else{
              showDeleteBtn.value=true
          }

            // The count in the dialog comes from getCheckedScreenShotImg() at composition time,
            // not from the collected selectedImages.
            if(showDeleteAlertDialog.value) {

               AlertDialogJust(
                   viewModel.getCheckedScreenShotImg().size,
                   {showDeleteAlertDialog.value=false},
                   {
                       // The result panel is switched on before deletion is requested, so it
                       // appears at once while deleteSelectedScreenImages does its work.
                       showReadyDisplay.value=true
                       showDeleteAlertDialog.value=false

                       viewModel.deleteSelectedScreenImages(context)

                     }
                   )

            }

        // The header takes a fifth of the available height. Because clip comes after background,
        // the clip shape trims only the header's content, and its corners go topStart, topEnd,
        // bottomEnd, bottomStart, giving 16 dp bottom-end and 20 dp bottom-start.
        Column(modifier = Modifier.fillMaxHeight(0.2f)
            .fillMaxWidth()
            .background(
                primaryVariantColor,
                shape = RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .clip(RoundedCornerShape(0.dp,0.dp,16.dp,20.dp))) {
            // The total is converted from bytes by MemoryInfo.bytesToMegabytes, the count gets a
            // trailing space, and the trailing lambda pops the back stack.
            TopToolBar(stringResource(R.string.screenshots),
                MemoryInfo.bytesToMegabytes(totalScreenShotMg),
                countScreenShot.toString() + " ",

                false){navController.popBackStack()}
    }



            // The grid sits inside the outer Column below the header. The log prints the selection
            // captured at the last composition, so it can lag one toggle behind.
            ScreenshotList(
            images = screenshots,
            onCheckedChange = { item ->
                Log.d("lskjroijqo","selected list: "+selectedImages.toString())
                viewModel.toggleScreenshotSelection(item)



            }
        ) }

    }


}

@Composable
fun ScreenshotList(
    images: List<ScreenImage>,
    onCheckedChange: (ScreenImage) -> Unit
) {
    // Two fixed columns regardless of screen width, with 8 dp padding around the grid and 8 dp
    // between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keying by id keeps each cell tied to its screenshot when the list changes. Ids must be
        // unique within the list, because duplicate keys make the lazy grid throw.
        items<ScreenImage>(
            items = images,
            key = { item: ScreenImage -> item.id }
        ) { screenshot ->
            ScreenshotItem(screenshot, onCheckedChange)
        }
        // An empty trailing item that adds one blank cell after the last screenshot.
        item {
        }
        }

}

@Composable
fun ScreenshotItem(
    image: ScreenImage,
    onCheckedChange: (ScreenImage) -> Unit
) {
    // Each tile is a 150 dp square with 8 dp outside its rounded clip. Tapping anywhere on it
    // sends the same toggle as the checkbox.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .size(150.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onCheckedChange(image) },
        contentAlignment = Alignment.TopStart
    ) {
        // Сама картинка
        AsyncImage(
            model = image.url,
            contentDescription = "Screenshot",
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // This inner box fills the tile so the checkbox can sit in the top-end corner over the
        // image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The checkbox ignores the new value it is given and forwards the item instead. Its
            // checked state changes only when the view model emits a list with an updated
            // isChecked, and the log shows the value from before the toggle.
            Checkbox(
                checked = image.isChecked,
                onCheckedChange = {
                    onCheckedChange(image)

                    Log.d("TEstToggle", image.isChecked.toString())
                },
                modifier = Modifier
            )
        }
        // Textda size

        Text(
            text = MemoryInfo.bytesToMegabytes(image.size),


            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
                .background(Color.Black.copy(alpha = 0.6f),RoundedCornerShape(4.dp))

                .padding(horizontal = 6.dp, vertical = 3.dp),

            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
/**
 * Leaves the screen only by popping the navigation back stack.
 */
private fun exitFromScreenShot(context: Context, navController: NavController, openMainMenu:Boolean) {



    navController.popBackStack()


}
