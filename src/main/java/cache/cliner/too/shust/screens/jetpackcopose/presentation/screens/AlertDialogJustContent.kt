/*
 * Draws the body of a confirmation dialog: a black title with the given text above a row of two
 * buttons. The class only holds the text and two callbacks. Close runs onDismissRequest alone. OK
 * runs onClickOk first and then onDismissRequest, so the action fires in the same tap that closes
 * the dialog.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.SmallButton
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.TitleTextCustom

/**
 * Callers must run on API 30 or higher to use this class.
 */
@RequiresApi(Build.VERSION_CODES.R)
class AlertDialogJustContent(
    private val text: String,
    private val onDismissRequest: () -> Unit,
    private val onClickOk: () -> Unit
) {

    /**
     * Because of the ColumnScope receiver, this can only be called inside a Column's content
     * lambda. The receiver is not otherwise used, since the inner Column lays out on its own.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(16.dp)
        ) {
            TitleTextCustom(
                text = text,
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.Black
            )
            Spacer(Modifier.height(8.dp))
            Row(
                Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Here onClickOk is SmallButton's click parameter and is not this class's
                // onClickOk, so Close only dismisses.
                SmallButton(
                    onClickOk = { onDismissRequest() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp), color = MaterialTheme.colorScheme.primary
                ) {
                    Text(text = stringResource(R.string.close))
                }
                // onClickOk runs before onDismissRequest, so the action runs first even though
                // this tap also closes the dialog.
                SmallButton(
                    onClickOk = {
                        onClickOk()
                        onDismissRequest()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.ok)
                    )
                }
            }
        }
    }
}
