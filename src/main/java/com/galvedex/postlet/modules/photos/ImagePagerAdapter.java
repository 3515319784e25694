package com.galvedex.postlet.modules.photos;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * An abstract PagerAdapter that allows for a generic type that represents
 * the location of the image, which may not be a url. It also provides a listener
 * that keeps track of the page which has been selected.
 * @param <T> The class which represents metadata on the image. Adapters can choose how to present the info given the type.
 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {

    /**
     * Subclasses need to get image metadata objects from the user of the image pager
     * @param imageInfoList
     */
    public abstract void offerImageMetadata(List<T> imageInfoList);

    @Override
    public int getCount() {
        // Pages shown when a subclass does not override this.
        return 0;
    }

    /**
     * A CountingOnPageChangeListener remembers the position of the most recently selected page.
     */
    @SuppressWarnings("WeakerAccess")
    public static class CountingOnPageChangeListener implements ViewPager.OnPageChangeListener{
        /**
         * Stays 0 until the first onPageSelected call.
         */
        int pageSelected;
        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) { }

        @Override
        public void onPageSelected(final int position) { pageSelected = position; }

        /**
         * Scroll state changes are ignored.
         * @param state which could be SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING, or SCROLL_STATE_IDLE.
         */
        @Override
        public void onPageScrollStateChanged(final int state) {}

        /**
         * Returns the position exactly as the pager reported it. With a repeating adapter it can
         * be larger than the number of images.
         */
        public int getPageSelected() {  return pageSelected;  }
    }
}
