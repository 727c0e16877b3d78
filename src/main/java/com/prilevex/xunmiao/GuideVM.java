/*
 * Holds the first-launch guide pages and reacts to taps in the guide's view pager. The constructor
 * fills pageIcons with four image resources, which the layout reads through the binding. It then
 * listens for taps, and a tap on the last page ends the guide.
 */
package com.prilevex.xunmiao;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.prilevex.xunmiao.databinding.ActivityGuideBinding;
import com.prilevex.xunmiao.widget.GuideViewPager;
import com.framework.core.config.LSConfig;
import com.framework.core.vm.BaseVM;

public class GuideVM extends BaseVM {

    /**
     * Observable so the bound layout is notified as the four icons are added in the constructor.
     */
    public ObservableArrayList<Integer> pageIcons = new ObservableArrayList<>();

    public Activity activity;
    public ActivityGuideBinding binding;

    public GuideVM(GuideActivity activity, ActivityGuideBinding binding) {
        this.activity = activity;
        this.binding = binding;

        addPageIcons();
        setupListener();
    }

    private void setupListener() {
        binding.viewPager.setListener(new GuideViewPager.onItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // With four icons the last position is 3. Tapping it records the guide as shown,
                // opens MainActivity with jump tab 0, and finishes, so back does not return to the
                // guide. Taps on earlier pages do nothing.
                if (pos == (pageIcons.size() - 1)) {
                    LSConfig.setGuideShown(true);
                    MainActivity.start(activity, 0);
                    activity.finish();
                }
            }
        });
    }

    private void addPageIcons() {
        pageIcons.add(R.mipmap.ic_guide_one);
        pageIcons.add(R.mipmap.ic_guide_two);
        pageIcons.add(R.mipmap.ic_guide_three);
        pageIcons.add(R.mipmap.ic_guide_four);
    }
}
