/*
 * Renders one row of a lazy list of large files. It looks the file up by index in the held list
 * and hands it to BigFileItem together with the context and the video callback. Wrapper lambdas
 * forward check and click events with that same file.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import cache.cliner.too.shust.screens.jetpackcopose.data.items.LargeFileItem2
import com.google.android.exoplayer2.util.Log

@RequiresApi(Build.VERSION_CODES.R)
@ExperimentalFoundationApi
@OptIn(ExperimentalMaterialApi::class)
class BigFilesLazyColumnItem(
    private val fileList: List<LargeFileItem2>,
    private val context: Context,
    private val onShowVideo: (String) -> Unit,
    private val onFileChecked: (fileItem: LargeFileItem2, isChecked: Boolean) -> Unit,
    private val onFileClick: (fileItem: LargeFileItem2) -> Unit
) {

    @ExperimentalFoundationApi
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun LazyItemScope.Item(i: Int) {
        // i must be a valid index into fileList, or the lookup throws IndexOutOfBoundsException.
        // This means the list's item count has to match fileList.size.
        val fileItem = fileList [i]
        BigFileItem(
            file = fileItem,
            onCheckedChange = {
                onFileChecked(fileList[i],it)
                Log.d("isClicked", "filesListBig: $fileList")
            },
            onClick = { onFileClick(fileList[i]) },
            context = context,
            onShowVideo = onShowVideo
        )
    }
}
