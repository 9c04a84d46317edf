/*
 * Shows the rarely used apps on the device with their sizes, lets the user check some and
 * uninstall them, then reports how much space was freed. The screen first requires usage access:
 * while it is missing, a dialog sends the user to the system settings and polls until access
 * appears; once access is granted, the view model loads the list a single time. The view model's
 * flows drive the list, the header total, the selection and the loading overlay, while a set of
 * remembered flags carries the delete flow. That flow runs from the confirm dialog to the removal
 * receiver and the resume check, then to the result display and an interstitial ad. Helpers for
 * the permission check, app size lookup and the permission dialog support the screen.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.usage.StorageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.storage.StorageManager
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.LoadingScreen
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.AlertDialogJust
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationViewModel
import coil3.compose.rememberAsyncImagePainter
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Log tag used when the permission dialog reports a grant.
 */
private const val TAG = "RareUseAppsTAG"

@SuppressLint("StateFlowValueCalledInComposition", "RememberReturnType", "UnrememberedGetBackStackEntry", "UsrememberedGetBackStackEntry", "SuspiciousIndentation")
@Composable
fun RareUseApps(
    navController: NavController,
    model: ApplicationViewModel = viewModel(),
){
    val context = LocalContext.current
    val lificycleOwner = LocalLifecycleOwner.current
    val rareUsedApp = model.rarelyUsedApps.collectAsState()
    // FirebaseAnalytics.getInstance returns a shared instance, so calling it on each recomposition
    // does not create a new object.
    val firabaseAnalytics = FirebaseAnalytics.getInstance(context)
    val loadingScreen = model.isLoadingRareApps.collectAsState()
    val checkedApps = model.checkedUnusedApps.collectAsState()
    val totalDeleteMgApps = model.totalRemovedCountUnUsedApp.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Runs the app-op check on every recomposition.
    hasUsageStatsPermission(context)
    val isVoronkaChecked = checkStatusVoronka(context)

    // These flags live only as long as this composable stays in composition and are reset if the
    // screen is left and re-entered.
    val showDeleteAlertDialog = remember { mutableStateOf(false) }
    val showReadyDisplay  = remember { mutableStateOf(false) }
    val showAds = remember { mutableStateOf(false) }
    val adsShowed = remember { mutableStateOf(false) }
    val permissionDialog = remember { mutableStateOf(false) }
    val showDeleteBtn = remember { mutableStateOf(true) }
    val activateRemove = remember { mutableStateOf(false) }
    val showDisplayLL = remember { mutableStateOf(false) }
    val deleteAppsFunct = remember { mutableStateOf(false) }
    // Guards the single initial load, so neither recomposition nor a restarted effect reloads the
    // list until the delete flow does so on purpose.
    val isInitialized = remember { mutableStateOf(false) }
    // Becomes true when the delete confirmation is shown and, together with activateRemove, gates
    // the reload after uninstalling.
    val wedeletesState = remember { mutableStateOf(false) }


    // Evaluated on every recomposition, so returning from settings with access granted switches
    // the screen from the dialog to loading without extra wiring.
    if(!isUsageDataAccessGranted(context)) {
        permissionDialog.value = true
        Log.d("skajroiejo", "show this permission !!!")
    }else {
        // The Unit key starts this effect once per entry into composition, and isInitialized also
        // blocks a second load if the effect starts again.
        LaunchedEffect(Unit) {
            if (!isInitialized.value) {
                model.loadRarelyUsedApps(context)
                isInitialized.value = true
            }
        }
        permissionDialog.value = false
    }

    Scaffold(
        topBar = {},
        bottomBar = { RareUseAppsBottomBar(showDeleteBtn, showDeleteAlertDialog, navController,  isVoronkaChecked, checkedApps)},
        content = { paddingValues ->
            if(permissionDialog.value) {
                // Checked again here so the dialog drops out as soon as access exists, even before
                // the flag is cleared.
                if(!isUsageDataAccessGranted(context)) {
                    AlertPermissionData(
                        onPermissionGranted = {
                            context.startActivity(AppSettingsActivity.newIntent(context, ScreensJet.RareUseApps))
                            Log.d(TAG, "On permission granded in alert dialog")
                            if (isUsageDataAccessGranted(context)) {
                                permissionDialog.value = false
                            }
                        },
                        onClickOk = {
                            context.startActivity(OverlayScreenActivity.newIntent(context, "data"))
                        },
                        onDismissed = { permissionDialog.value = false },
                        exitFromThis = {
                            exitFromRareUserd(navController)
                            if (isUsageDataAccessGranted(context)) {
                                permissionDialog.value = false
                            }
                        },
                        navController = navController,
                        textPermissionAsk = stringResource(R.string.permission_for_statistic),
                        lificycleOwner = lificycleOwner,
                    )
                }
            }
            if (showAds.value) {
                ShowInterstitialAdFun(
                    context = context,
                    firebaseAnalytics = firabaseAnalytics,
                    adsLoaded = {},
                    onShowed = {
                        adsShowed.value = true
                        showDisplayLL.value = false
                    },
                    onDismissed = {},
                    failedShow = {
                        adsShowed.value = true
                        showDisplayLL.value = false
                    },
                    filedLoaded = {
                        adsShowed.value = true
                        showDisplayLL.value = false
                    },
                )
                showAds.value = false
                // Keeps the delete button hidden once the ad step has started.
                showDeleteBtn.value = false
            }
            Column(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {

                // The constant key registers the receiver once for as long as this screen is
                // composed. The block's last expression must be a DisposableEffectResult, which
                // ReceiverDisposable supplies for this registration.
                DisposableEffect(key1 = "packageName") {
                    // Watches for apps being uninstalled while this screen is shown; a removed app
                    // leaves the list and a checked one adds its size to the freed total
                    val receiver = AppRemovedReceiver(model, activateRemove, checkedApps)
                    // Package removal broadcasts carry a package: URI as data, so the filter needs
                    // this scheme or it would never match them.
                    val filter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply {
                        addDataScheme("package")
                    }
                    context.registerReceiver(receiver, filter)
                    ReceiverDisposable(context, receiver)
                }
                // Back from the uninstall dialog, the resumed screen shows the result and reloads.
                LaunchedEffect(lificycleOwner) {
                    RareUseAppsLifecycleCollector(lificycleOwner, model, context, activateRemove, showReadyDisplay, wedeletesState, isInitialized).collect()
                }
                // A new launch happens on each recomposition, but it only acts when a removal was
                // seen, the delete dialog was shown and the screen is resumed. It then clears both
                // flags first, so later recompositions do nothing, reloads the list and opens the
                // result display.
                coroutineScope.launch {
                    if (activateRemove.value && wedeletesState.value &&
                        lificycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        activateRemove.value = false
                        wedeletesState.value = false
                        model.loadRarelyUsedApps(context)
                        isInitialized.value = true
                        showReadyDisplay.value = true
                    }
                }
                // Confirming hands the checked apps to the view model for removal. The dialog's
                // size argument is the count of checked apps, for example three checked rows give
                // three.
                if (showDeleteAlertDialog.value) {
                    AlertDialogJust(
                        howManyDel = checkedApps.value.size,
                        onDismissRequest = { showDeleteAlertDialog.value = false },
                        onClickOk = {
                            showDeleteAlertDialog.value = false
                            model.removeCheckedUnUsedApps(context)
                            deleteAppsFunct.value = true
                        }
                    )
                    // Set on every pass where the dialog is composed, so it stays true even if the
                    // user then dismisses the dialog.
                    wedeletesState.value = true
                }
                // The delete button is hidden while the result display is up and shown again on
                // any pass without it. Closing the display resets the view model's freed-size
                // counter, so the next run starts from zero.
                if(showReadyDisplay.value) {
                    showDeleteBtn.value = false
                    ReadyDisplay(
                        showAds,
                        adsShowed,
                        onClickBtn = {
                            model.restartIncrementSizeUnUsedApp()
                            showReadyDisplay.value = false
                        },
                        successCleanSize = MemoryInfo.bytesToMegabytes(totalDeleteMgApps.value)
                    )
                }   else showDeleteBtn.value = true
                // The header takes 20% of the available height, with rounded bottom corners.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.2f)
                        .fillMaxWidth()
                        .background(
                            color = primaryVariantColor,
                            shape = RoundedCornerShape(0.dp, 0.dp, 20.dp, 20.dp)
                        )
                        .clip(RoundedCornerShape(0.dp, 0.dp, 16.dp, 20.dp))
                ) {
                    // Recomputed from the current list on each recomposition. Two apps of 10 MB
                    // and 5 MB give 15 MB in bytes, which bytesToMegabytes formats for the toolbar
                    // next to the app count.
                    var totalSize = 0L
                    rareUsedApp.value.forEach { totalSize += it.appSize }
                    TopToolBar(
                        stringResource(R.string.unused_apps),
                        MemoryInfo.bytesToMegabytes(totalSize),
                        rareUsedApp.value.size.toString() + " ",
                        pushBackPress = {
                            exitFromRareUserd(navController)
                        }
                    )
                }
                Column() {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(rareUsedApp.value) { item ->
                            RarelyUsedAppItem(item, ToggleUnusedAppAction(model, item, checkedApps))
                        }
                        item { }
                    }
                }

            }
        }
    )
        // The loading overlay is up while the rarely used apps are loading.
        LoadingScreen(loadingScreen.value)
}

/**
 * Reads the app op for usage stats and counts only MODE_ALLOWED as granted, so a default or denied
 * mode gives false. From Android Q the unsafeCheckOpNoThrow variant is used, and earlier versions
 * use checkOpNoThrow. Any exception thrown while querying is treated as granted.
 */
fun isUsageDataAccessGranted(context: Context): Boolean {
    return try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) appOps.unsafeCheckOpNoThrow(
            "android:get_usage_stats",
            android.os.Process.myUid(),
            context.packageName
        ) == android.app.AppOpsManager.MODE_ALLOWED
        else appOps.checkOpNoThrow(
            "android:get_usage_stats",
            android.os.Process.myUid(),
            context.packageName
        ) == android.app.AppOpsManager.MODE_ALLOWED
    }catch (e: Exception) {
        return true
    }
}

/**
 * Same check as above but always through checkOpNoThrow with the OPSTR constant and no exception
 * handling.
 */
private fun hasUsageStatsPermission(context: Context): Boolean {
    val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = appOpsManager.checkOpNoThrow(
        AppOpsManager.OPSTR_GET_USAGE_STATS,
        android.os.Process.myUid(),
        context.packageName
    )
    return mode == AppOpsManager.MODE_ALLOWED
}

/**
 * One row per app: icon loaded asynchronously from appIcon, a name cut to one line with an
 * ellipsis, the size and a checkbox. The checkbox shows item.isChecked and ignores the value it is
 * given, so its state only changes when checkedBox updates the list that feeds this item. A click
 * on the card itself does nothing.
 */
@Composable
internal fun RarelyUsedAppItem(item: ApplicationItem, checkedBox: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(8.dp)
            .clickable { },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = rememberAsyncImagePainter(model = item.appIcon),
                contentDescription = "App Icon",
                modifier = Modifier
                    .size(48.dp)
                    .padding(end = 8.dp)
            )
            Text(
                text = item.appName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = MemoryInfo.bytesToMegabytes(item.appSize),
                color = Color.Gray,
                style = MaterialTheme.typography.labelSmall
            )
            Checkbox(
                checked = item.isChecked,
                onCheckedChange = { checkedBox() },
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}

/**
 * Returns true only when the usage stats op is MODE_ALLOWED for this app's uid and package.
 */
private fun checkUsageStatsPermission(context: Context): Boolean {
    val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val mode = appOpsManager.checkOpNoThrow(
        AppOpsManager.OPSTR_GET_USAGE_STATS,
        android.os.Process.myUid(),
        context.packageName
    )
    return mode == AppOpsManager.MODE_ALLOWED
}

/**
 * Navigates forward to the "ApplicationMenu" route, which adds that destination to the back stack
 * rather than popping this screen.
 */
internal fun exitFromRareUserd(navController: NavController, thisIsFirstOpen: Boolean = false) {
    navController.navigate("ApplicationMenu")
}
/**
 * Adds code, data and cache bytes from StorageStatsManager for the package, for example 40 MB + 10
 * MB + 2 MB gives 52 MB. A package's storageUuid selects its volume, with the default volume as
 * the fallback. Any failure, such as an unknown package or a query refused for lack of usage
 * access, is logged and returns -1.
 */
fun getAppSize(context: Context, packageName: String): Long {
    return try {
        val storageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
        val storageStats = storageStatsManager.queryStatsForPackage(
            applicationInfo.storageUuid ?: StorageManager.UUID_DEFAULT,
            packageName,
            android.os.Process.myUserHandle()
        )
        storageStats.appBytes + storageStats.dataBytes + storageStats.cacheBytes
    } catch (e: Exception) {
        Log.e("AppSize", "Error fetching app size for $packageName", e)
        -1L
    }
}
/**
 * Hosts the usage access dialog. It polls once a second and also checks again when the settings
 * screen returns, so a grant is noticed either way. Dismissing calls onDismissed, but the caller
 * raises the dialog again on its next recomposition while access is still missing.
 */
@Composable
fun AlertPermissionData(
    onPermissionGranted: () -> Unit,
    onClickOk: () -> Unit,
    onDismissed: () -> Unit,
    exitFromThis: () -> Unit,
    navController: NavController,
    textPermissionAsk: String = stringResource(R.string.file_work_permission),
    lificycleOwner: LifecycleOwner

) {
    val context = LocalContext.current

    val isCheckingPermission = remember { mutableStateOf(true) }
    val permissionGranted = remember { mutableStateOf(isUsageDataAccessGranted(context)) }
    // Polls once a second until usage access is granted
    LaunchedEffect(Unit) {
        // The loop ends on the first check that finds access granted. Setting isCheckingPermission
        // true again later does not restart it, because the effect's key never changes.
        while (isCheckingPermission.value) {
            if (isUsageDataAccessGranted(context)) {
                onPermissionGranted()
                isCheckingPermission.value = false
                break
            }
            delay(1000)
        }
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            if (isUsageDataAccessGranted(context)) {
                // If polling has already reported this grant, it is not reported again.
                if (isCheckingPermission.value) onPermissionGranted()
                // Clearing the flag also stops the polling loop at its next check.
                isCheckingPermission.value = false
            } else {
                // Shown whenever the user returns from settings without granting access, and the
                // dialog stays open.
                Toast.makeText(context, "Permission not granted", Toast.LENGTH_SHORT).show()
            }
        }
    )
    Dialog(
        onDismissRequest = {
            onDismissed()
        }
    ) {
        // The launcher and the shared checking flag are passed down so the OK button can open
        // settings and re-arm the result check.
        AlertPermissionDataCard(textPermissionAsk, exitFromThis, launcher, context, onClickOk, isCheckingPermission)
    }
}

/**
 * Body of the permission dialog: the prompt text, a cancel button that calls exitFromThis, and an
 * OK button. OK first re-arms the checking flag so the result callback reports a grant, then opens
 * the usage access settings through the launcher, and last calls onClickOk.
 */
@Composable
fun AlertPermissionDataCardContent(
    textPermissionAsk: String,
    exitFromThis: () -> Unit,
    manageFilesPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    onClickOk: () -> Unit,
    isCheckingPermission: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = textPermissionAsk,
            style = MaterialTheme.typography.bodyMedium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(onClick = exitFromThis) {
                Text(text = stringResource(android.R.string.cancel))
            }
            TextButton(
                onClick = {
                    isCheckingPermission.value = true
                    manageFilesPermissionLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    onClickOk()
                }
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * Forwards the delete button state, the dialog flag and the current selection to RareUseAppsFab.
 */
@Composable
private fun RareUseAppsBottomBar(
    showDeleteBtn: MutableState<Boolean>,
    showDeleteAlertDialog: MutableState<Boolean>,
    navController: NavController,
    isVoronkaChecked: Boolean,
    checkedApps: State<List<ApplicationItem>>
) {
    RareUseAppsFab(showDeleteBtn, showDeleteAlertDialog, navController, isVoronkaChecked, checkedApps)
}
