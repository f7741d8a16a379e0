/*
 * Feeds a ViewPager from the caller's list of fragments: page i shows list.get(i), and a null list
 * gives no pages.
 */
package com.zentedor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * getItem expects a non-null list; only getCount checks for null.
     */
    private List<Fragment> list;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
