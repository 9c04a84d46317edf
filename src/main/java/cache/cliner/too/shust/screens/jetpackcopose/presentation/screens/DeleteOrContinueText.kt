/*
 * Shows white button text that reads the delete string when the shared showDeleteBtn flag is true,
 * and the continue string otherwise.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cache.cliner.too.shust.R

@RequiresApi(Build.VERSION_CODES.R)
class DeleteOrContinueText(
   private val showDeleteBtn: MutableState<Boolean>
) {
    @Composable
    fun Content(){
        // Reading the MutableState's value during composition subscribes to it, so setting the
        // flag elsewhere recomposes this text.
        if (showDeleteBtn.value) {
            Text(
                stringResource(R.string.delete),
                color = Color.White
            )
        } else {
            Text(
                stringResource(R.string.continueText),
                color = Color.White
            )
        }
    }
}
