/*
 * Shows a full-width floating button only while showDeleteBtn is true. Its label and action both
 * depend on whether checkedApps is empty. With at least one checked app it reads Delete and opens
 * the delete confirmation by setting showDeleteAlertDialog. With none it reads Continue and leaves
 * through exitFromRareUserd. Because onClick and content both read checkedApps as State, a click
 * acts on the list as it is at that moment.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.util.Log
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

@Composable
fun RareUseAppsFab(
    showDeleteBtn: MutableState<Boolean>,
    showDeleteAlertDialog: MutableState<Boolean>,
    navController: NavController,
    firstOpen: Boolean,
    checkedApps: State<List<ApplicationItem>>,
) {
    // When showDeleteBtn is false nothing is emitted at all, rather than a hidden button.
    if (showDeleteBtn.value) FloatingActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(20.dp),
        containerColor = primaryVariantColor,
        contentColor = Color.White,
        onClick = {
            Log.d("slkajreojrqoe", "this click ${checkedApps.value}")
            if (checkedApps.value.isNotEmpty()) {
                // Only the flag is set here, so the dialog appears only if its code observes
                // showDeleteAlertDialog.
                showDeleteAlertDialog.value = true
                Log.d("slkajreojrqoe", "is  empty")
            } else {
                // firstOpen is handed on unchanged as thisIsFirstOpen.
                exitFromRareUserd(navController = navController, thisIsFirstOpen = firstOpen)
                Log.d("slkajreojrqoe", "is not empty")
            }
        },
        content = {
            if (checkedApps.value.isNotEmpty()) {
                MiddleBodyText(text = stringResource(id = R.string.delete), color = Color.White)
            } else {
                MiddleBodyText(text = stringResource(id = R.string.continueText), color = Color.White)
            }
        }
    )
}
