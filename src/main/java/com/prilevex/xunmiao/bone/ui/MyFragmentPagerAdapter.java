/*
 * Serves a list of fragments to a ViewPager, with optional titles. getPageTitle returns an empty
 * string when no title list was given, and setFragments swaps in a new list and notifies the
 * pager.
 */
package com.prilevex.xunmiao.bone.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Elements are cast to Fragment in getItem, so the list must hold only fragments.
     */
    private List<?> fragments;       //每个页面对应的Fragment
    private List<String> pageTitles;     //每个Fragment对应的title

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Titles are looked up by page position, so this list needs at least as many entries as the
     * fragment list.
     */
    public MyFragmentPagerAdapter(FragmentManager fm, List<?> fragments, List<String> pageTitles) {
        super(fm);
        this.fragments = fragments;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles != null ? pageTitles.get(position) : "";
    }

    public void setFragments(List<?> fragments) {
        // The old list object is emptied in place, so any other holder of that list also sees it
        // empty.
        this.fragments.clear();
        this.fragments = null;
        this.fragments = fragments;
        this.notifyDataSetChanged();
    }

}
