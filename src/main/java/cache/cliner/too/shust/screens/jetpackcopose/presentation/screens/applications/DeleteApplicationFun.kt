/*
 * Drives the app-removal screen: a header with the total size and count of installed apps, a
 * checkable list of those apps, and a bottom bar that opens a confirmation dialog, which calls the
 * view model to remove the checked apps. ApplicationViewModel owns the list, the checked set and
 * the totals, and the screen collects them as Compose state. A receiver for package-removed
 * broadcasts and a lifecycle-bound job feed removals back into local flags. When showReadyDisplay
 * is set, a result panel replaces the delete button and can start an interstitial ad, and
 * dismissing it calls restartIncrement on the model.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AlertDialogJust
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel
import coil3.compose.rememberAsyncImagePainter
import com.google.firebase.analytics.FirebaseAnalytics

private const val TAG = "DeleteApplicationFunTAG123"

/**
 * Screen entry point; every flag below lives only as long as this composable stays in composition,
 * because it is held with remember rather than saved state.
 */
@Composable
fun DeleteApplicationFun(
    navController: NavController,
    model: ApplicationViewModel = viewModel()
) {
    val context = LocalContext.current
    // Fetched on each recomposition and handed only to the interstitial ad call.
    val analytics = FirebaseAnalytics.getInstance(context)
    val lifecycleOwner = LocalLifecycleOwner.current
    // These flags are written both from callbacks and directly during composition, so reading
    // order below matters: a write here is seen on the next recomposition.
    val showDeleteAlertDialog = remember { mutableStateOf(false) }
    val showReadyDisplay = remember { mutableStateOf(false) }
    val showAds = remember { mutableStateOf(false) }
    val adsShowed = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val showDeleteBtn = remember { mutableStateOf(true) }
    val weDeletedState = remember { mutableStateOf(true) }

    val activateRemove = remember { mutableStateOf(false) }
    val wedeletesState = remember { mutableStateOf(false) }
    val howManyDeletedApps = remember { mutableStateOf(0) }

    val totalSizedOfAllApps by model.totalSizeOfAllApps.collectAsState()
    val totalCountOfAllApps by model.totalCountOfAllApps.collectAsState()
    val visibleApps by model.allApps.collectAsState()
    val isRemovedApps by model.isRemovingApps.collectAsState()
    // The State object is kept as well as the delegated value so the receiver and the bottom bar
    // can read the current checked set later, not a snapshot taken at this composition.
    val checkedState = model.checkedApps.collectAsState()
    val checkedItems by checkedState
    val totalDeleteMgApps by model.totalAppsRemovedCount.collectAsState()

    // The top bar slot is left empty; the header is drawn inside the content column instead.
    Scaffold(
        topBar = {
        
        },
        bottomBar = {
        DeleteApplicationContent(showDeleteBtn, showDeleteAlertDialog, context, navController, checkedState)()
        }
    ) { paddingValues ->
        if (showAds.value) {
            // Three of the five callbacks set adsShowed, the same flag ReadyDisplay receives, so
            // the panel can tell that the ad step is over.
            ShowInterstitialAdFun(
                context,
                analytics,
                {},
                { adsShowed.value = true },
                {},
                { adsShowed.value = true },
                { adsShowed.value = true })
            // Cleared in the same composition, so the ad call is made only once for each time
            // showAds turns true; the delete button is hidden with it.
            showAds.value = false
            showDeleteBtn.value = false
        }
        // Only the top inset is applied; the bottom bar overlaps the content, which the 80 dp
        // spacer at the list end makes up for.
        Column(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {


            // The key is a constant, so the receiver is registered once and only disposed when the
            // screen leaves composition.
            DisposableEffect("packageName") {
                // Counts every package removed by the system uninstaller, drops it from the list and
                // adds its size to the freed total
                val receiver = ApplicationRemovedReceiver(lifecycleOwner, model, activateRemove, howManyDeletedApps, checkedState)
                val intentFilter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED)
                // Package broadcasts carry a package URI, and an IntentFilter without a data
                // scheme matches only intents that have no data, so without this line nothing
                // would be received.
                intentFilter.addDataScheme("package")
                context.registerReceiver(receiver, intentFilter)

                // The last expression of a DisposableEffect block must be its dispose result; this
                // object is what runs when the effect ends.
                ReceiverDisposable(context, receiver)
            }

            // Keyed on the lifecycle owner, so the job restarts only if the owner changes, not on
            // recomposition.
            LaunchedEffect(key1 = lifecycleOwner) {
                // Back from the uninstall dialog: show the result once something was removed, and
                // reload the list after a result was shown
                ResumeRemovalWork(lifecycleOwner, activateRemove, showReadyDisplay, wedeletesState, model, context).run()
            }

            // While the result panel is visible, each recomposition turns off activateRemove,
            // hides the delete button and sets wedeletesState, which ResumeRemovalWork receives.
            if (showReadyDisplay.value) {
                activateRemove.value = false
                showDeleteBtn.value = false
                ReadyDisplay(
                    showAds,
                    adsShowed,
                    successCleanSize = MemoryInfo.bytesToMegabytes(totalDeleteMgApps),
                    onClickBtn = {
                        showReadyDisplay.value = false
                        model.restartIncrement()
                    }
                )
                wedeletesState.value = true
            } else {
                // With no result shown, the delete button is forced visible again on every
                // recomposition.
                showDeleteBtn.value = true
            }

            // The dialog is given the number of checked apps; on confirm it closes itself before
            // asking the model to remove them.
            if (showDeleteAlertDialog.value) {
                AlertDialogJust(
                    checkedItems.size,
                    { showDeleteAlertDialog.value = false },
                    {
                        showDeleteAlertDialog.value = false
                        model.removeCheckedApps(context = context)
                    })
            }


            // The header takes a fifth of the screen height; the background is drawn with its own
            // rounded shape, and the clip applies only to what is drawn after it.
            Column(
                Modifier
                    .fillMaxHeight(0.2f)
                    .fillMaxWidth()
                    .background(
                        primaryVariantColor, shape = RoundedCornerShape(
                            bottomEnd = 20.dp, bottomStart = 20.dp
                        )
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            bottomEnd = 16.dp, bottomStart = 20.dp
                        )
                    )
            ) {

                // A trailing space is appended to the count; the toolbar's back action leaves
                // through exitFromThis.
                TopToolBar(
                    title = stringResource(R.string.delApps),
                    totalMg = MemoryInfo.bytesToMegabytes(
                        totalSizedOfAllApps
                    ),
                    totalCount = totalCountOfAllApps.toString() + " "
                )  {exitFromThis(context,navController,true)
                }

            }
            if(isRemovedApps)
            {
                Log.d("DeleteApplicationFunTAG", "this is yes true $isRemovedApps")
            }
            else{
                Log.d("DeleteApplicationFunTAG", "lthis is not $isRemovedApps")

            }


            // weight(1f) gives the list all the height left under the header in the outer Column.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                // Tapping a card or its checkbox toggles that app's selection.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(), content = {

                        items(visibleApps) { item ->
                            applicationItemShow(
                                item, ToggleAppCheckedAction(model, item)
                            )
                        }
                        item {
                            // Extra space at the end so the last card can scroll clear of the
                            // overlapping bottom bar.
                            Spacer(modifier = Modifier.height(80.dp))
                        }
                    }
                )

            }
        }
    }
}





/**
 * One 68 dp card per app, where a tap on the card and a change on the checkbox both run the same
 * pushItem action. The checkbox state comes only from item.isChecked, so it changes on screen only
 * when the model emits an updated item in allApps.
 */
@Composable
internal fun applicationItemShow( item: ApplicationItem, pushItem: () -> Unit) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(8.dp).clickable{  pushItem() }
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Application logo
            val painter = rememberAsyncImagePainter(item.appIcon)
            Image(
                painter = painter,
                contentDescription = "App Icon",
                modifier = Modifier
                    .size(48.dp)
                    .padding(end = 8.dp)
            )

            // Application name
            Text(
                text = item.appName,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )

            // Application size
            Text(
                text = MemoryInfo.bytesToMegabytes(item.appSize),
                color = Color.Gray,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier
            )

            // Checkbox
            Checkbox(
                checked = item.isChecked,
                onCheckedChange = {
                    // Handle check change
                    pushItem()
                },
                modifier = Modifier.padding(end = 8.dp)
            )

        }
    }
}

/**
 * Only pops one entry off the back stack; context and clearStack are not read, so passing true
 * changes nothing.
 */
internal fun exitFromThis(context: Context, navController:NavController, clearStack:Boolean) {
    navController.popBackStack()
}
