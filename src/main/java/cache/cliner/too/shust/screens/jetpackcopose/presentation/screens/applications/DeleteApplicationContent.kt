/*
 * Draws a full-width floating button only while showDeleteBtn is true, and picks its label and
 * action from whether any apps are checked. With checked apps it reads delete and only raises
 * showDeleteAlertDialog; the dialog itself is shown by whatever reads that flag. With none it
 * reads continue and calls exitFromThis. The class is a composable function object, called like a
 * lambda, and because it reads the state values inside, Compose redraws it when they change.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.jetpack_components.MiddleBodyText
import cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels.ApplicationItem
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor

class DeleteApplicationContent(
    private val showDeleteBtn: MutableState<Boolean>,
    private val showDeleteAlertDialog: MutableState<Boolean>,
    private  val context: Context,
    private  val navController: NavController,
    private  val checkedItems: State<List<ApplicationItem>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When false, nothing is emitted, so the button disappears rather than being disabled.
        if (showDeleteBtn.value) {
            val buttonShape =
                RoundedCornerShape(20.dp)
            FloatingActionButton(
                onClick = {

                    if (checkedItems.value.isNotEmpty()) {
                        // Opens the confirmation step only; no app is deleted here.
                        showDeleteAlertDialog.value = true


                    } else {
                        exitFromThis(
                            context,
                            navController,
                            true,
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = buttonShape,
                containerColor = primaryVariantColor,
                contentColor = Color.White
            ) {
                // Repeats the onClick check so the label always matches the action; for example,
                // two checked apps give the delete label and the dialog.
                if (checkedItems.value.isNotEmpty()) {

                    MiddleBodyText(stringResource(R.string.delete), color = Color.White)
                } else {
                    MiddleBodyText(stringResource(R.string.continueText), color = Color.White)
                }

            }

        }
    }
}
