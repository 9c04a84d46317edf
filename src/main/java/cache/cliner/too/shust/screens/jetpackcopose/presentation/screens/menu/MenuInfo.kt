/*
 * Builds a device info screen from three values held in remembered state. Two DisposableEffects,
 * keyed on context, each read the sticky battery intent once; one writes the level as a percentage
 * and the other writes the charging flag. storageInfo computes the storage figures once for the
 * lifetime of the composition. The state writes trigger recomposition, so the first frame can show
 * 0% and not charging before the real values appear. Nothing is refreshed while the screen stays
 * open, because each intent is read only when its effect starts.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.menu

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CardItemInExtendFunc
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.UpBarFunct

/**
 * The battery level and state, read from the sticky ACTION_BATTERY_CHANGED intent, and the total
 * and available storage of the data partition.
 */
@Composable
fun MenuInfo(navController: NavController) {
    val context = LocalContext.current
    val batteryLevel = remember { mutableStateOf(0) }
    val isCharging = remember { mutableStateOf(false) }
    val storage = remember { storageInfo() }

    // Registering no receiver for a sticky broadcast returns its last intent.
    DisposableEffect(context) {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        // Integer math truncates the result: level 57 with scale 100 gives 57, and level 3 with
        // scale 4 gives 300 / 4 = 75. With no intent, the defaults give 0 * 100 / 100 = 0.
        batteryLevel.value = level * 100 / scale
        // The block's last expression is the result that DisposableEffect disposes when context
        // changes or the screen leaves composition.
        BatteryInfoDisposable()
    }
    DisposableEffect(context) {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // With no intent, status is null, which matches neither constant, so isCharging becomes
        // false. A full battery counts as charging.
        val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        isCharging.value = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        BatteryStatusDisposable()
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        UpBarFunct(R.string.phone_info, navController, onBackPress = { navController.popBackStack() })
        CardItemInExtendFunc(text = stringResource(R.string.battery) + ": " + batteryLevel.value + "%") { }
        CardItemInExtendFunc(
            text = stringResource(if (isCharging.value) R.string.battery_charging else R.string.battery_not_charging)
        ) { }
        CardItemInExtendFunc(text = stringResource(R.string.total_filese) + ": " + storage.total) { }
        CardItemInExtendFunc(text = stringResource(R.string.available_storage) + ": " + storage.available) { }
    }
}

/**
 * StatFs reads the file system holding the data directory. The first argument comes from
 * totalBytes and the second from availableBytes, both converted by MemoryInfo.bytesToMegabytes and
 * shown unformatted after their labels.
 */
private fun storageInfo(): TotalStorageInfo {
    val stat = StatFs(Environment.getDataDirectory().path)
    return TotalStorageInfo(
        MemoryInfo.bytesToMegabytes(stat.totalBytes),
        MemoryInfo.bytesToMegabytes(stat.availableBytes)
    )
}
