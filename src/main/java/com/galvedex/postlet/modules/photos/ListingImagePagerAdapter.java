/*
 * Builds the photo pages for a listing pager. Photo metadata offered through offerImageMetadata
 * accumulates in a list and sets the page count the pager sees. Each page inflates an image view
 * and loads its photo with Glide, from the local file when one is set and otherwise from the
 * remote url. The click listener should be designated before pages are created, since it is
 * attached only at creation.
 */
package com.galvedex.postlet.modules.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvedex.postlet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for listing photos. When there is more than one photo, the photos are
 * repeated so that the pager can be scrolled as if it were endless.
 */
public class ListingImagePagerAdapter extends ImagePagerAdapter<ZRMPhoto> {
    private static final int NUM_PHOTO_REPEATS = 20;
    private LayoutInflater mLayoutInflater;
    private List<ZRMPhoto> metadataForImages = new ArrayList<>();
    private View.OnClickListener clickListener;
    /**
     * Page count reported to the pager: 0 with no photos, 1 with one, otherwise size times
     * NUM_PHOTO_REPEATS, so 3 photos give 60 pages.
     */
    private int psuedoCount = 0;

    public ListingImagePagerAdapter(final Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void offerImageMetadata(final List<ZRMPhoto> imageInfoList) {
        // Appends instead of replacing, so repeated calls add to earlier photos.
        metadataForImages.addAll(imageInfoList);
        if(metadataForImages.isEmpty()) {
            psuedoCount =0;
        }
        else if(metadataForImages.size() == 1) {
            psuedoCount = 1;
        }
        else{
            psuedoCount = metadataForImages.size() * NUM_PHOTO_REPEATS;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if(metadataForImages == null) return container;

        // Maps a repeated page position to a real photo by modulo, so position 7 with 3 photos
        // shows photo 1.
        ZRMPhoto myImage = (metadataForImages.get(position % metadataForImages.size()));

        View itemView = mLayoutInflater.inflate(R.layout.image_pager_item, container, false);
        ImageView image = (ImageView) itemView.findViewById(R.id.imageView);
        image.setOnClickListener(clickListener);
        String imageUrl = "";
        if(myImage.getSourceUri()!=null){
            imageUrl = "file://" +myImage.getSourceUri();
        }

        // fall back to the remote url when there is no local source
        if (imageUrl.isEmpty()) {
            if(myImage.getUrl()!=null) {
                imageUrl = myImage.getUrl();
            }
        }

        Glide.with(container.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .into(image);
        // The inflated view is also the page key, matched by identity in isViewFromObject.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    public void designateOnClickListener(final View.OnClickListener clickListener) {
        // Pages already created keep the listener they were given.
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return psuedoCount;
    }
}
