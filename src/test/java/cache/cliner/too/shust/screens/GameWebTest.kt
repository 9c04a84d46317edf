/*
 * Starts the game screen and checks that its WebView loads a fixed address with JavaScript turned
 * on.
 */
package cache.cliner.too.shust.screens

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameWebTest {
    @Test
    fun opensThePageWithJavaScript() {
        val activity = Robolectric.buildActivity(GameWeb::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Relies on the layout shape: the content view's first child is the root layout, whose
        // first child is the WebView.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val web = root.getChildAt(0) as WebView
        // The shadow records the last URL passed to loadUrl.
        assertEquals("https://tbot.xyz/corsairs/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }
}
