/*
 * Checks the help overlay on first open: it goes full screen and logs a show event, and on close
 * it finishes and logs two more events. Each event name is prefixed by the string given to
 * newIntent.
 */
package cache.cliner.too.shust.screens

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import cache.cliner.too.shust.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OverlayScreenActivityTest.LoggedEvents::class],
    instrumentedPackages = ["com.google.firebase.analytics"])
class OverlayScreenActivityTest {
    /** Records the names that the screen hands to FirebaseAnalytics.logEvent. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) { names += name }
        /**
         * The list lives in the companion and is shared by all instances and tests, so the test
         * clears it first.
         */
        companion object { val names = mutableListOf<String>() }
    }

    @Test
    fun firstOpenShowsFullScreenAndCloseFinishesItLoggingEachEvent() {
        LoggedEvents.names.clear()
        val intent = OverlayScreenActivity.newIntent(ApplicationProvider.getApplicationContext(), "kk")
        val controller = Robolectric.buildActivity(OverlayScreenActivity::class.java, intent).setup()
        val activity = controller.get()
        // The fullscreen flag must already be set on the decor view right after setup.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertEquals(listOf("kkshow_help_screen"), LoggedEvents.names)

        activity.findViewById<Button>(R.id.close_button)!!.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // The two new names arrive only after the close click and the end of the lifecycle, with
        // kkcontin before kkexit.
        assertEquals(listOf("kkshow_help_screen", "kkcontin", "kkexit"), LoggedEvents.names)
    }
}
