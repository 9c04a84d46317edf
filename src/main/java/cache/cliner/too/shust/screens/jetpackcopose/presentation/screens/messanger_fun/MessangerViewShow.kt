/*
 * Shows one category of messenger files (video, documents, images or audio), chosen by a drawable
 * id passed as a string, and lets the user open, tick and delete them. MessagnerViewShow maps the
 * argument to a type tag, filters the view model's file flow down to that tag, and draws each row
 * through MediaItem. A row tap opens the file through openWithApp. Ticked paths live in a state
 * map keyed by path, and the bottom button turns into Delete while any path is ticked. Confirming
 * the delete runs deleteSelectedItems before the map is cleared, and the freed byte count then
 * feeds ReadyDisplay, which shares the ad flags with the interstitial block.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowDeleteConfirmationDialog
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ShowInterstitialAdFun
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.SmallTextBody
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TopToolBar
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.formatSize
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.MessangersFunViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.formatFileSize
import coil3.compose.AsyncImage
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import kotlinx.coroutines.flow.map

/**
 * Screen for one file category. The view model defaults to the one returned by viewModel(), and
 * arguments must be the string form of one of four drawable ids; any other value leaves the title
 * and size text blank.
 */
@Composable
fun MessagnerViewShow(
    navController: NavController,
    model: MessangersFunViewModel = viewModel(),
    arguments: String,
) {

    val context = LocalContext.current
    // The analytics instance is only handed on to ShowInterstitialAdFun.
    val analytics = FirebaseAnalytics.getInstance(context)

    // UI flags kept across recompositions. showAds and adsShowed are passed to ReadyDisplay as
    // state holders rather than values, and the ad block below reads showAds and writes adsShowed.
    val showReadyDisplay = remember {
        mutableStateOf(false)
    }
    val showAds = remember {
        mutableStateOf(false)
    }
    val adsShowed = remember {
        mutableStateOf(false)
    }

    // Running total of bytes freed by deleteSelectedItems. It is shown formatted on ReadyDisplay
    // and reset to 0 by that display's button.
    val howManyDeletes = remember {
        mutableStateOf(0L)
    }
    // Controls whether the bottom button is drawn. It follows showReadyDisplay: it is set false
    // while the ready display shows and true otherwise.
    val showBtnDelCont = remember {
        mutableStateOf(true)
    }

    // Per-category totals from the view model. Only the one matching arguments is read, and
    // formatFileSize turns it into the header text.
    val allVideo = model.videoPercent.collectAsState()
    val allDocuments = model.docPercent.collectAsState()
    val allImages = model.imagePercent.collectAsState()
    val allAudio = model.audioPercent.collectAsState()
    val videoString = stringResource(R.string.video)
    val documentsString = stringResource(R.string.documents)
    val imagesString = stringResource(R.string.images)
    val audioString = stringResource(R.string.audio)


    // The when sets the title and size text as a side effect and yields the type tag that the file
    // filter matches. For example, arguments equal to R.drawable.doc_ic.toString() gives the
    // documents title, the docPercent total and the tag "other".
    var mgShow = ""
    var titleFunction = ""
    val sortedType = when (arguments) {
        R.drawable.camera_ic.toString() -> {
            titleFunction = videoString
            mgShow = formatFileSize(allVideo.value)
            "video"
        }

        R.drawable.doc_ic.toString() -> {
            titleFunction = documentsString
            mgShow = formatFileSize(allDocuments.value)
            "other"
        }

        R.drawable.photo_mess_ic.toString() -> {
            titleFunction = imagesString
            mgShow = formatFileSize(allImages.value)
            "photo"
        }

        R.drawable.audio_ic.toString() -> {
            titleFunction = audioString
            mgShow = formatFileSize(allAudio.value)
            "audio"
        }

        else -> {
            ""
        }

    }


    // Each emission of the file list is cut to the chosen tag, deduplicated by path keeping the
    // first entry, then ordered by name. Until the flow emits, the list is empty, so the header
    // shows a count of 0.
    val sortedFiles = model.getMessangersAllFiles().map { typed ->
        typed.filter { it.type == sortedType }
            .distinctBy { it.path }
            .sortedBy { it.name }
    }.collectAsState(emptyList())

    // Tick state keyed by file path. Unticking stores false instead of removing the key, so
    // callers test the values for true rather than checking for an empty map.
    val selectedItems = remember { mutableStateMapOf<String, Boolean>() }
    val showHowDeleteDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
        },
        bottomBar = {
            val anySelected = selectedItems.values.any { it }
            if (showBtnDelCont.value) {
                // Full-width action button. When at least one value in selectedItems is true, it
                // opens the delete confirmation; otherwise it pops the back stack. The label below
                // follows the same test, so it reads Delete or Continue.
                FloatingActionButton(
                    onClick = {
                        if (anySelected) {
                            showHowDeleteDialog.value = true

                        } else {
                            navController.popBackStack()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    shape = RoundedCornerShape(20.dp),
                    containerColor = primaryVariantColor,
                    contentColor = Color.White
                ) {
                    if (anySelected) {
                        Text(
                            text = stringResource(R.string.delete),
                            color = Color.White
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.continueText),
                            color = Color.White
                        )
                    }
                }
            }
        }

    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding())
        ) {
            // Resetting the flag in the same pass means a later recomposition does not request the
            // ad again until something sets showAds again. Load failure, show failure and
            // dismissal all mark adsShowed; showing and loading do not.
            if (showAds.value) {
                ShowInterstitialAdFun(context, analytics,
                    onShowed = {},
                    filedLoaded = { adsShowed.value = true },
                    adsLoaded = {},
                    failedShow = { adsShowed.value = true },
                    onDismissed = { adsShowed.value = true })
                showAds.value = false
            }
            if (showHowDeleteDialog.value) {
                // Counts only the true entries. For example, {a: true, b: false, c: true} gives 2.
                val count = selectedItems.values.count { it }
                // On confirm, the delete runs before the map is cleared, because
                // deleteSelectedItems reads the ticks. The ready display is then switched on and
                // the dialog closed.
                ShowDeleteConfirmationDialog(
                    count,
                    onDismissRequest = {
                        showHowDeleteDialog.value = false
                    }, onConfirmDelete = {
                        deleteSelectedItems(selectedItems, sortedFiles.value, model, howManyDeletes)
                        selectedItems.clear()
                        showReadyDisplay.value = true
                        showHowDeleteDialog.value = false
                    }
                )
            }
            // This block writes showBtnDelCont during composition, hiding the bottom button for as
            // long as the ready display is up; the else branch restores it. ReadyDisplay's button
            // closes the display and zeroes the byte total, so the next delete starts counting
            // from 0.
            if (showReadyDisplay.value) {
                showBtnDelCont.value = false
                val sizes = formatSize(howManyDeletes.value)

                ReadyDisplay(showAds, adsShowed, successCleanSize = sizes, onClickBtn = {
                    showReadyDisplay.value = false
                    howManyDeletes.value = 0L

                })


            } else {
                showBtnDelCont.value = true
            }
            // Header band taking 20% of the available height, with only the bottom corners
            // rounded.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.2f)
                    .fillMaxWidth()
                    .background(
                        primaryVariantColor,
                        RoundedCornerShape(0.dp, 0.dp, 20.dp, 20.dp)
                    )
                    .clip(
                        RoundedCornerShape(
                            0.dp, 0.dp,
                            16.dp,
                            20.dp
                        )
                    )

            ) {
                // The count text is the size of the filtered list plus a trailing space, so 12
                // files give "12 ". The toolbar's back action pops the back stack.
                TopToolBar(titleFunction, mgShow, "${sortedFiles.value.size} ") {
                    navController.popBackStack()
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Paths that were never ticked read as unselected. A checkbox change writes the
                // new value under the row's path, which recomposes both the bottom button and this
                // row.
                items(sortedFiles.value) { mediaItem ->
                    val isSelected = selectedItems[mediaItem.path] ?: false
                    MediaItem(mediaItem, isSelected) { isChecked ->
                        selectedItems[mediaItem.path] = isChecked
                        Log.d("checkedFiles", selectedItems.toString())
                    }
                }
                // A transparent divider with 40dp of bottom padding leaves empty space after the
                // last row.
                item {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(bottom = 40.dp)
                            .fillMaxWidth(),
                        color = Color.Transparent,
                    )
                }
            }
        }

    }


}

/**
 * One file row showing a thumbnail or icon by type, the name, the formatted size and a checkbox
 * whose state is owned by the caller. Tapping the card opens the file in another app through
 * openWithApp. The launcher registered here only logs whether that app returned RESULT_OK.
 */
@Composable
fun MediaItem(
    media: MessangersFunViewModel.MediaFiesItems,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val context = LocalContext.current

    val startForResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d("aklsjeorjqo", "user com back")

        } else {
            Log.d("aklsjeorjqo", "usert get error")

        }
    }

    // Computed once per path and kept across recompositions. For photo and video tags it asks
    // MediaMetadataRetriever for a frame; any exception gives null, and the retriever is released
    // in both cases. Other tags skip the work and get null.
    val thumbnailBitmap: Bitmap? = remember(media.path) {
        if (media.type == "photo" || media.type == "video") {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, Uri.parse(media.path))
                retriever.frameAtTime
            } catch (e: Exception) {
                null
            } finally {
                retriever.release()
            }
        } else {
            null
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(8.dp)
            .clickable {
                val mimeType = when (media.type) {
                    "audio" -> "audio/*"
                    "video" -> "video/*"
                    "photo" -> "image/*"
                    else -> "*/*"
                }
                openWithApp(context, media.path, mimeType, startForResult)
            },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Chooses the leading image by tag. Video uses the retriever frame when one was
            // obtained and an icon otherwise, photo loads the file through Coil, and audio and
            // every other tag get fixed icons.
            when (media.type) {
                "video" -> {
                    if (thumbnailBitmap == null) {
                        Image(
                            painter = painterResource(R.drawable.ic_video),
                            contentDescription = "iconVideo",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(end = 8.dp),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(
                            bitmap = thumbnailBitmap.asImageBitmap(),
                            contentDescription = "App Icon",
                            modifier = Modifier
                                .size(48.dp)
                                .padding(end = 8.dp),
                            contentScale = ContentScale.Crop
                        )
                    }


                }

                "photo" -> {

                    // The request reads the file path directly. Its listener callbacks are all
                    // empty, so a load error shows only through the error painter below.
                    val requestKotlin = ImageRequest.Builder(context)
                        .data(File(media.path))
                        .listener(object : ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {

                            }

                            override fun onError(
                                request: ImageRequest,
                                result: ErrorResult
                            ) {

                            }

                            override fun onStart(request: ImageRequest) {

                            }

                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {

                            }
                        })
                        .build()
                    // If the file cannot be loaded, the photo drawable is drawn in its place at
                    // the same 48dp size.
                    AsyncImage(
                        model = requestKotlin,
                        contentDescription = media.name,
                        modifier = Modifier
                            .size(48.dp)
                            .padding(end = 8.dp),
                        error = painterResource(R.drawable.photo_mess_ic),
                        contentScale = ContentScale.Crop
                    )
                }

                "audio" -> {
                    Image(
                        painter = painterResource(R.drawable.ic_audio),
                        contentDescription = "App Icon",
                        modifier = Modifier
                            .size(48.dp)
                            .padding(end = 8.dp),
                        contentScale = ContentScale.Crop
                    )
                }

                else -> {
                    Image(
                        painter = painterResource(R.drawable.doc_ic),
                        contentDescription = "Document",
                        modifier = Modifier
                            .size(48.dp)
                            .padding(end = 8.dp)
                    )
                }
            }

            // The name takes the width left over after the icon, size and checkbox, and is cut to
            // one line with an ellipsis.
            Text(
                text = media.name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            SmallTextBody(
                text = formatFileSize(media.size),
                Modifier,
                Color.Black
            )

            // Controlled checkbox: it shows isSelected and reports changes, so its look changes
            // only after the caller's map is updated and the row recomposes.
            Checkbox(
                colors = CheckboxDefaults.colors(
                    checkedColor = primaryVariantColor
                ),
                modifier = Modifier.size(24.dp),
                checked = isSelected,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}


/**
 * Opens a local file in an external viewer. FileProvider turns the path into a content Uri under
 * the authority packageName plus ".fileprovider". getUriForFile throws IllegalArgumentException
 * for a file outside the provider's configured paths, and nothing here catches it.
 */
fun openWithApp(
    context: Context,
    filePath: String,
    mimeType: String,
    launcher: ActivityResultLauncher<Intent>
) {
    val file = File(filePath)
    val uri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
    val intent = Intent(Intent.ACTION_VIEW).apply {
        // The read grant lets the receiving app open the content Uri without needing its own
        // storage access.
        setDataAndType(uri, mimeType)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // The intent is launched only when some activity resolves it. Otherwise a short toast is shown
    // and nothing is launched.
    if (intent.resolveActivity(context.packageManager) != null) {
        launcher.launch(intent)
    } else {
        Toast.makeText(context, "No app found to handle this file", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Deletes every ticked path from disk and adds the freed bytes to howManyDeletes, then drops the
 * paths that are gone from the view model.
 */
private fun deleteSelectedItems(
    selectedItems: MutableMap<String, Boolean>,
    files: List<MessangersFunViewModel.MediaFiesItems>,
    viewModel: MessangersFunViewModel,
    howManyDeletes: MutableState<Long>
) {
    // Only keys whose value is true are deleted; unticked entries stay in the map as false.
    val selected = selectedItems.filterValues { it }.keys
    selected.forEach { path ->
        val file = File(path)
        if (file.exists()) {
            // The length is read before deleting, because a deleted file reports length 0. Paths
            // that no longer exist, or whose delete is refused, add nothing.
            val length = file.length()
            if (file.delete()) howManyDeletes.value += length
        }
    }
    // Selected paths that are gone from disk leave the list, including ones that were already
    // missing; a file whose delete was refused stays listed.
    viewModel.removeFiles(selected.filterNot { File(it).exists() }.toSet())
}
