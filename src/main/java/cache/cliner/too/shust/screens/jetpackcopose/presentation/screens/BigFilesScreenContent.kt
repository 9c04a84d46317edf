/*
 * Builds the body of the big-files screen as a composable function object that takes the scaffold
 * padding and reads and writes MutableState flags owned by the caller. On entering composition it
 * checks storage access and may show a permission dialog, and it can show an interstitial ad once
 * per raised flag. File count and total size come from BigFilesViewModel LiveData. Checking list
 * rows updates the view model and toggles the delete mode. The floating button either opens a
 * delete confirmation, which logs an analytics event and starts deletion, or leaves the screen.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.data.items.LargeFileItem2
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.BigFilesViewModel
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AlertPermisisonAccessFiles
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.SmallTextBody
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.formatSize
import com.google.android.exoplayer2.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implementing the composable function type lets an instance stand wherever a padding-taking
 * content lambda is expected; all state lives in the constructor arguments, so recomposition reads
 * the caller's current values.
 */
class BigFilesScreenContent(
    private val permissionDialog: MutableState<Boolean>,
    private val navController: NavController,
    private val context: Context,
    private val showAds: MutableState<Boolean>,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val showDeleteBtn: MutableState<Boolean>,
    private val firstOpen: Boolean,
    private val adsShowed: MutableState<Boolean>,
    private val showDeleteAlertDialog: MutableState<Boolean>,
    private val viewModel: BigFilesViewModel,
    private val showReadyDisplay: MutableState<Boolean>,
    private val fileList: State<List<LargeFileItem2>>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(pad: PaddingValues) {
        if (permissionDialog.value) {
            // The lambdas, in order: pop this screen and start AppSettingsActivity aimed at
            // BigFilesScreen; hide the dialog; start OverlayScreenActivity; exit through
            // exitFromThisOwn with true as its third argument.
            AlertPermisisonAccessFiles(
                {
                    Log.d("kasjeoir", "granded")
                    // The current destination is removed before the settings activity starts, and
                    // the intent carries BigFilesScreen as its target.
                    navController.popBackStack()
                    context.startActivity(
                        AppSettingsActivity.newIntent(
                            context,
                            ScreensJet.BigFilesScreen
                        )
                    )
                }, {
                    permissionDialog.value = false
                }, {
                    context.startActivity(OverlayScreenActivity.newIntent(context, "kk"))
                }, navController, { exitFromThisOwn(context, navController, true, firstOpen)
                }
            )
        }
        // This runs once each time the screen enters composition, so a dismissed dialog stays
        // dismissed and the permissions are asked for once. On Android 11 and later the dialog
        // flag follows the all-files-access check.
        LaunchedEffect(Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    permissionDialog.value = true
                } else {
                    permissionDialog.value = false
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // The cast throws if the context is not an Activity, and the permission result
                // goes to that Activity's callback under this request code.
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1222
                )
            }
        }
        // Both flags are cleared in the same pass that calls the ad composable, so the next
        // recomposition skips it unless showAds is raised again. Three of the five callbacks set
        // adsShowed to true and two do nothing.
        if (showAds.value) {
            ShowInterstitialAdFun(
                context, firebaseAnalytics,{
                },{
                    adsShowed.value = true
                }, {

                },{
                    adsShowed.value = true
                }, {
                    adsShowed.value = true
                })
            showAds.value = false
            // Clearing showDeleteBtn also returns the floating button to its exit role until a row
            // is checked again.
            showDeleteBtn.value = false
        }

        Column(modifier = Modifier.padding(pad)) {
            if (showDeleteAlertDialog.value) {
                // Receives the count of checked items for its message, a dismiss action, and the
                // confirm action as the trailing lambda.
                AlertDialogJust(
                    viewModel.howManyChecked(),
                    { showDeleteAlertDialog.value = false }) {
                    firebaseAnalytics.logEvent(
                        "delete_big_files",
                        bundleOf(
                            "file_type" to "delete_manual_big_files"
                        )
                    )
                    // The ready display and the closed dialog are set before deletion starts, so
                    // neither waits on deleteCheckElements.
                    showReadyDisplay.value = true
                    showDeleteAlertDialog.value = false
                    viewModel.deleteCheckElements(context)
                }
            }
            Column(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .background(primaryVariantColor)
            ) {
                Column(modifier = Modifier.padding(8.dp)) {
                    MiddleBodyText(
                        stringResource(id = R.string.total_filese)
                    )
                    // observeAsState(0) makes the count show 0 until the LiveData first emits, and
                    // toString on the annotated string yields its plain text.
                    val totalFileString =
                        buildAnnotatedString { append(viewModel.totalFile.observeAsState(0).value.toString()) }

                    Row(modifier = Modifier.padding(start = 8.dp)) {
                        SmallTextBody(totalFileString.toString())
                        Spacer(modifier = Modifier.width(16.dp))
                        Image(
                            painter = painterResource(id = R.drawable.line_rp),
                            contentDescription = "just line"
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // With no initial value this stays null until the first emission, and the
                        // size text is left out until then.
                        val sizeAllfiles = viewModel.sizeAllFiles.observeAsState()
                        val sizeFI =
                            sizeAllfiles.value?.let { formatSize(it) }
                        sizeFI?.let { SmallTextBody(it, color = Color.White) }
                    }
                }
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Checking a row goes through onFileChecked, tapping a file goes to
                // offerOpenFiles, and the directory callback does nothing.
                BigFilesLazyColumn(fileList.value,
                    { file, checked -> onFileChecked(viewModel, showDeleteBtn, file, checked) },
                    { file ->
                        offerOpenFiles(file, context) },
                    {dir->
                    },
                    context)

                FloatingActionButton(
                    onClick = {
                        if (showDeleteBtn.value) {
                            showDeleteAlertDialog.value = true
                        } else {
                            exitFromThisOwn(context, navController, firstOpen = firstOpen)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    shape = RoundedCornerShape(20.dp),
                    containerColor = primaryVariantColor,
                    contentColor = Color.White
                ) {
                    // The label is built from the same showDeleteBtn state that chooses the click
                    // action, so text and behavior match.
                    DeleteOrContinueText(showDeleteBtn).Content()
                }
            }
        }
    }

    /**
     * The view model and flag come in as parameters, although they equal the constructor fields.
     */
    private fun onFileChecked(
        viewModel: BigFilesViewModel,
        showDeleteBtn: MutableState<Boolean>,
        file: LargeFileItem2,
        checked: Boolean
    ) {
        // The checked state must be updated before the next call, because the delete button's flag
        // is taken from the view model's answer afterwards.
        viewModel.updateFileCheckedState(file, checked)
        showDeleteBtn.value = viewModel.checkCkeckBox()
    }

}
