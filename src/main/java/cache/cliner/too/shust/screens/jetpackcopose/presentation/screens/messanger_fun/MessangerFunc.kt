/*
 * Builds a Compose screen that shows how the storage used by a messenger's files splits into
 * images, video, audio and documents, and lets the user switch between Telegram and WhatsApp. On
 * entry it checks file-access permission, shows a permission dialog when needed and asks the view
 * model to search, with the Telegram tab selected by default. Four size flows from
 * MessangersFunViewModel feed a pie chart, a percentage legend and a single-column card list. The
 * pie and legend share one percentage list from calculatePercentages, in the fixed order images,
 * video, audio, documents. Tapping a card stores a flag in shared preferences and navigates to a
 * detail route; that flag later shows a continue button, which, like the back arrow and the dialog
 * exits, navigates to the main menu.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.OverlayScreenActivity
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.AlertPermisisonAccessFiles
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.CustomFloatingActionButton
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.SmallTextBody
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TitleTextCustom
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.checkStatusVoronka
import cache.cliner.too.shust.screens.jetpackcopose.main.AppSettingsActivity
import cache.cliner.too.shust.screens.jetpackcopose.presentation.navigation.ScreensJet
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.MessangersFunViewModel
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.formatFileSize
import kotlin.collections.sum

/**
 * Entry composable of the screen. It collects the four size flows, decides the permission dialog,
 * starts the initial search, then lays out the header, the chart row and the card list. The order
 * of the four values matters everywhere below: index 0 is images, 1 video, 2 audio, 3 documents.
 */
@Composable
fun MessangersFunc(navController: NavController,model: MessangersFunViewModel = viewModel()) {

    // Despite the Percent names, these flows hold sizes: they are passed to formatFileSize and to
    // calculatePercentages, which takes Longs. collectAsState recomposes the screen whenever the
    // view model publishes a new value.
    val images_Percent by model.imagePercent.collectAsState()
    val video_Percent by model.videoPercent.collectAsState()
    val audio_Percent by model.audioPercent.collectAsState()
    val doc_Percent by model.docPercent.collectAsState()

    val context = LocalContext.current
    // Controls AlertPermisisonAccessFiles; being remembered, it survives recomposition but resets
    // when the screen leaves composition.
    var permissionDialog by remember { mutableStateOf(false)  }
    var firstOpen =checkStatusVoronka(context)
    // While checkStatusVoronka returns true, back presses are consumed by an empty handler and
    // TopTitleBar hides its arrow, so leaving the screen goes through its own controls or the
    // dialog.
    if (firstOpen==true){BackHandler { }}
    Scaffold(topBar = {}) {
        if (permissionDialog==true){
            // Each dialog exit callback navigates to the main menu first. On grant,
            // AppSettingsActivity is then started for this screen with NO_HISTORY and
            // EXCLUDE_FROM_RECENTS, so that activity does not stay on the back stack or appear in
            // recents once it is left.
            AlertPermisisonAccessFiles(
                onPermissionGranted ={ exitFromThis(context,navController)
                    val intent: Intent = AppSettingsActivity.newIntent(context = context,ScreensJet.MessangersFun).apply {
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    }
                    context.startActivity(intent)
                },
                onDismissed = {permissionDialog = false},
                pressOk = {context.startActivity(OverlayScreenActivity.newIntent(context, "kk"))},
                navController,
                exitFromThis = {exitFromThis(context,navController) ; permissionDialog = false
                    Log.d("clickBAcl","cklick this fun ")
                })

        }
        // On API 30 and above, file access is checked through all-files access. Below that, read
        // and write storage permissions are requested with request code 1222. This runs once each
        // time the screen enters composition, so a dismissed dialog stays dismissed.
        LaunchedEffect(Unit) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                // If access is granted while the dialog is open, nothing here reruns to hide it;
                // only the dialog's own callbacks reset the flag.
                if (!Environment.isExternalStorageManager()){
                    permissionDialog = true
                }else permissionDialog = false
            }else if (Build.VERSION.SDK_INT<Build.VERSION_CODES.R) ActivityCompat.requestPermissions(context as Activity, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),1222)
        }
        // Starts the first search with the argument the Telegram tab uses, matching the switcher's
        // default selection.
        SearchFilesAlgorithm(model)
        // The Scaffold's content padding is applied only at the top, since its top bar slot is
        // empty.
        Column(modifier = Modifier.padding(top = it.calculateTopPadding())) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(
                    primaryVariantColor
                                )) {
                // The back arrow is hidden under the same condition that blocks the system back
                // button.
                TopTitleBar(showBackButton = !firstOpen){exitFromThis(context,navController)}
                TelegramWhatsAppSwitcher(model)
                Spacer(Modifier.height(16.dp))
            }

            Row(modifier = Modifier.padding(16.dp).fillMaxWidth().shadow(20.dp).clip(
                RoundedCornerShape(20.dp)
            ).background(Color.White), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Recomputed on every recomposition from the latest sizes. Example: sizes 300,
                // 100, 100 and 0 give 60, 20, 20 and 0 percent.
                val percents=calculatePercentages(listOf(images_Percent,video_Percent,audio_Percent,doc_Percent))
                PieChart(
                    data = listOf(
                        "Images" to percents[0] ,
                        "Videos" to percents[1],
                        "Audio" to percents[2],
                        "Documents" to percents[3]
                    ))
                // The legend reads the same list, so its labels and colours must stay in the same
                // index order as the pie data.
                ShowCyclesPercent(percents)
            }
            // The four sizes are positional and fill imagesSize, videoSize, audioSize and
            // documentsSize in that order.
            CustomCardGrid(
                imagesSize = formatFileSize(images_Percent), formatFileSize(video_Percent),
                formatFileSize(audio_Percent),
                formatFileSize(doc_Percent),
                navController =navController, context
            )
        }

    }
}

/**
 * Header row with an optional back arrow and the screen title. A tap on the arrow calls
 * onBackPreess; when showBackButton is false neither the arrow nor its spacer is drawn, so the
 * title starts at the left edge.
 */
@Composable
private fun TopTitleBar(showBackButton:Boolean=true,onBackPreess:()->Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        if (showBackButton)
        {
        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "arrow back", modifier = Modifier.width(30.dp).height(30.dp).clickable {
         onBackPreess()
        },
            tint = Color.White)
        Spacer(Modifier.width(16.dp))}
            TitleTextCustom(text = stringResource(R.string.messengers), Modifier.padding(8.dp))

    }
}

/**
 * Legend beside the pie chart, one coloured dot and label per category. percents must hold at
 * least four values, indexed like the label and colour lists. Values are truncated by toInt, so
 * 33.9 shows as 33 and the four shown numbers can add up to less than 100.
 */
@Composable
private fun ShowCyclesPercent(percents:List<Float>) {
    Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        val toppingList= listOf<String>(
            stringResource(id = R.string.images),
            stringResource(id = R.string.video),
            stringResource(id = R.string.audio),
            stringResource(id = R.string.documents)
        )
        val colorsList= listOf(
            Color(0xFF3D96FF),Color.Magenta
            ,Color.Yellow,Color.Green
        )
        toppingList.forEachIndexed {index,topping->
            Row(Modifier.padding(4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Canvas(modifier = Modifier.size(16.dp)) {
                    drawOval(color = colorsList[index])
                }
                SmallTextBody(text = "$topping ${percents[index].toInt()} %", modifier = Modifier.padding(start = 8.dp),
                    color = Color.Black
                )
            }
        }

    }
}

/**
 * Runs the initial search once when this composable enters composition; recompositions do not
 * repeat it, because the effect key Unit never changes. Later searches come from the switcher
 * taps.
 */
@Composable
private fun SearchFilesAlgorithm(model: MessangersFunViewModel) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        model.searchTelegramFiles(context,"t")
    }
}

/**
 * Draws a ring chart: each entry becomes a filled wedge sized by its share of the total, then a
 * white circle covers the middle and centerText is drawn on top. colors must have at least as many
 * entries as data, since it is indexed by position.
 */
@Composable
fun PieChart(
    data: List<Pair<String, Float>>, // Список данных (название, значение)
    colors: List<Color> = listOf(Color.Blue,Color.Magenta,Color.Yellow,Color.Green ), // Цвета для каждого сегмента
    modifier: Modifier = Modifier.size(146.dp), // Размер диаграммы
    gapDegrees: Float = 2f, // Промежуток между сегментами
    centerText: String = "Total" // Текст в центре (например, "Total")
) {
    // Общее значение для расчета процентов
    val total = data.sumOf { it.second.toDouble() }

    Canvas(modifier = modifier.padding(8.dp)) {
        // Half the smaller side of the padded canvas; the white centre circle uses 80 percent of
        // it, so the visible ring is a fifth of the radius wide.
        val radius = size.minDimension / 2
        // Angles follow drawArc: 0 is the 3 o'clock position and sweeps run clockwise.
        var startAngle = 0f

        // Each wedge gives up gapDegrees of its share to leave a gap. Example with shares 60, 20,
        // 20 and 0 of 100: wedges sweep 214, 70 and 70 degrees starting at 0, 216 and 288, and the
        // empty share gives -2, which is clamped to 0.
        data.forEachIndexed { index, (_, value) ->
            val sweepAngle = (value / total.toFloat()) * 360f - gapDegrees

            drawArc(
                color = colors[index],
                startAngle = startAngle,
                sweepAngle = sweepAngle.coerceAtLeast(0f),
                useCenter = true
            )

            // Adding sweepAngle plus gapDegrees advances by the unclamped full share, so each
            // wedge starts where its share begins even after an earlier sweep was clamped.
            startAngle += sweepAngle + gapDegrees
        }

        // Центральный круг
        drawCircle(
            color = Color.White,
            radius = radius * 0.8f,
            center = center
        )

        // Текст в центре
        drawContext.canvas.nativeCanvas.apply {
            // Native Paint with a text size of 40 pixels, not scaled by density or font settings,
            // centred horizontally on the x passed to drawText.
            val textPaint = Paint().apply {
                color = android.graphics.Color.BLACK
                textSize = 40f
                textAlign = Paint.Align.CENTER
            }
            // drawText places the baseline at y, so the 10 pixel offset moves the text down to sit
            // roughly on the centre.
            drawText(
                centerText,
                size.width / 2,
                size.height / 2 + 10,
                textPaint
            )
        }
    }
}

/**
 * Two-tab switcher. The selected tab gets a white background and black text; a tap updates
 * selectedTab and starts a new search through the same view model method, with a different second
 * argument per tab.
 */
@Composable
fun TelegramWhatsAppSwitcher(viewModel: MessangersFunViewModel) {
    // Состояние переключателя
    val context = LocalContext.current
    // Remembered locally, so it resets to Telegram when the switcher re-enters composition, in
    // step with the search SearchFilesAlgorithm starts then.
    var selectedTab by remember { mutableStateOf("Telegram") }

    // Контейнер переключателя
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.LightGray, shape = RoundedCornerShape(16.dp))
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Кнопка Telegram
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    if (selectedTab == "Telegram") Color.White else Color.Transparent,
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable { selectedTab = "Telegram"
                    // Tapping the tab that is already selected still starts a new search.
                    viewModel.searchTelegramFiles(context,"t")},
            contentAlignment = Alignment.Center
        ) {
            Row (horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(id = R.drawable.ic_teleg),
                    contentDescription = "Telegram",
                    tint = Color.Unspecified)
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "Telegram",
                    color = if (selectedTab == "Telegram") Color.Black else Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
            }
        }

        // Кнопка WhatsApp
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    if (selectedTab == "WhatsApp") Color.White else Color.Transparent,
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable { selectedTab = "WhatsApp"
                    // WhatsApp goes through searchTelegramFiles as well; only the second argument
                    // differs.
                    viewModel.searchTelegramFiles(context,"w")
                           },
            contentAlignment = Alignment.Center
        ) {
            Row (horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(id = R.drawable.ic_whatcap),
                    contentDescription = "WhatsApp",
                    tint = Color.Unspecified)
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "WhatsApp",
                    color = if (selectedTab == "WhatsApp") Color.Black else Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
            }

        }
    }
}

/**
 * Card list for the four categories plus an optional continue button. The size strings are shown
 * as given, and with a single fixed column the grid behaves as a vertical list.
 */
@Composable
fun CustomCardGrid(imagesSize: String="0mg", videoSize: String="0mg",audioSize: String="0mg",documentsSize: String="0mg",navController: NavController,context:Context) {
    val cardItems = listOf(
        CardItem(R.drawable.photo_mess_ic, "Images", imagesSize),
        CardItem(R.drawable.camera_ic, "Video", videoSize),
        CardItem(R.drawable.audio_ic, "Audio", audioSize),
        CardItem(R.drawable.doc_ic, "Documents", documentsSize)
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Сам грид
        LazyVerticalGrid(
            columns = GridCells.Fixed(1),
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp), // Отступы между элементами
            horizontalArrangement = Arrangement.spacedBy(8.dp) // Отступы между элементами
        ) {
            items(cardItems) { item ->
                CustomCardItem(
                    iconResId = item.iconResId,
                    title = item.title,
                    sizeText = item.sizeText,
                    waveViewVisible = false,
                    navController,context
                )
            }
            // Extra 120dp of scroll space after the last card, so it can scroll clear of the
            // continue button aligned to the bottom of the Box.
            item {
                Spacer(modifier = Modifier.height(120.dp))
            }
        }
        // Read straight from shared preferences during composition rather than from Compose state,
        // so a later write does not by itself recompose this grid. In this file the flag is set
        // true only when a card is tapped.
        var iisShowExtrabutton=getExtraValueInMessanger(context)
        if (iisShowExtrabutton){
            CustomFloatingActionButton(onClick = { exitFromThis(context,navController) }, text = stringResource(id = R.string.continueText), modifier = Modifier.align(Alignment.BottomCenter))
        }

    }
}

/**
 * One category row. A tap first stores the continue-button flag as true, then navigates to a route
 * whose argument is the card's drawable id, so the icon id is what identifies the category in the
 * route.
 */
@Composable
fun CustomCardItem(
    iconResId: Int,
    title: String,
    sizeText: String,
    waveViewVisible: Boolean,navController: NavController,context: Context
) {
    Card(
        onClick = {
            putExtraValueInMessanger(context, true)
            navController.navigate("MessagnerViewShow/" + iconResId.toString())
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        shape = RoundedCornerShape(20.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {

            if (waveViewVisible) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {
                }
            }

            // Основное содержимое карточки
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Иконка
                Image(
                    painter = androidx.compose.ui.res.painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Название папки
                Row(modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = title,
                        style = TextStyle(fontSize = 14.sp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }

                // Размер
                Text(
                    text = sizeText,
                    style = TextStyle(
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Стрелка
                Image(
                    painter = androidx.compose.ui.res.painterResource(id = R.drawable.chervon_mess_ic),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}
/**
 * Turns sizes into shares of their sum in percent, keeping the order. Example: 50, 150, 0 and 0
 * give 25, 75, 0 and 0. When the sum is zero or less, a list of zeros of the same length is
 * returned instead of dividing by it.
 */
fun calculatePercentages(values: List<Long>): List<Float> {
    val total = values.sum().toFloat()
    return if (total > 0) {
        values.map { it / total * 100f }
    } else {
        List(values.size) { 0f } // Если сумма равна 0, возвращаем список нулей
    }
}
/**
 * Shared by the back arrow, the permission dialog callbacks and the continue button; it pushes the
 * MainMenuScreen route onto the NavController's back stack.
 */
private fun exitFromThis(context: Context, navController: NavController, openMainMenu:Boolean=false) {
        navController.navigate("MainMenuScreen")
}
/**
 * Stores the flag that makes CustomCardGrid show its continue button. The preference file and the
 * key share one name, and getExtraValueInMessanger reads the same pair.
 */
fun putExtraValueInMessanger(context: Context,value:Boolean) {
    val sharedPreferences = context.getSharedPreferences("showContinueBtnInImagesPhoto", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean("showContinueBtnInImagesPhoto", value)
    editor.apply()
    editor.commit()
}
/**
 * Returns false when the flag has never been written.
 */
fun getExtraValueInMessanger(context: Context): Boolean {
    val sharedPreferences = context.getSharedPreferences("showContinueBtnInImagesPhoto", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("showContinueBtnInImagesPhoto",false)
}
