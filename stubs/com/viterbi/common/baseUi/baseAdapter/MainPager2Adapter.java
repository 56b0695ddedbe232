// Stands in for the base library com.viterbi.common (not served by any registry): the pager adapter
// of the main screen's pages.
package com.viterbi.common.baseUi.baseAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** ViewPager2 adapter over the given fragments. */
public class MainPager2Adapter extends ViewPager2Adapter {

    public MainPager2Adapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        for (Fragment fragment : fragments) {
            addFragment(fragment);
        }
    }
}
