/*
 * Shows four intro pages in a ViewPager. onCreateView inflates the pager layout and gives it a new
 * IntroPagerAdapter. When the pager asks for a page, the adapter builds it from that page's own
 * binding, adds it to the container and hands the page view back as its key. The adapter holds no
 * state, so destroyItem and isViewFromObject work only from that returned view.
 */
package com.galvedex.postlet.controller.intropager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.postlet.R;
import com.galvedex.postlet.databinding.Intro1Binding;
import com.galvedex.postlet.databinding.Intro2Binding;
import com.galvedex.postlet.databinding.Intro3Binding;
import com.galvedex.postlet.databinding.Intro4Binding;

/**
 * The onboarding pager IntroActivity shows to a signed-out user: four intro pages, the page dots
 * (IntroActivity marks the selected one) and the sign-in and sign-up buttons, which call
 * IntroActivity's sign_in and sign_up.
 */
public class PagerFragment extends Fragment {

    /**
     * Positions 0 to 3 result from this count; instantiateItem's default branch covers position 3.
     */
    private static final int PAGE_COUNT = 4;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_intro_pager, container, false);
        ViewPager pager = view.findViewById(R.id.pager);
        pager.setAdapter(new IntroPagerAdapter());
        return view;
    }

    /**
     * Inflates each intro page when the pager needs it and drops it when the pager lets it go.
     */
    private static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page;
            switch (position) {
                case 0:
                    page = Intro1Binding.inflate(inflater, container, false).getRoot();
                    break;
                case 1:
                    page = Intro2Binding.inflate(inflater, container, false).getRoot();
                    break;
                case 2:
                    page = Intro3Binding.inflate(inflater, container, false).getRoot();
                    break;
                default:
                    page = Intro4Binding.inflate(inflater, container, false).getRoot();
                    break;
            }
            // Pages are inflated unattached, so this add is what puts each page on screen.
            container.addView(page);
            // The view doubles as the key, which destroyItem casts back and isViewFromObject
            // compares by identity.
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
