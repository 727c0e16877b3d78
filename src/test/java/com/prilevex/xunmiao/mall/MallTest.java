/*
 * Drives the mall screens under Robolectric against the stub backend inherited through ShopTest.
 * The screens covered are the home tab, its banners, category paging, goods detail with the SKU
 * dialog, order confirmation, card and instalment payment, the phone top-up and the brand tab.
 * Each test opens a screen, taps it, and lets queued work run with settle() or advance(ms). It
 * then reads the next launched Intent with started(...) or moves into the launched Activity with
 * follow(...). Results are checked on the screen bindings or directly in the backend's per-user
 * JSON, and some tests swap a backend handler with backend.on to force a failure or an empty
 * answer.
 */
package com.prilevex.xunmiao.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.framework.core.config.LSConfig;
import com.framework.core.databinding.AppbarBinding;
import com.framework.core.network.RDClient;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.BrandApi;
import com.prilevex.xunmiao.brand.model.BrandHomeListItemModel;
import com.prilevex.xunmiao.brand.vm.BrandHomeListItemVM;
import com.prilevex.xunmiao.databinding.ActivityAddressManagerBinding;
import com.prilevex.xunmiao.databinding.ActivityMallCategoryBinding;
import com.prilevex.xunmiao.databinding.ActivityMallGoodsDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityOrderComfirmBinding;
import com.prilevex.xunmiao.databinding.ActivityPayDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityRechargeBinding;
import com.prilevex.xunmiao.databinding.ActivityRechargePayDetailBinding;
import com.prilevex.xunmiao.databinding.FragmentLsBrandBinding;
import com.prilevex.xunmiao.databinding.FragmentLsMallBinding;
import com.prilevex.xunmiao.mall.ui.AfterPayActivity;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.mall.ui.OrderComfirmActivity;
import com.prilevex.xunmiao.mall.ui.PayDetailActivity;
import com.prilevex.xunmiao.mall.ui.RechargeActivity;
import com.prilevex.xunmiao.mall.ui.RechargePayDetailActivity;
import com.prilevex.xunmiao.mall.vm.MallCategoryVM;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** J33–J43: the mall home, categories, goods and SKUs, ordering and paying, the top-up and the brand tab. */
public class MallTest extends ShopTest {

    /**
     * The main screen of the current test, set by home() and by brandShops, so those tests can
     * read the intents it launches.
     */
    private MainActivity main;

    /**
     * Selecting tab 0 and settling lets the fragment transaction and the mall loads finish before
     * the binding of the fragment tagged "MALL" is returned; main is kept for later started(main)
     * calls.
     */
    private FragmentLsMallBinding home() {
        main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.navigation)).selectTab(0);
        settle();
        return binding(main.getSupportFragmentManager().findFragmentByTag("MALL"));
    }

    /**
     * Depth-first and pre-order: the root itself counts, children are searched in index order, and
     * the first match is returned. Returns null when no view of the type exists; for a plain View
     * the loop never runs because the instanceof check fails first.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The goods id travels only in the "goodsId" extra, which is the key the detail screen is
     * started with throughout these tests.
     */
    private Activity goods(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailActivity.class).putExtra("goodsId", goodsId);
        return start(MallGoodsDetailActivity.class, intent);
    }

    /** the goods screen's buy button, then the SKU dialog: the values tapped, then its submit */
    private void buy(Activity detail, String... values) {
        // Each value is tapped by its visible text in the latest dialog, so values must be option
        // labels exactly as shown. With no values only the submit is tapped, so the dialog's
        // current selection is what gets submitted.
        click(((com.prilevex.xunmiao.databinding.ActivityMallGoodsDetailBinding) binding(detail)).submitButton);
        for (String value : values) {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), value);
        }
        tapInDialog(R.id.btn_goods_standard_goods_submit);
    }

    /**
     * The seeded address and the order are made straight through the backend and MallApi rather
     * than through screens. addAddress uses the consignee as the address id, and order() always
     * sends that same fixed value as addressId, so the two must stay in step. The amount extra is
     * fixed and does not come from the created order.
     */
    private Activity payScreen(String phone) {
        loginAs(phone);
        addAddress(phone, "张三", 1);
        String orderId = order("1001", "101", 1);
        return start(PayDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayDetailActivity.class)
                .putExtra("orderAmount", "1999.00").putExtra("orderId", orderId));
    }

    @Test // J33
    public void homeShowsBannersCategoriesAndSales() {
        FragmentLsMallBinding b = home();
        // The home view model is expected to hold four items for the seeded home data.
        assertEquals(4, b.getViewModel().items.size());
        assertNotNull(withText(b.contentList, "手机"));
        // Rows below the first screenful are not laid out until the list is made tall enough, so
        // the sale section is looked up only after this.
        showAllRows(b.contentList);
        assertNotNull(withText(b.contentList, "限时特卖"));
    }

    @Test // J34: a goods banner opens the goods, the MOBILE banner the top-up
    public void bannerRouting() {
        // The banner's first child is taken as its ViewPager. Page 0 must route to goods 1001 and
        // page 1 to the top-up screen, which depends on the order in which the backend returns the
        // banners.
        ViewPager pages = (ViewPager) find(home().contentList, Banner.class).getChildAt(0);
        click(pages.getChildAt(0));
        assertEquals("1001", started(main).getStringExtra("goodsId"));
        click(pages.getChildAt(1));
        assertEquals(RechargeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test // J35: a category pages its goods four at a time, then says it is at the end
    public void categoryGoodsPaged() {
        tap(home().contentList, "手机");
        Activity category = follow(main);
        MallCategoryVM vm = ((com.prilevex.xunmiao.databinding.ActivityMallCategoryBinding) binding(category)).getVm();
        // Worked example: 1 banner + 4 goods of page 1 = 5 items.
        assertEquals(5, vm.items.size()); // the banner and four goods
        for (int i = 0; i < 3; i++) {
            // Three more loads: the second page adds one goods (5 + 1 = 6), and a later load finds
            // nothing more and shows the last-page toast.
            vm.refreshListener.get().onLoadMore();
            settle();
        }
        assertEquals(6, vm.items.size());
        assertEquals("已是最后一页", toast());
    }

    @Test // a failed load-more gives its page back: the next one shows that page's goods
    public void categoryLoadMoreAfterFailure() {
        tap(home().contentList, "手机");
        MallCategoryVM vm = ((ActivityMallCategoryBinding) binding(follow(main))).getVm();
        // The handler map is read by reflection so the real page handler can be put back after the
        // forced failure.
        Map<String, Backend.Handler> handlers = field(backend, "handlers");
        Backend.Handler pages = handlers.get("mall/getGoodsPartition");
        backend.on("mall/getGoodsPartition", false, r -> {
            throw new Backend.Fail(Backend.FAIL, "网络繁忙");
        });
        vm.refreshListener.get().onLoadMore();
        settle();
        // Restores the original handler; the next load must request page 2 again. If the failed
        // call had kept its page, it would ask for page 3 and the count would stay at 5.
        backend.on("mall/getGoodsPartition", false, pages);
        vm.refreshListener.get().onLoadMore();
        settle();
        assertEquals(6, vm.items.size()); // the fifth goods, of page 2
    }

    @Test // J36: the goods detail and its SKU choice; buying while logged out asks for the login
    public void goodsDetailAndSku() {
        Activity detail = goods("1001");
        assertNotNull(withText(detail.getWindow().getDecorView(), "星辰手机 X1"));
        // Logged out, the SKU submit leads to the login screen instead of the order confirmation.
        buy(detail, "白色", "128G");
        assertEquals(LSLoginNewActivity.class.getName(), started(detail).getComponent().getClassName());
        loginAs(RICH);
        // After logging in, the dialog is submitted without new taps, and the confirmation must
        // receive skuId "104".
        buy(detail);
        Intent confirm = started(detail);
        assertEquals("104", confirm.getStringExtra("skuId"));
    }

    @Test // out of stock: white 64G has none
    public void outOfStock() {
        loginAs(RICH);
        Activity detail = goods("1001");
        // Only the colour is tapped, so the dialog's other choice stays as it was; the test
        // expects the stock toast and no launched screen.
        buy(detail, "白色");
        assertEquals("该商品暂时缺货", toast());
        assertNull(started(detail));
    }

    @Test // a buy tapped before the goods detail came keeps no SKU: the next buy offers the SKUs and orders
    public void buyBeforeDetailLoaded() {
        loginAs(RICH);
        Activity detail;
        // Holding the backend's monitor keeps its answer back, so the tap inside the block lands
        // while the detail request is still unanswered.
        synchronized (backend) { // the backend answers only after the tap
            detail = Robolectric.buildActivity(MallGoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    MallGoodsDetailActivity.class).putExtra("goodsId", "1001")).setup().get();
            ((ActivityMallGoodsDetailBinding) binding(detail)).submitButton.performClick();
        }
        advance(1000); // the detail comes; the button takes no second tap at once
        click(((ActivityMallGoodsDetailBinding) binding(detail)).submitButton);
        assertNull(toast()); // not 该商品暂时缺货
        tapInDialog(R.id.btn_goods_standard_goods_submit);
        assertEquals(OrderComfirmActivity.class.getName(), started(detail).getComponent().getClassName());
    }

    @Test // with no SKUs in the answer, + in the SKU dialog leaves the count
    public void skuCountWithoutSkus() {
        // An answer with empty property and SKU lists replaces the SKU price handler for this
        // test.
        backend.on("mall/getGoodsSkuPrice", false, r -> new JSONObject().fluentPut("propertyList", new JSONArray())
                .fluentPut("skuList", new JSONArray()));
        Activity detail = goods("1001");
        click(((ActivityMallGoodsDetailBinding) binding(detail)).submitButton);
        tapInDialog(R.id.img_goods_standard_goods_add);
        // The count label is read from the dialog itself, which stays the latest dialog after the
        // tap.
        assertEquals("1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_goods_standard_goods_count)).getText().toString());
    }

    @Test // J37: leaving the goods reports the end of browsing
    public void browseEndReported() {
        loginAs(RICH);
        Activity detail = goods("1002");
        // The app bar binding is read by reflection; its left icon is the way out of the goods
        // screen.
        click(((AppbarBinding) field(detail, "appbar")).leftIcon);
        // The browse event is read from the backend's store for the user; outType 3 is the value
        // expected for leaving by this icon.
        JSONObject event = backend.user(RICH).getJSONArray("browseEvents").getJSONObject(0);
        assertEquals("1002", event.getString("goodsId"));
        assertEquals(3, event.getIntValue("outType"));
    }

    @Test // J38: confirm asks for an address, takes the one added, and creates the order
    public void confirmAndCreateOrder() throws Exception {
        loginAs(RICH);
        Activity detail = goods("1001");
        buy(detail);
        Activity confirm = follow(detail);
        ActivityOrderComfirmBinding b = binding(confirm);
        // RICH has no seeded address in this test, so the first submit must be refused with the
        // address toast.
        tap(confirm, "提交订单");
        assertEquals("请添加地址", toast());
        tap(confirm, "添加新地址");
        Activity form = follow(confirm);
        ActivityAddressManagerBinding f = binding(form);
        ((TextView) field(f, "nameEditText")).setText("李四");
        ((TextView) field(f, "phoneEditText")).setText("13900000001");
        ((TextView) field(f, "detailEditText")).setText("网商路1号");
        tap(form, "所在区域");
        // Accepting the region dialog with its positive button takes whatever region it
        // preselects, enough for the form to save.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        tap(form, "保存");
        // The new receiver must appear on the confirmation screen's binding once the form is
        // saved.
        assertEquals("李四", ((TextView) field(b, "textReceiver")).getText().toString());
        // Moves the clock on so the submit button accepts another tap.
        advance(1000);
        tap(confirm, "提交订单");
        Intent pay = started(confirm);
        // The order is looked up by the id the pay screen was given: status 0 and the new
        // consignee are expected.
        JSONObject order = stored(RICH, pay.getStringExtra("orderId"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("李四", order.getString("consignee"));
        JSONObject goods = new JSONObject().fluentPut("goodsId", "1001");
        // A synchronous call on the test thread reads the SKU stock from the backend after the
        // order was created; 4 is expected for the first SKU.
        assertEquals(4, RDClient.getService(MallApi.class).getGoodsSkuPrice(goods).execute().body().getSkuList().get(0).getStock());
    }

    @Test // J39, J40: paying by card with the pay password settles the order; the result leads to it and home
    public void payByCard() throws Exception {
        // The main screen is built and kept as a controller before paying, so the home intent can
        // later be delivered to this running instance.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Activity pay = payScreen(RICH);
        tap(pay, "去付款");
        enterPayPassword(PAY_PWD);
        Activity after = follow(pay);
        assertEquals("支付成功", after.getTitle().toString());
        String orderId = after.getIntent().getStringExtra("orderId");
        // After the card payment the stored order must reach status 4.
        assertEquals(4, stored(RICH, orderId).getIntValue("status"));
        tap(after, "订单详情");
        Intent detail = started(after);
        assertEquals(GoodsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order detail is opened with order_type 2 for a mall order paid here.
        assertEquals(2, detail.getIntExtra("order_type", 0));
        click((View) field(binding(after), "rightButton"));
        // the main screen is singleTask: the running one gets the intent and shows the mall tab
        Intent home = started(after);
        // The manifest's launch mode is checked first, so delivering the intent through newIntent
        // below matches what the platform would do for a singleTask screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, after.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
        main.newIntent(home);
        settle();
        // The mall fragment must be the visible one after the new intent has been handled.
        assertFalse(main.get().getSupportFragmentManager().findFragmentByTag("MALL").isHidden());
    }

    @Test // J39 by instalments: the agreement first, then the plan is a mall borrow on the credit
    public void payByInstalments() {
        // mallStatus 1 is set on the user before the pay screen opens; with it the first tap is
        // refused until the agreement is ticked.
        backend.user(RICH).put("mallStatus", 1);
        Activity pay = payScreen(RICH);
        ActivityPayDetailBinding b = binding(pay);
        tap(pay, "去付款");
        assertEquals("请同意用户协议！", toast());
        // Tapping the agreement's tips text flips its tick.
        click(b.agreementView.findViewById(R.id.tv_agreement_tips));
        advance(1000); // the button takes no second tap at once
        tap(pay, "去付款");
        enterPayPassword(PAY_PWD);
        assertEquals(AfterPayActivity.class.getName(), started(pay).getComponent().getClassName());
        // The instalment payment is recorded as the user's first borrow, with borrowType 4 and 12
        // periods.
        JSONObject borrow = backend.user(RICH).getJSONArray("borrows").getJSONObject(0);
        assertEquals(4, borrow.getIntValue("borrowType"));
        assertEquals(12, borrow.getIntValue("nper"));
    }

    @Test // no bank card: the card payment does not start
    public void payWithoutCard() {
        // PHONE is given a payPwd here, so the refusal expected below is the one about choosing a
        // bank card.
        backend.user(PHONE).put("payPwd", "e10adc3949ba59abbe56e057f20f883e");
        Activity pay = payScreen(PHONE);
        tap(pay, "去付款");
        assertEquals("请先选择银行卡！", toast());
    }

    @Test // J41: the carrier of the phone, its amounts, and the top-up order
    public void mobileTopUpOrder() {
        loginAs(RICH);
        Activity recharge = start(RechargeActivity.class);
        ActivityRechargeBinding b = binding(recharge);
        // The balance label shows the carrier of the logged-in number.
        assertEquals("北京移动", b.tvBalance.getText().toString());
        assertNotNull(withText(b.rvItems, "售价: 49.75元"));
        tap(recharge, "立即充值");
        // The first tap creates a top-up order; its id comes back in the "rid" extra and its
        // stored goods title is checked.
        String rid = started(recharge).getStringExtra("rid");
        assertEquals("移动话费30元", stored(RICH, rid).getJSONObject("goodsInfo").getString("title"));
        // After the number is changed, the same button must start nothing.
        b.etInput.setText("23800000002");
        tap(recharge, "立即充值");
        assertNull(started(recharge));
    }

    @Test // J42: the top-up paid by card
    public void mobileTopUpPayment() {
        loginAs(RICH);
        Activity recharge = start(RechargeActivity.class);
        click(((ActivityRechargeBinding) binding(recharge)).btnRecharge);
        Activity pay = follow(recharge);
        // Tapping the clickable image opens the pay password dialog.
        click(((ActivityRechargePayDetailBinding) binding(pay)).clickableImage);
        enterPayPassword(PAY_PWD);
        Intent after = started(pay);
        // The after-pay intent carries orderType 3, and the stored top-up order must reach status
        // 6.
        assertEquals(3, after.getIntExtra("orderType", 0));
        assertEquals(6, stored(RICH, after.getStringExtra("orderId")).getIntValue("status"));
    }

    @Test // J43: the brand tab's fixed categories, and a shop opened at its URL once logged in
    public void brandShops() throws Exception {
        // The check flag is set before the main screen starts, so the brand tab is built with it
        // in place.
        LSConfig.setCheck(1);
        main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.navigation)).selectTab(1);
        settle();
        FragmentLsBrandBinding brand = binding(main.getSupportFragmentManager().findFragmentByTag("BRAND"));
        tap(brand.getRoot(), "家电");
        Intent category = started(main);
        assertEquals(MallCategoryActivity.class.getName(), category.getComponent().getClassName());
        // The tapped category is passed to the category screen in the "rid" extra, here "4".
        assertEquals("4", category.getStringExtra("rid"));
        // The shop list is fetched through the app's BrandApi with a synchronous call, so the item
        // view model can be built from the same data the tab shows.
        List<BrandHomeListItemModel> shops = RDClient.getService(BrandApi.class).getBrandList(new JSONObject()).execute().body().getShopList();
        // onClick is called with a null view; logged out, it must lead to the login screen.
        new BrandHomeListItemVM(main, shops.get(0)).onClick(null);
        assertEquals(LSLoginNewActivity.class.getName(), started(main).getComponent().getClassName());
        loginAs(RICH);
        new BrandHomeListItemVM(main, shops.get(0)).onClick(null);
        settle();
        Intent web = started(main);
        assertEquals(HTML5WebView.class.getName(), web.getComponent().getClassName());
        // Once logged in, the shop page URL is the shop's address with the user's phone as
        // userName.
        assertEquals("https://shop.example/movie?userName=" + RICH, web.getStringExtra("baseURL"));
    }
}
