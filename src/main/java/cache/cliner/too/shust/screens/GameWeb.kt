/*
 * Builds its layout in code and shows a web page across the whole screen. onCreate reads the
 * ad-free flag from the "ads" preferences and sets a vertical LinearLayout as the content. It then
 * posts a task to the main looper that creates a WebView with JavaScript enabled, loads a fixed
 * page and adds the view to that layout. If building or loading the view throws, the stack trace
 * is printed and the activity finishes. The nested client keeps every link inside the WebView.
 */
package cache.cliner.too.shust.screens

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import cache.cliner.too.shust.recoding_project.Keys.AllKeys

import com.google.firebase.analytics.FirebaseAnalytics

class GameWeb : AppCompatActivity() {
    private lateinit var rootLayout: LinearLayout
    private lateinit var firebaseAnalyt: FirebaseAnalytics
    private lateinit var sharedPreferences: SharedPreferences;
    private var freeAds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalyt = FirebaseAnalytics.getInstance(this)
        checkFree()
        // Создаем и настраиваем LinearLayout
        rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(rootLayout)

        // Инициализируем и добавляем WebView в корневой LinearLayout
        Handler(Looper.getMainLooper()).post {
            try {
                WebView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )

                    // Настройка WebView
                    settings.apply {
                        javaScriptEnabled = true
                        // Lets page scripts open new windows without a user gesture.
                        javaScriptCanOpenWindowsAutomatically = true
                    }
                    webViewClient = MyWebView()

                    loadUrl("https://tbot.xyz/corsairs/")
                }.also { rootLayout.addView(it) }

            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    private fun checkFree() {
        // If the file has no entry for KEY_ADS_F, freeAds reads as false.
        sharedPreferences = getSharedPreferences("ads", MODE_PRIVATE)
        freeAds = sharedPreferences.getBoolean(AllKeys.KEY_ADS_F, false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private class MyWebView : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load every navigation itself instead of handing it
            // to another app.
            return false // Обрабатываем все URL внутри WebView
        }
    }
}
