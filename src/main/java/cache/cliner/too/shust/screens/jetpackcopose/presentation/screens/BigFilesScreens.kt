/*
 * Shows a screen that lists large files and lets the user tick them, open them in another app and
 * confirm their deletion. BigFilesScreen asks BigFilesViewModel to fetch the files when it enters
 * composition. It creates remembered MutableState flags and hands them to BigFilesScreenContent
 * and ReadyDisplay, so those children change what this screen shows by writing the flags.
 * BigFileItem draws one row, and offerOpenFiles sends a tapped file to an external viewer.
 * ProgressWithText runs a timed fill animation that raises an ad flag when it finishes, and
 * exitFromThisOwn picks the exit route from the first-open result.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.data.items.LargeFileItem2
import cache.cliner.too.shust.screens.jetpackcopose.data.items.TYPE_FILE
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CustomCircularProgress
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.LoadingScreen
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.ReadyDisplay
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TitleTextCustom
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.UpBarFunct
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control.MemoryInfo
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.BigFilesViewModel
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor

import com.google.android.exoplayer2.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.delay

/**
 * Log tag read by exitFromThisOwn.
 */
private val TAG = "BigFilesScreensTAg"

/**
 * Отображает экран с большими файлами и позволяет пользователю удалять их.
 *
 * @param navController Навигационный контроллер.
 * @param model ViewModel для управления данными большого файла.
 */
@Composable
fun BigFilesScreen(navController: NavController, model: BigFilesViewModel = viewModel()) {
    val context = LocalContext.current
    val bigFiles = model.listBigFiles.collectAsState()
    // The result of checkStatusVoronka decides three things: whether back is blocked, the flag
    // passed to the top bar, and which route exitFromThisOwn navigates to.
    val firstOpen = checkStatusVoronka(context)

    // Each flag is a remembered MutableState object rather than a plain value, so it survives
    // recomposition and children can write it while this function reads it.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showReadyDisplay = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val showAds = remember { mutableStateOf(false) }
    val permissionDialog = remember { mutableStateOf(false) }
    val showDeleteBtn = remember { mutableStateOf(false) }
    val adsShowed = remember { mutableStateOf(false) }


    // The Unit key runs the fetch once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchLargeFiles(context)
    }

    // The handler is registered only on first open, and its empty body swallows system back. The
    // top bar's own back action still leaves through exitFromThisOwn.
    if (firstOpen) {
        BackHandler(enabled = true) {
            // Пустой блок, который блокирует кнопку "назад"
        }
    }

    // getInstance returns the shared analytics instance, so calling it on each recomposition
    // creates no new object.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    Scaffold(topBar = {
        UpBarFunct(
            R.string.big_files,
            navController,
            if (!firstOpen) {
                true
            } else {
                false
            },

            onBackPress = {
                exitFromThisOwn(context, navController, false, firstOpen)
            })
    }, content = { padding ->
        BigFilesScreenContent(
            permissionDialog, navController, context, showAds, firebaseAnalytics, showDeleteBtn, firstOpen,
            adsShowed, showDeleteDialog, model, showReadyDisplay, bigFiles
        ).invoke(padding)
    })

    // The ready button fetches the list again, so deleted files drop out of it, and then hides
    // this overlay.
    if (showReadyDisplay.value) {
        // The !! throws if howManyDeleted is still null, so it must be set before showReadyDisplay
        // becomes true. The finished progress raises showAds for BigFilesScreenContent, whose ad
        // callbacks raise adsShowed, which shows the freed size.
        ReadyDisplay(showAds, adsShowed, successCleanSize = model.howManyDeleted.value!!.toString(), onClickBtn = {
            model.fetchLargeFiles(context)
            showReadyDisplay.value = false
        })


    }

    if (isLoading.value) {
        LoadingScreen(true)
    }

}

/**
 * Отображает список больших файлов.
 *
 * @param fileList Список больших файлов.
 * @param onFileChecked Лямбда-функция, вызываемая при изменении состояния флажка файла.
 * @param onFileClick Обработчик клика элемента списка.
 * @param onShowVideo Лямбда-функция, вызываемая при просмотре видеовоспроизведения.
 * @param context Контекст приложения.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BigFilesLazyColumn(
    fileList: List<LargeFileItem2>,
    onFileChecked: (LargeFileItem2, Boolean) -> Unit,
    onFileClick: (LargeFileItem2) -> Unit,
    onShowVideo: (String) -> Unit,
    context: Context,
) {
    // The list fills all space its parent gives it and composes only the rows that are visible.
    LazyColumn(
        Modifier
            .fillMaxSize()
    ) {
        // Rows are created by count with no key, so Compose identifies them by position. Each row
        // builds a BigFilesLazyColumnItem over the whole list and its callbacks, and Item(index)
        // draws that row.
        items(count = fileList.size) { index ->
            with(BigFilesLazyColumnItem(fileList, context, onShowVideo, onFileChecked, onFileClick)) { Item(index) }
        }
    }
}


/**
 * Отображает элемент списка больших файлов.
 *
 * @param file объект [LargeFileItem2] - большой файл.
 * @param onCheckedChange Лямбда-функция, обрабатывающая изменение состояния чек-бокса.
 * @param onClick Лямбда-функция, вызываемая при клике на файл.
 * @param context контекст приложения.
 * @param onShowVideo Лямбда-функция, вызываемая для отображения видео.
 */
@Composable
fun BigFileItem(
    file: LargeFileItem2,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    context: Context,
    onShowVideo: (String) -> Unit,
) {
    // The 68 dp height includes 8 dp of padding on each side, leaving 52 dp for the row. Because
    // clickable comes after padding, taps on the padding do not trigger onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Row(
            Modifier
                .fillMaxSize()
                .padding(8.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This when is an expression with no else, so it must cover every TYPE_FILE value. A
            // new file type will not compile until it gets an icon here.
            val ic = when (file.type) {
                TYPE_FILE.VIDEO -> R.drawable.ic_video
                TYPE_FILE.AUDIO -> R.drawable.ic_audio
                TYPE_FILE.IMAGE -> R.drawable.ic_sim_ph
                TYPE_FILE.OTHER -> R.drawable.doc_ic
            }
            Image(
                painter = painterResource(id = ic),
                contentDescription = "File Icon",
                modifier = Modifier
                    .size(40.dp)
                    .padding(end = 8.dp) // Отступ после иконки
            )
            // weight(1f) gives the name and path whatever width the icon, size and checkbox leave,
            // so long names are cut with an ellipsis instead of pushing the checkbox out.
            Column(
                Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = file.name,
                    color = Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium
                )
                // Uri.path is null for opaque URIs, and the fallback text keeps the row from going
                // blank.
                Text(
                    text = file.uri.path ?: "Unknown path",
                    color = Color.Gray.copy(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The raw byte count in file.size is formatted by MemoryInfo.bytesToMegabytes.
            Text(
                text = MemoryInfo.bytesToMegabytes(file.size),
                modifier = Modifier.padding(end = 8.dp),
                color = Color.Gray,
                style = MaterialTheme.typography.labelSmall,
            )
            // The checkbox is controlled: it shows file.checkBox and changes only when the caller
            // updates the item through onCheckedChange. The log reads file.checkBox, not
            // isChecked.
            Checkbox(checked = file.checkBox,
                onCheckedChange = { isChecked ->
                    onCheckedChange(isChecked)
                    Log.d("isClicked", "FileInto: ${file.checkBox}")
                })
        }
    }
}

/**
 * Открывает файл подходящим приложением в зависимости от его типа.
 *
 * @param file Файл, который нужно открыть.
 * @param context Контекст приложения.
 */
fun offerOpenFiles(file: LargeFileItem2, context: Context) {
    when (file.type) {
        TYPE_FILE.VIDEO -> openFileWithPlayer(context, file.uri, "video/*")
        TYPE_FILE.AUDIO -> openFileWithPlayer(context, file.uri, "audio/*")
        TYPE_FILE.IMAGE -> openFileWithPlayer(context, file.uri, "image/*")
        TYPE_FILE.OTHER -> openFileWithPlayer(context, file.uri, "*/*")


    }
}

/**
 * Открывает файл с использованием медиаплеера на устройстве.
 *
 * @param context Контекст приложения.
 * @param fileUri URI файла, который нужно открыть.
 * @param mimeType MIME-тип файла.
 */
fun openFileWithPlayer(context: Context, fileUri: Uri, mimeType: String) {
    // setDataAndType sets the URI and type together, because calling setType alone would clear the
    // data set by the constructor.
    val intent = Intent(Intent.ACTION_VIEW, fileUri).apply {
        // Установите флаги, которые контролируют, как открывается файл
        setDataAndType(fileUri, mimeType)
        // NEW_TASK lets the activity start from a non-Activity context. CLEAR_TASK takes effect
        // only together with NEW_TASK and clears the target's existing task first.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    // When no installed app handles the URI and type, a toast says so instead.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No app found to handle this file", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Draws a circular progress ring around a filled circle that fills in steps after a tap. When it
 * reaches full, it shows a success icon, sets showAdsState and calls animateEnded.
 * startAnimateControl is both the trigger and the reset: any tap on the box, counter or icon sets
 * it true, and the finished run sets it false. The text parameter is not read in this body.
 */
@Composable
fun ProgressWithText(
    startAnimateControl: MutableState<Boolean>,
    showAdsState: MutableState<Boolean>,
    text: String = stringResource(id = R.string.start),
    timeForShowAds: Float = 1f,
    animateEnded: () -> Unit,
) {

    // Масштаб круга
    val animatable = remember { Animatable(1f) }

    // Контроль анимации на прожрессе
    val isAnimating = remember { mutableStateOf(true) }

    // состояние кнопки на которую нажимает пользователь
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Tapping anywhere in the box starts the run. indication = null removes the ripple.
    Box(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(primaryVariantColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null, // Убирает ripple эффект
                onClick = {
                    startAnimateControl.value = true
                }), contentAlignment = Alignment.Center
    ) {

        // Счетчик процентов
        var progress by remember { mutableStateOf(0f) }

        // The effect is launched when this branch enters composition. It is cancelled when
        // startAnimateControl turns false and the branch leaves.
        if (startAnimateControl.value) {
            // проверка состояния заполнения до 100%
            LaunchedEffect(Unit) {

                // Each pass adds 0.1 and then waits 500 ms, so a run from zero takes ten steps,
                // about five seconds. progress is remembered and not reset here, so a later start
                // skips the loop and runs the ending block straight away.
                while (progress < 1f) {
                    progress += 0.1f
                    delay(500)
                }
                // The loop only ends with progress at 1 or above, so this holds for any threshold
                // up to 1.
                if (progress >= timeForShowAds) {
                    // With isAnimating false the centre shows the success icon instead of the
                    // percentage. Nothing in this function sets it back to true.
                    isAnimating.value = false
                    showAdsState.value = true
                    // Any tap afterwards sets this again and restarts the run.
                    startAnimateControl.value = false
                    animateEnded()
                }
            }
        }

        // Состояние анимации прогресс бара
        val smoothProgress by animateFloatAsState(progress)

        // smoothProgress animates between the 0.1 jumps, so the ring moves smoothly while the text
        // counter still steps.
        CustomCircularProgress(smoothProgress, 200.dp, 60.dp)

        // Анимация масштабирования
        Canvas(
            Modifier
                .size(130.dp)
                .graphicsLayer(
                    scaleX = animatable.value,
                    scaleY = animatable.value,
                    shadowElevation = 8f,
                    shape = CircleShape,
                    clip = false,
                )
        ) {
            //  Базовый радиус круга
            val baseRadius = size.minDimension / 2
            // A radius of half the smaller side makes the circle fill the 130 dp canvas exactly,
            // scaled by the animatable's value.
            drawCircle(
                color = primaryVariantColor, radius = baseRadius
            )
        }


        if (isAnimating.value) {
            // The fraction is truncated to a whole percent, for example 0.3 becomes "30 %".
            val counter = "${(progress * 100).toInt()} %"
            TitleTextCustom(text = counter, Modifier
                .align(Alignment.Center)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // Убирает ripple эффект
                    onClick = {
                        startAnimateControl.value = true
                    }))
        } else {
            // иконка успешного завершения в центре
            val startIc = painterResource(id = R.drawable.succsess_ic)
            // Tapping the success icon sets the start flag again, just as the counter does before
            // the run ends.
            Image(
                painter = startIc,
                contentDescription = "successdIc",
                Modifier
                    .align(Alignment.Center)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        // Убирает ripple эффект
                        onClick = {
                            startAnimateControl.value = true
                        })
            )

        }


    }

}


@Composable
fun AlertDialogJust(
    howManyDel: Int = 0, onDismissRequest: () -> Unit, onClickOk: () -> Unit
) {

    // The dialog calls onDismissRequest when the user presses back or taps outside it.
    Dialog(onDismissRequest = { onDismissRequest() }) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 150.dp)
                .padding(8.dp, 16.dp),
            shape = RoundedCornerShape(20.dp)
        ) {
            // The message is built as the delete prompt, a newline, the count, a space and the
            // count label. For example, howManyDel = 3 gives the prompt, then "3", then the label
            // on the second line. toString drops any annotations and keeps only the plain text for
            // AlertDialogJustContent.
            with(AlertDialogJustContent(
                buildAnnotatedString {
                    append(stringResource(id = R.string.delete_filse_refund))
                    append("\n")
                    append(howManyDel.toString())
                    append(" ")
                    append(stringResource(id = R.string.count))
                }.toString(), onDismissRequest, onClickOk
            )) { Content() }

        }


    }


}


/**
 * Выходи из функции в зависимости от его происхождений
 *  -Из прохождения Воронки (Первое прохождение голного пользователя)
 *  или (Стандартное прохождение [Прямое хождение пользователя]
 * @param navController Навигационный контроллер.
 * @param openNexFunctionVoronka Открыть следующую функцию в воронке.
 */

fun exitFromThisOwn(
    context: Context,
    navController: NavController,
    openNexFunctionVoronka: Boolean = false,
    firstOpen: Boolean
) {
    // Both branches navigate to the same routes: "ApplicationMenu" on first open and
    // "MainMenuScreen" otherwise. The route strings must match the names registered in the
    // navigation graph.
    Log.d(TAG, "exit function from this")
    if (openNexFunctionVoronka) {
        if (firstOpen) {
            navController.navigate("ApplicationMenu")
        } else {
            navController.navigate("MainMenuScreen")
        }
    } else {
        if (firstOpen) {
            navController.navigate("ApplicationMenu")
        } else {
            navController.navigate("MainMenuScreen")
        }

    }
}

/**
 * The label is held as a composable lambda, so the string resource is resolved when it is composed
 * and follows the current locale.
 */
private val cancelLabel = @Composable { Text(stringResource(R.string.cancel)) }

/**
 * The OK label is the same kind of composable lambda, drawn at 16 sp.
 */
private val okLabel = @Composable { Text(text = stringResource(R.string.ok), fontSize = 16.sp) }
