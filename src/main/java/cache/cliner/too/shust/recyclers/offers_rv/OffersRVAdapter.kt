/*
 * Displays offer items in a RecyclerView and leaves the data and the click handling to an
 * OfferListPresenter. The adapter asks the presenter for the item count, hands it each holder with
 * its position to fill, and forwards taps to its itemClick callback. The holder implements
 * OfferItemView, so the presenter sets the image, the text and the dimming through that interface
 * without touching views.
 */
package cache.cliner.too.shust.recyclers.offers_rv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cache.cliner.too.shust.databinding.OfferItemBinding

import com.bumptech.glide.Glide

class OffersRVAdapter(private val presenter: OfferListPresenter)
    : RecyclerView.Adapter<OffersRVAdapter.ViewHolder>() {

    inner class ViewHolder(internal val vb: OfferItemBinding)
        : RecyclerView.ViewHolder(vb.root), OfferItemView {
        /**
         * Stays -1 until the first bind; onBindViewHolder sets it before each bindView call, so it
         * always names the row currently shown.
         */
        override var pos = -1
        private val durationAnimation: Long = 1000

        override fun setImage(imagePath: Int) {
            // imagePath is a drawable resource id, resolved to a Drawable here and then handed to
            // Glide.
            Glide.with(vb.root.context)
                .load(vb.root.context.resources.getDrawable(imagePath)) // Ресурс изображения
                .into(vb.imageOfferPicture) // ImageView, куда будет загружено изображение
        }

        override fun setOfferName(nameOffer: Int) {
            vb.textDescriptionOffer.setText(vb.root.context.getString(nameOffer))

        }

        override fun setButtonText(textButton: Int) {
        }

        override fun hideArrows() {
        }

        override fun showArrows() {
        }

        /**
         * When flag is true, the item is dimmed to 30% opacity; when false, it is restored to full
         * opacity.
         */
        override fun invisibleBtn(flag: Boolean) {
            if (flag){
                vb.itemLayout.alpha = 0.3f
            } else {
                vb.itemLayout.alpha = 1.0f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OfferItemBinding.inflate(LayoutInflater
            .from(parent.context), parent, false)
        // The listener is attached once per holder and passes the holder itself, so the handler
        // reads the current pos rather than a position fixed at creation.
        return ViewHolder(binding).apply {
            vb.itemLayout.setOnClickListener{
                // If itemClick is null, the tap does nothing.
                presenter.itemClick?.invoke(this)
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        presenter.bindView(holder.apply {
            pos = position
        })
    }

    override fun getItemCount() = presenter.getCount()


}
