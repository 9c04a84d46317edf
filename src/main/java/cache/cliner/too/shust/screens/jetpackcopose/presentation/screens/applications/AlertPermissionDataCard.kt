/*
 * Wraps the permission-request content in a full-width card with 20 dp rounded corners and 16 dp
 * of outer padding. Every argument passes straight through to AlertPermissionDataCardContent, so
 * the launcher, context, callbacks and checking flag are used only there.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.applications

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AlertPermissionDataCard(
    textPermissionAsk: String,
    exitFromThis: () -> Unit,
    manageFilesPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    onClickOk: () -> Unit,
    isCheckingPermission: MutableState<Boolean>,
) {
    // The card's height follows its content. isCheckingPermission is passed as the MutableState
    // itself, not its value, so the content shares the same state object as the caller.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        shape = RoundedCornerShape(20.dp),
        content = {
            AlertPermissionDataCardContent(
                textPermissionAsk,
                exitFromThis,
                manageFilesPermissionLauncher,
                context,
                onClickOk,
                isCheckingPermission
            )
        }
    )
}
