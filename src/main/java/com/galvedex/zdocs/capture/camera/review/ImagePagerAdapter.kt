/*
 * Pager adapter that shows one page per captured image, with the image name as a title and its
 * bitmap loaded from its URI through the injected IO and UI schedulers. Each page view serves as
 * its own page key: instantiateItem adds and returns it, isViewFromObject compares it with ==, and
 * destroyItem removes it. Tapping an image passes that image to the injected click listener.
 */
package com.galvedex.zdocs.capture.camera.review

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.capture.utils.toBitmap
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.inflate
import com.galvedex.zdocs.common.utils.setBitmapAsynchronously

import io.reactivex.Scheduler

import javax.inject.Inject

class ImagePagerAdapter @Inject constructor(
    private val imageClickListener: ImageClickListener,
    private val uriUtils: UriUtils,
    @IOScheduler private val ioScheduler: Scheduler,
    @UIScheduler private val uiScheduler: Scheduler
) : PagerAdapter() {

    var images: List<CapturedImage> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = images[position]

        val layout = container.inflate(R.layout.zdocs_pager_image_item)
        val titleView = layout.findViewById<TextView>(R.id.image_title)
        val imageView = layout.findViewById<ImageView>(R.id.image)

        titleView.text = image.name
        // Images without a URI get no bitmap load and show only their title.
        image.uri?.let { imageUri ->
            imageView.setBitmapAsynchronously(
                { imageUri.toBitmap(uriUtils) },
                ioScheduler,
                uiScheduler
            )
        }

        imageView.setOnClickListener {
            imageClickListener.onImageClicked(image)
        }

        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = images.size

    /**
     * Throws IndexOutOfBoundsException for an index outside images.
     */
    fun getItem(index: Int): CapturedImage = images[index]

    /**
     * Matches by CapturedImage equality and returns -1 when the image is not in the list.
     */
    fun getIndex(image: CapturedImage): Int = images.indexOf(image)

    interface ImageClickListener {
        fun onImageClicked(capturedImage: CapturedImage)
    }

    companion object {
        private const val THUMBNAIL_SIZE = 500.0
    }
}
