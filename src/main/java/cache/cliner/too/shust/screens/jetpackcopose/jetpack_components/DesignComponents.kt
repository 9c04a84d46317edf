/*
 * Builds two Compose pieces for the screens. One is a header strip in primaryVariantColor with an
 * optional back arrow, a title, and a summary line that puts a file count and a size string either
 * side of a divider image. The other is a white, rounded, raised card that shows one line of text
 * and reports taps. Both display strings the caller has already formatted and keep no state of
 * their own.
 */
package cache.cliner.too.shust.screens.jetpackcopose.jetpack_components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor

/**
 * pushBackPress must always be passed, but it can only fire when showBackButton is true, and that
 * defaults to false.
 */
@Composable
fun TopToolBar(
    title: String, totalMg: String, totalCount: String, showBackButton: Boolean = false, pushBackPress: () -> Unit
) {

    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .background(primaryVariantColor)
    ) {
        Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
            // Without the arrow, the title starts at the left edge of the row, apart from its own
            // 8dp padding.
            if (showBackButton) {
                // The padding comes before the size and click modifiers, so only the 30 by 30 dp
                // icon reacts to taps, not the 8dp ring around it.
                Icon(painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "arrow back", modifier = Modifier
                        .padding(8.dp)
                        .width(30.dp)
                        .height(30.dp)
                        .clickable { pushBackPress() }, tint = Color.White

                )
            }
            TitleTextCustom(
                text = title, modifier = Modifier.padding(8.dp)
            )
        }
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This label comes from a string resource, while the values below it are raw strings
            // from the caller.
            MiddleBodyText(stringResource(id = R.string.total_filese))
            Row(modifier = Modifier.padding(start = 8.dp), verticalAlignment = Alignment.Top) {
                // The count keeps SmallTextBody's default color, while the size at the end of this
                // row is forced to white.
                SmallTextBody(text = totalCount)
                Spacer(Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.line_rp),
                    contentDescription = "just line"
                )
                Spacer(Modifier.width(16.dp))
                SmallTextBody(text = totalMg, color = Color.White)
            }
        }
    }
}


@Composable
fun CardItemInExtendFunc(text: String, onClick: () -> Unit) {
    // Passing onClick to Card makes the whole card tappable, and the fixed 58dp height keeps every
    // card the same size.
    Card(
        onClick = onClick,
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .height(58.dp),
        shape = RoundedCornerShape(20.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // The white Box fills the card and hides the card's own container color.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            Row(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                MiddleBodyText(text = text, color = Color.Black)
            }
        }
    }
}
