/*
 * Drives a loan-supermarket screen that shows a risk reminder, an optional ad banner and a tabbed
 * list of market items. Each call to applyBoneModel updates the reminder, loads the tabs if they
 * are not loaded yet, and either requests the ad picture or hides the ad. loadTabs adds one
 * TabLayout tab per server entry and loads the first tab's markets. Choosing a tab or a sort
 * option reloads markets for the selected tab's alias. Every market load goes through loadMarkets,
 * which remembers the newest request so that answers to older ones are ignored. tabList is shared
 * by the tab listener, the sort dialog and loadTabs, and it stays null until the tab request
 * succeeds.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.AuthGetAdPicModel;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneModel;
import com.prilevex.xunmiao.bone.model.MarketListModel;
import com.prilevex.xunmiao.bone.model.MarketModel;
import com.prilevex.xunmiao.bone.model.TabListModel;
import com.prilevex.xunmiao.bone.model.TabModel;
import com.prilevex.xunmiao.bone.ui.MyFragmentPagerAdapter;
import com.prilevex.xunmiao.bone.ui.fragment.LSMarketFragment;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.MarketSortDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LSSupermarketVM extends BaseRecyclerViewVM<LSMarketItemVM> {
    public ObservableBoolean loaded = new ObservableBoolean(false);
    public ObservableBoolean riskRemindVisible = new ObservableBoolean(false);
    public ObservableField<String> riskRemindText = new ObservableField<>();

    private ArrayList<LSMarketFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private MyFragmentPagerAdapter pagerAdapter;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private Activity activity;
    private FragmentLsBoneBinding binding;
    private AuthGetAdPicModel adPic;
    public final ObservableField<String> adImageUrl = new ObservableField<>();
    public final ObservableBoolean adVisible = new ObservableBoolean();

    /**
     * Holds -1 until a sort option is picked. After that it holds the 1-based sort code that is
     * sent to the server, and it is also passed to the dialog as the current choice.
     */
    private int sortIndex = -1;
    public static final String[] sortOptions = {"额度最高", "利率最低", "期限最长"};

    @Override
    protected void selectView(ItemView itemView, int position, LSMarketItemVM data) {
        // Every row uses the same layout whatever its position or data.
        itemView.set(16, R.layout.list_item_ls_market);
    }

    public LSSupermarketVM(Activity activity,
                           FragmentManager fragmentManager,
                           FragmentLsBoneBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        // The listener is registered before any tab exists. It can look up tabList by tab position
        // because loadTabs adds the tabs in list order.
        binding.includeMarket.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // No tabs have arrived yet, so there is no alias to load.
                if (tabList != null) {
                    loadMarketByAlias(tabList.get(position).getAlias());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void applyBoneModel(BoneModel model) {
        loaded.set(true);
        // An empty reminder hides the banner but leaves the previous riskRemindText in place.
        if (MiscUtils.isNotEmpty(model.getRiskRetrialRemind())) {
            riskRemindVisible.set(true);
            riskRemindText.set(model.getRiskRetrialRemind());
        } else {
            riskRemindVisible.set(false);
        }

        // Tabs are fetched only while tabList is null. A response with no body leaves it null, so
        // the next applyBoneModel tries again. An empty list makes it non-null, so no further tab
        // request is made.
        if (tabList == null) {
            loadTabs();
        }

        // closeAd turns this flag off, so later applyBoneModel calls skip the ad request entirely.
        if (LSConfig.isShowAdsense()) {
            loadAdPic();
        } else {
            adVisible.set(false);
        }
    }

    public void hideRiskRemind() {
        // Resets loaded together with the reminder, so the screen counts as not loaded until the
        // next applyBoneModel.
        loaded.set(false);
        riskRemindVisible.set(false);
    }

    private List<TabModel> tabList;

    private void loadTabs() {
        RDClient.getService(BoneApi.class).getBoneSPMTabList().enqueue(new RequestCallBack<TabListModel>() {
            @Override
            public void onSuccess(Call<TabListModel> call, Response<TabListModel> response) {
                if (response.body() != null) {
                    // Assigned before the tabs are added, so the tab listener can already resolve
                    // aliases while the tabs are being created.
                    tabList = response.body().getTabList();
                    if (MiscUtils.isNotEmpty(tabList)) {
                        for (TabModel tab : tabList) {
                            binding.includeMarket.tabLayout.addTab(binding.includeMarket.tabLayout.newTab().setText(tab.getName()));
                        }
                        // The first tab's markets load without waiting for a user selection.
                        loadMarketByAlias(tabList.get(0).getAlias());
                    }
                }
            }
        });
    }

    private void loadAdPic() {
        JSONObject object = new JSONObject();
        object.put("adsenseType", "BORROW_SHOP_ADSENSE");
        RDClient.getService(UserApi.class).getAdsense(object).enqueue(new RequestCallBack<AuthGetAdPicModel>() {
            @Override
            public void onSuccess(Call<AuthGetAdPicModel> call, Response<AuthGetAdPicModel> response) {
                AuthGetAdPicModel body = response.body();
                if (body != null) {
                    // Kept so that onAdClick can open the ad's H5 link later.
                    adPic = body;

                    // An ad without an image URL stays hidden even though a body was returned.
                    String imageUrl = adPic.getImageUrl();

                    if (MiscUtils.isNotEmpty(imageUrl)) {
                        adVisible.set(true);
                        adImageUrl.set(imageUrl);
                    } else {
                        adVisible.set(false);
                    }
                }
            }
        });
    }

    public void showSortDialog(View view) {
        // A new dialog is built on each call, filled with the three fixed options and the current
        // sortIndex.
        MarketSortDialog dialog = new MarketSortDialog(activity);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < sortOptions.length; i++) {
            list.add(sortOptions[i]);
        }
        dialog.setData(list, sortIndex);
        dialog.setItemClickListener(new MarketSortDialog.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Turns the zero-based dialog position into the sort code, for example the second
                // option "利率最低" at position 1 becomes 2.
                sortIndex = position + 1;

                if (MiscUtils.isNotEmpty(tabList)) {
                    // Sorts within the currently selected tab. Without tabs only sortIndex is
                    // updated and nothing reloads.
                    loadMarketBySort(sortIndex, tabList.get(binding.includeMarket.tabLayout.getSelectedTabPosition()).getAlias());
                }
            }
        });
        dialog.show();
    }

    public void closeAd(View view) {
        adVisible.set(false);
        // Also clears the global adsense flag, so the ad stays hidden on later applyBoneModel
        // calls.
        LSConfig.setShowAdsense(false);
    }

    public void onAdClick(View view) {
        // Opens the web view only when the ad carries an H5 URL.
        if (MiscUtils.isNotEmpty(adPic.getImageH5Url())) {
            HTML5WebView.start(activity, adPic.getImageH5Url());
        }
    }


    /**
     * Sends only the label, so a tab switch loads that tab without the chosen sort.
     */
    public void loadMarketByAlias(String alias) {
        JSONObject object = new JSONObject();
        object.put("label", alias);
        loadMarkets(object);
    }

    public void loadMarketBySort(int sort, String alias) {
        JSONObject object = new JSONObject();
        object.put("label", alias);
        object.put("sort", sort);
        loadMarkets(object);
    }

    /**
     * The latest market request; an answer to an earlier one, e.g. of a tab left meanwhile, is stale.
     */
    private JSONObject marketRequest;

    private void loadMarkets(final JSONObject object) {
        // Every call builds a new JSONObject. The identity check below therefore treats even two
        // identical requests as different, and only the answer to the last one is kept.
        marketRequest = object;
        RDClient.getService(BoneApi.class).getBoneSPMListByTab(object).enqueue(new RequestCallBack<MarketListModel>() {
            @Override
            public void onSuccess(Call<MarketListModel> call, Response<MarketListModel> response) {
                if (object != marketRequest) {
                    return;
                }
                MarketListModel list = response.body();
                if (list != null) {
                    // An empty or missing list leaves the items from the previous load on screen.
                    // Only a non-empty answer replaces them.
                    if (MiscUtils.isNotEmpty(list.getSupermarketList())) {
                        clearItems();
                        for (MarketModel marketModel : list.getSupermarketList()) {
                            LSMarketItemVM item = new LSMarketItemVM(activity, marketModel);
                            items.add(item);
                        }
                    }
                }
            }
        });
    }
}
