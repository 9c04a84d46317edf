/*
 * Builds the similar-photos screen. SameImagesFunc reads the groups, totals, selection and
 * deletion count from SameImagesViewModel as state, then lays out a header, the list of groups and
 * a bottom bar. The selection is held in the view model as a map from image Uri to a Boolean;
 * ItemImages reads that map and changes it only through toggleSelection. The bottom bar receives
 * the flag that opens a confirmation dialog, and confirming runs the view model's delete and shows
 * a result display that also receives the ad flags. On entry the screen checks storage access and
 * offers a settings dialog when it is missing.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AlertPermisisonAccessFiles
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AlertDialogJust
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.SameImagesViewModel
import coil3.compose.AsyncImage
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The screen's UI flags live in remembered MutableState objects, not in the view model, so they
 * reset when the screen leaves composition. Several are handed to child composables as whole State
 * objects so that those can read and write them.
 */
@Composable
fun SameImagesFunc(navController: NavController,
                   model: SameImagesViewModel=viewModel()) {
    val context: Context = LocalContext.current
    val totalSamePhotoMg by model.totalSamePhotoMg.collectAsState()
    val totalSamePhotoCount by model.countSamePhotoMg.collectAsState()
    val similarGroups by model.photoGroups.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    // The State object itself is kept so it can be passed to the bottom bar, which can then read
    // the selection when it needs it; selectedImages is the unwrapped value used in this function.
    val selectedState = model.selectedImages.collectAsState()
    val selectedImages by selectedState
    val howManyDeletedSamIm by model.howManyDeletedSamIm.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The analytics instance is only passed on to the interstitial ad composable.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val showDeleteAlertDialog = remember { mutableStateOf(false) }
    val showReadyDisplay = remember { mutableStateOf(false) }
    val showAds = remember { mutableStateOf(false) }
    val adsShowed = remember { mutableStateOf(false) }
    val permissionDialog = remember { mutableStateOf(false) }
    // This flag is rewritten during composition below: false while the result display is showing
    // or after an ad has been launched, true otherwise.
    val showDeleteBtn = remember { mutableStateOf(true) }
    val isExecuted = remember { mutableStateOf(true) }
    model.findPhotoGroups(context)
    Scaffold(
        topBar = {


        },
        bottomBar = {
            SameImagesBottomBar(showDeleteBtn,showDeleteAlertDialog,context,navController,selectedState)()

        },
        content = { paddingValues ->
            if (permissionDialog.value) {
                // The first action leaves this screen and opens the settings activity, telling it
                // which screen to come back to; NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
                // activity out of the back stack and the recents list. The second action only
                // closes the dialog, the third starts the overlay activity and the last leaves the
                // screen.
                AlertPermisisonAccessFiles({
                    exitFromThis(context, navController)
                    val intent = AppSettingsActivity.newIntent(context, ScreensJet.SameImagesFunc)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    context.startActivity(intent)
                },{
                    permissionDialog.value = false
                },{
                    context.startActivity(OverlayScreenActivity.newIntent(context,"kk"))
                }, navController, {
                    exitFromThis(context, navController)
                })
            }
            LaunchedEffect(Unit) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From Android 11 the screen needs all-files access. It is checked once each time
                    // the screen enters composition, so a dismissed dialog stays dismissed.
                    if (!Environment.isExternalStorageManager()) {
                        permissionDialog.value = true
                    } else {
                        permissionDialog.value = false
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                    // Before Android 11 the legacy read and write permissions are requested
                    // instead. The cast needs the composition's context to be an Activity,
                    // otherwise it throws ClassCastException, and the result goes to that activity
                    // under request code 1222, not to this function.
                    ActivityCompat.requestPermissions(
                        context as Activity, arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1222
                                                )
                }
            }
            if (showAds.value) {
                // Three of the ad callbacks mark adsShowed, which ReadyDisplay also receives.
                // Setting showAds back to false right after the call means the ad call is made
                // only in the composition where the flag was turned on, and the delete button is
                // hidden from then on.
                ShowInterstitialAdFun(context, firebaseAnalytics, {}, {
                    adsShowed.value = true
                }, {}, {
                    adsShowed.value = true
                }, {
                    adsShowed.value = true
                })
                showAds.value = false
                showDeleteBtn.value = false
            }

            Column(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
                // While the deletion result is showing, the delete button is hidden. The display
                // gets howManyDeletedSamIm as text, and its button sets showReadyDisplay to false,
                // so the next pass shows the delete button again.
                if (showReadyDisplay.value) {
                    showDeleteBtn.value=false
                    ReadyDisplay(showAds, adsShowed, successCleanSize = howManyDeletedSamIm.toString(), onClickBtn = {
                        showReadyDisplay.value = false

                    })
                } else {
                    showDeleteBtn.value=true

                }

                // The dialog is given the number of entries in the selection map. Confirming first
                // shows the result display, then closes the dialog and starts deleteSelectedImages
                // with the selection as it stood in this composition.
                if (showDeleteAlertDialog.value) {
                    AlertDialogJust(selectedImages.size, {  showDeleteAlertDialog.value = false }, {
                        showReadyDisplay.value = true
                        showDeleteAlertDialog.value = false
                        model.deleteSelectedImages(selectedImages)
                    })
                }
                // The header takes 20 percent of the height and has rounded lower corners. It
                // holds the toolbar with the title, the total size of the similar photos converted
                // from bytes to megabytes, and their count.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.2f)
                        .fillMaxWidth()
                        .then(
                            Modifier.background(
                                primaryVariantColor,
                                RoundedCornerShape(
                                    bottomEnd = 20.dp,
                                    bottomStart = 20.dp
                                )
                            )
                        )
                        .clip(
                            RoundedCornerShape(
                                bottomEnd = 16.dp,
                                bottomStart = 20.dp
                            )
                        )
                ) {
                    TopToolBar(
                        stringResource(R.string.similar_photos),
                        MemoryInfo.bytesToMegabytes(totalSamePhotoMg),
                        "${totalSamePhotoCount} ",
                        false,
                        pushBackPress = { navController.popBackStack() }
                    )
                }
                // The group list receives the view model and the values already collected above,
                // so it does not collect them again.
                AutoFindSimilarImagesScreen(model,similarGroups,isLoading,selectedImages,coroutineScope)
            }

        })
}

/**
 * Shows one thumbnail with a checkbox. An image missing from the selection map counts as
 * unchecked. The checkbox ignores the value it is given and asks the view model to flip the entry,
 * so its look changes only once the new map comes back through selectedImages.
 */
@Composable
fun ItemImages(uri: Uri, selectedImages:  Map<Uri, Boolean>, group:List<Uri>, viewModel: SameImagesViewModel) {
    val isChecked = selectedImages[uri] ?: false
    getImageSize(uri)
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(150.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
        ) {
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = {
                        viewModel.toggleSelection(uri)
                    }
                )
            }
        }
    }
}

/**
 * Returns the length of the file at the Uri's path. This matches a real file only for file-scheme
 * Uris, and File.length returns 0 when nothing exists at that path.
 */
fun getImageSize(uri: Uri): Long {
    val file = File(uri.path)
    return file.length()

}

/**
 * With openMainMenu it navigates to the "PhotoMenu" route and stops; otherwise it pops the back
 * stack. Every call in this file uses the default, so here it always goes back.
 */
internal fun exitFromThis(context: Context, navController: NavController, openMainMenu: Boolean=false) {
    if (openMainMenu) {
        navController.navigate("PhotoMenu")
        return
    }
    navController.popBackStack()
}



/**
 * Draws one lazy row per group through GroupRowItem, which returns a content function that is
 * called with the item scope and the index. Each row gets a fresh copy of the selection made by
 * toMutableMap, so writes into that copy do not change the view model's state.
 */
@Composable
fun AutoFindSimilarImagesScreen(
    viewModel: SameImagesViewModel,
    similarGroups:  List<List<Uri>>,
    isLoading:  Boolean,
    selectedImages: Map<Uri, Boolean>,
    coroutineScope: CoroutineScope
) {
    val context: Context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {

        // Список найденных групп похожих фотографий
        LazyColumn(contentPadding = PaddingValues(8.dp)) {
            // There is one lazy item per group: a row with the group's checkbox, its thumbnails and
            // scroll arrows.
            items(
                count = similarGroups.size,
                itemContent = { index ->
                    GroupRowItem(similarGroups, selectedImages.toMutableMap(), viewModel, coroutineScope)(this, index)
                }
            )
            item {

            }
        }

    }
}
