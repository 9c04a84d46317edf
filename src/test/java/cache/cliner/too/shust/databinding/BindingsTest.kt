/*
 * Inflates every generated view binding through reflection and checks that each of its public view
 * fields is filled.
 */
package cache.cliner.too.shust.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import cache.cliner.too.shust.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        // The app theme wraps the context so that theme attributes in the layouts resolve during
        // inflation.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_CacheCleaner)
        )
        // Binding names come from compiled class files, so the test needs a prior build; a missing
        // folder makes list() return null and !! throw.
        val names = File("target/classes/cache/cliner/too/shust/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Adding or removing a layout changes this count and fails the test until the number is
        // updated.
        assertEquals(56, names.size)
        for (name in names) {
            val type = Class.forName("cache.cliner.too.shust.databinding.$name")
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            for (field in type.fields) assertNotNull("$name.${field.name}", field.get(binding))
        }
    }
}
