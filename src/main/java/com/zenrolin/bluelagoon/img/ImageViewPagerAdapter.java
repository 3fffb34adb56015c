/*
 * Feeds a view pager with one image fragment for each string in the list, which is also where the
 * page count comes from.
 */
package com.zenrolin.bluelagoon.img;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ImageViewPagerAdapter  extends FragmentStatePagerAdapter {
    private static final String IMAGE_URL = "image";
    List<String> mDatas;


    public ImageViewPagerAdapter(FragmentManager fm, List datas) {
        super(fm);
        mDatas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment from the string at this index; the state adapter may drop and
        // recreate it as pages move offscreen.
        return ImageFragment.newInstance(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
