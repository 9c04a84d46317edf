/*
 * Drives the offers adapter through a presenter object built in the test: the adapter asks it for
 * the count, lets it fill each row view and passes clicks back through itemClick. The row is then
 * laid out again after its image loads, to check the image and name sit side by side.
 */
package cache.cliner.too.shust.recyclers.offers_rv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.cliner.too.shust.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffersRVAdapterTest {
    @Test
    fun rowsAreBoundThroughThePresenterAndAClickReportsTheRowsPos() {
        val clicked = mutableListOf<Int>()
        val names = listOf(R.string.offer_button_boost, R.string.close)
        val presenter = object : OfferListPresenter {
            // Records the pos of each clicked row, so the click assertion sees exactly which row
            // fired.
            override val itemClick: (OfferItemView) -> Unit = { clicked += it.pos }
            override fun getCount() = names.size
            override fun bindView(view: OfferItemView) {
                view.setImage(R.drawable.boost_ic)
                view.setOfferName(names[view.pos])
                // Only row 1 gets true, which the test later sees as a dimmed row.
                view.invisibleBtn(view.pos == 1)
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = OffersRVAdapter(presenter)
        }
        activity.setContentView(list)
        // Idling the main looper lets the RecyclerView lay out and bind both rows before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, list.childCount)
        val second = list.getChildAt(1)
        // names[1] is R.string.close, whose text here is Close, which shows that bindView used the
        // row's pos.
        assertEquals("Close", second.findViewById<TextView>(R.id.text_descriptionOffer)!!.text.toString())
        assertEquals(1f, list.getChildAt(0).alpha)
        // Row 0, given false, keeps full alpha; row 1, given true, is drawn at 0.3.
        assertEquals(0.3f, second.alpha)
        second.performClick()
        assertEquals(listOf(1), clicked)

        val image = second.findViewById<ImageView>(R.id.image_offer_picture)!!
        val deadline = System.currentTimeMillis() + 10_000 // Glide loads off the main thread
        // Polls every 20 ms, idling the looper so the load result is delivered, and stops after 10
        // s; the next assert then fails.
        while (image.drawable == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertNotNull(image.drawable)
        // The row laid out again with the loaded image, in the list's width
        second.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        second.layout(0, 0, second.measuredWidth, second.measuredHeight)
        // The image keeps a small size and the name stands beside it, so several rows fit on a screen.
        assertTrue(second.findViewById<TextView>(R.id.text_descriptionOffer)!!.left >= image.right)
        // With the row's laid-out height, four such rows must fit into the list's height.
        assertTrue(list.height >= 4 * second.height)
    }
}
