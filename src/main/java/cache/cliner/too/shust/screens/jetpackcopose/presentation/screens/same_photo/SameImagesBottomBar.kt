/*
 * Draws a full-width floating action button that either asks to delete the selected images or
 * leaves the screen. It appears only while showDeleteBtn is true. On click it checks
 * selectedImages: if any entry is true it raises showDeleteAlertDialog, otherwise it calls
 * exitFromThis with openMainMenu set. The label is computed from the same check, so it shows the
 * delete text exactly when a click would raise the dialog.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.same_photo

import android.content.Context
import android.net.Uri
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
import cache.cliner.too.shust.screens.jetpackcopose.primaryVariantColor

class SameImagesBottomBar (
    private val showDeleteBtn: MutableState<Boolean>,
    private val showDeleteAlertDialog: MutableState<Boolean>,
    private val context: Context,
    private val navController: NavController,
    private val selectedImages: State<Map<Uri, Boolean>>
){
    @Composable
    operator fun invoke(){
        if(showDeleteBtn.value){
            FloatingActionButton(
                onClick = {
                    val isAnySelected = selectedImages.value.values.any { it }
                    if (isAnySelected) {
                        // This bar only sets the flag; nothing is deleted here.
                        showDeleteAlertDialog.value = true
                    }
                    else{
                        // An empty map, or one holding only false values, lands here.
                        exitFromThis(context, navController, openMainMenu = true)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(20.dp),
                containerColor = primaryVariantColor,
                contentColor = Color.White,
                content = {
                    val isAnySelected = selectedImages.value.values.any { it }
                    if (isAnySelected) {
                        // Reading selectedImages.value inside the content lets the label recompose
                        // whenever the selection changes.
                        MiddleBodyText(stringResource(R.string.delete), color = Color.White)
                    } else {
                        MiddleBodyText(stringResource(R.string.continueText), color = Color.White)
                    }
                }
            )
        }

    }
}
