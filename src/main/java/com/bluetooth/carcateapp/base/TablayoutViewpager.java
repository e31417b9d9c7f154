/*
 * Feeds a ViewPager with fragments and tab titles, taken by position from two lists the caller
 * supplies.
 */
package com.bluetooth.carcateapp.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TablayoutViewpager extends FragmentPagerAdapter {
    private List<Fragment> mTabFragments;
    private List<String> mTabIndicators;

    public TablayoutViewpager(FragmentManager fm
            , List<Fragment> tabFragments, List<String> tabIndicators) {
        super(fm);
        // Both lists are kept by reference and must line up by index; a title list shorter than
        // the fragment list makes getPageTitle throw for the extra pages.
        mTabIndicators = tabIndicators;
        mTabFragments = tabFragments;
    }

    @Override
    public Fragment getItem(int position) {//返回tab被点击的页面的fragment的下标的哪一个fragment
        return mTabFragments.get(position);
    }

    @Override
    public int getCount() {//下标计数
        return mTabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) { //返回Tab上显示内容
        return mTabIndicators.get(position);
    }
}
