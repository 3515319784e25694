/*
 * Shows one listing's photos in a title-less, full-screen dialog with a swipeable pager, a page
 * counter and a delete action. newInstance sets the listing and start index before onCreate runs,
 * because onCreate loads the photos from photosTable and closes the dialog when no listing was
 * set. In onCreateView, the page listener keeps imageIndex in step with the shown page, and the
 * delete menu passes the photo at imageIndex to the host PhotosActivity. Tapping a photo flips
 * uiHidden, which only decides whether the close button responds.
 */
package com.galvedex.postlet.modules.photos

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.BaseDialogFragment
import com.galvedex.postlet.modules.listing.ListingEntity

/**
 * Dialog fragment that shows a listing's photos in a full-screen pager.
 */
class FullScreenPhotoDialogFragment : BaseDialogFragment() {
  private var imageCount = 0

  private var postletPhotos = emptyList<ZRMPhoto>()

  private var postlet: ListingEntity? = null
  /**
   * Holds the start page until the pager is built, then the current page; delete does nothing
   * while it is outside the photo list.
   */
  private var imageIndex = 0
  private var uiHidden = false

  // UI
  private var photoPager: ViewPager? = null
  private var photoPageCounter: ImagePagerAdapter.CountingOnPageChangeListener? = null
  private var photoPagerAdapter: ListingImagePagerAdapter? = null
  private var toolbar: Toolbar? = null
  private var closeButton: ImageView? = null
  private var textContainer: LinearLayout? = null
  private var captionTextView: TextView? = null
  private var imageIndexTextView: TextView? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The dialog needs a host activity, so the !! throws if none is attached.
    val dialog = Dialog(lifecycleActivity!!, R.style.Theme_ZRM_FullScreenDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // removes any dialog title bar
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    photoPagerAdapter = ListingImagePagerAdapter(context)
    if (postlet != null) {
      postletPhotos = photosTable.getPhotosList(postlet!!.listingId)
      photoPagerAdapter?.offerImageMetadata(postletPhotos)
      imageCount = postletPhotos.size
    } else {
      // The state-loss variant lets the dismiss go ahead even if state has already been saved.
      dismissAllowingStateLoss()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.fullscreen_photo_dialog, container, false)
    toolbar = v.findViewById(R.id.fullscreen_photo_dialog_toolbar)
    closeButton = v.findViewById(R.id.fullscreen_photo_dialog_close)
    // While clickable, every touch event is consumed, so the first touch-down dismisses the dialog.
    closeButton?.setOnTouchListener { view, _ ->
      if (view.isClickable) dismissAllowingStateLoss()
      // Returning false while hidden leaves the touch unconsumed, so it can reach the views
      // behind.
      view.isClickable
    }
    toolbar?.inflateMenu(R.menu.delete_menu)
    toolbar?.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.menu_delete ->
          if (imageIndex > -1 && imageIndex < postletPhotos.size) {
            val deletePhotosList = arrayListOf(postletPhotos[imageIndex])
            // Assumes the host is a PhotosActivity; with any other host this cast throws.
            val photosActivity = lifecycleActivity as PhotosActivity
            photosActivity.deletePhotoList = deletePhotosList
            photosActivity.adjustEditMenuVisibility(false)
            photosActivity.deletePhotos()
            dismissAllowingStateLoss()
          }
      }
      // Every menu click counts as handled, including ids not matched above.
      true
    }
    textContainer = v.findViewById(R.id.photo_text_container)
    captionTextView = v.findViewById(R.id.photo_caption)
    imageIndexTextView = v.findViewById(R.id.photo_position)
    photoPager = v.findViewById(R.id.fullscreen_photo_dialog_image_pager)
    photoPageCounter = object : ImagePagerAdapter.CountingOnPageChangeListener() {
      override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        // This reads the listener's own pageSelected, which the super call updates, and wraps it
        // by the photo count: with 5 photos, page 7 gives index 2 and the text "3 of 5".
        val page = this.pageSelected % imageCount
        val photoCount = (page + 1).toString() + " of " + this@FullScreenPhotoDialogFragment.imageCount
        imageIndexTextView?.text = photoCount
        imageIndex = page
      }
    }
    photoPagerAdapter?.designateOnClickListener {
      if (uiHidden) {
        showUI()
      } else {
        hideUI()
      }
    }
    photoPager?.adapter = photoPagerAdapter
    photoPager?.setOnPageChangeListener(photoPageCounter)
    // The adapter is attached first, so the start index refers to pages that exist.
    photoPager?.currentItem = imageIndex
    // Keeps up to four pages on each side of the current one alive.
    photoPager?.offscreenPageLimit = 4
    showUI()
    return v
  }

  private fun showUI() {
    uiHidden = false
    closeButton?.isClickable = true
  }

  /**
   * Nothing is hidden on screen here; only the close button stops responding.
   */
  private fun hideUI() {
    closeButton?.isClickable = false
    uiHidden = true
  }

  private fun setListing(postlet: ListingEntity) {
    this.postlet = postlet
  }

  private fun setImageIndex(index: Int) {
    imageIndex = index
  }

  companion object {
    /**
     * Only this factory can set the listing, because the setters are private; the values are kept
     * in fields, not in a Bundle, so a fragment recreated by the system has no listing and closes
     * in onCreate.
     */
    fun newInstance(postlet: ListingEntity, imageIndex: Int): FullScreenPhotoDialogFragment {
      val fullScreenPhotoDialogFragment = FullScreenPhotoDialogFragment()
      fullScreenPhotoDialogFragment.setListing(postlet)
      fullScreenPhotoDialogFragment.setImageIndex(imageIndex)
      return fullScreenPhotoDialogFragment
    }
  }
}
