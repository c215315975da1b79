/*
 * Keeps three parallel lists with one entry each per added fragment, so position i means the same
 * page in all of them. The pager reads pages, count and titles, and TabLayoutHelper reads the
 * icons.
 */
package pe.edu.syvonix.relme31.utils.viewpager;

import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order they are added, each with an optional tab title and icon (0 for none).
 */
public class SimplePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();

    public SimplePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        // Adds a page with a null title and icon 0, which TabLayoutHelper skips.
        addFragment(fragment, null, 0);
    }

    public void addFragment(Fragment fragment, String title, @DrawableRes int icon) {
        fragments.add(fragment);
        titles.add(title);
        icons.add(icon);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for pages added without a title.
        return titles.get(position);
    }

    @DrawableRes
    public int getPageIcon(int position) {
        return icons.get(position);
    }
}
