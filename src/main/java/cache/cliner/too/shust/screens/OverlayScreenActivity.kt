/*
 * Shows activity_overlay_screen across the full screen with a close button, and logs Firebase
 * Analytics events whose names are prefixed with the label of the opening screen. Callers build
 * the intent with newIntent, which stores that label as an extra. On the first open only, a show
 * event is logged on create and a continue event on close. An exit event is logged on every
 * destroy. The system bars are hidden on create and again whenever the window regains focus.
 */
package cache.cliner.too.shust.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

import cache.cliner.too.shust.R
import cache.cliner.too.shust.screens.jetpackcopose.utils.UtilsFirstOpenVoronka

import com.google.firebase.analytics.FirebaseAnalytics

class OverlayScreenActivity : AppCompatActivity() {
    private val TAG = "OverlayScreenActivityTAG"
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var intentExtras:String = ""

    companion object {
        const val KEY_FROM_THIS = "fromWhatActivity"
        enum class TYPELOG{
            CONTINUE, SHOW,EXIT
        }

        /**
         * Stores the caller's label under KEY_FROM_THIS, and onCreate reads it back as the
         * event-name prefix.
         */
        fun newIntent(context: Context, fromWhatActivity: String): Intent {
            val intent = Intent(context, OverlayScreenActivity::class.java)
            intent.putExtra(KEY_FROM_THIS, fromWhatActivity)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val isFirstTimeOpen =
            UtilsFirstOpenVoronka(this).getIsFirstTimeOpen()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the content can
        // draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.activity_overlay_screen)
        // If the extra is missing, the nullable toString() yields the text "null", so events are
        // named, for example, "nullexit".
        intentExtras = intent?.getStringExtra(KEY_FROM_THIS).toString()
        if (isFirstTimeOpen){
            sentFireBaseEvents(intentExtras, TYPELOG.SHOW)
        }
        var closeButton: Button = findViewById(R.id.close_button)
        closeButton.setOnClickListener {
            // finish only schedules the destroy, so the continue event below is still logged, and
            // it comes before the exit event from onDestroy.
            finish()
            if (isFirstTimeOpen){
                sentFireBaseEvents(intentExtras, TYPELOG.CONTINUE)
            }
        }
        hideSystemUI()
    }

    /**
     * Each type maps to one event with an empty Bundle: for example, fromWhat "main" gives
     * "maincontin", "mainshow_help_screen" or "mainexit".
     */
    private fun sentFireBaseEvents(fromWhat: String, continious: TYPELOG) {
        Log.d(TAG, "fromWhat: $fromWhat, continious: $continious")
        if (continious == TYPELOG.CONTINUE) {
            firebaseAnalytics.logEvent("${fromWhat}contin", Bundle())
        } else if (continious == TYPELOG.SHOW) {
            firebaseAnalytics.logEvent("${fromWhat}show_help_screen", Bundle())
        }
        if (continious == TYPELOG.EXIT)
            firebaseAnalytics.logEvent("${fromWhat}exit", Bundle())
    }


    private fun hideSystemUI() {
        // With immersive sticky, a swipe shows the bars only briefly and they hide again on their
        // own.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    override fun onDestroy() {
        // The event is logged before super.onDestroy, on every destroy, whether or not this is the
        // first open.
        sentFireBaseEvents(intentExtras, TYPELOG.EXIT)

        super.onDestroy()
    }
}
