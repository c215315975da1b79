/*
 * Links a tab layout to a pager, then, when the adapter is a SimplePagerAdapter, sets each tab's
 * nonzero icon.
 */
package pe.edu.syvonix.relme31.utils.viewpager;

import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class TabLayoutHelper {

    /**
     * Links the tabs to the pager and gives each tab its SimplePagerAdapter icon.
     */
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // Runs first because it rebuilds the tabs from the adapter, which would drop icons set
        // before it.
        tabLayout.setupWithViewPager(viewPager);
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof SimplePagerAdapter) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                int icon = ((SimplePagerAdapter) adapter).getPageIcon(i);
                if (icon != 0) {
                    tabLayout.getTabAt(i).setIcon(icon);
                }
            }
        }
    }
}
