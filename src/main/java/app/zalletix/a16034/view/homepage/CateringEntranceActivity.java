/*
 * Entry page for ordering food. It shows a toolbar and asks ScanBuyShopPresenter to load shops
 * once a location is known. If the App singleton already holds coordinates and an address, shops
 * load at once. Otherwise loading waits for the LocationHelper callback, which first caches the
 * new location in App and in preferences. The presenter then calls back through the ShopView
 * methods. A shop either opens the table-number page, starts a QR scan, or opens the shop page
 * built from the cached location. Later LocationEvent updates only pass new coordinates to the
 * presenter.
 */
package app.zalletix.a16034.view.homepage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.zalletix.a16034.R;
import app.zalletix.a16034.base.BaseActivity;
import app.zalletix.a16034.core.App;
import app.zalletix.a16034.model.event.LocationEvent;
import app.zalletix.a16034.model.javabean.scan.ShopItem;
import app.zalletix.a16034.navigation.PageNavigator;
import app.zalletix.a16034.sdk.location.LocationCallback;
import app.zalletix.a16034.sdk.location.LocationHelper;
import app.zalletix.a16034.utils.PreferenceUtils;
import app.zalletix.a16034.view.customer.scanbuy.ScanBuyShopPresenter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.ui.base.toolbar.ToolbarHost;

import moncity.amapcenter.LocationInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点餐入口页
 */
public class CateringEntranceActivity extends BaseActivity implements
        ScanBuyShopPresenter.ShopView, ToolbarHost {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.unopen_tv)
    TextView unopenTv;

    /**
     * Set in initData and nulled in onDestroy. Code that can run after destruction checks it, or
     * the destroyed flag, first.
     */
    private ScanBuyShopPresenter presenter;
    private boolean destroyed;
    /**
     * True only when initData found no usable cached location, so the location callback has to do
     * the first loadShops.
     */
    private boolean waitingLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catering_entrance;
    }

    @Override
    protected void initData() {
        setupToolbar();
        initToolbarTitle(toolbar, "点餐");

        // 注册EventBus
        EventBus.getDefault().register(this);

        presenter = new ScanBuyShopPresenter<>(this, this);
        // A zero in either coordinate or an empty address counts as no location. For example,
        // latitude 31.2 with longitude 0 still defers loading.
        if (App.getInstance().latitude == 0 || App.getInstance().longitude == 0
                || StringUtils.isEmpty(App.getInstance().address)) {
            // 还没获取到定位
            waitingLocation = true;
        } else {
            // 已经有定位
            presenter.loadShops("");
        }
        // Requested in both cases, so even a cached location is refreshed in App and in
        // preferences.
        requestLocation();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets a location callback that arrives after destruction skip loadShops, since presenter
        // is nulled just below.
        destroyed = true;
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**********************************************
     * Listener
     **********************************************/

    @Override
    public void setupToolbar() {
        getToolbarHelper().initToolbar(toolbar, true);
    }

    /**
     * Delivered on the main thread. Only type 1 is handled: it passes the new coordinates to the
     * presenter so shop distances can change. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        switch (event.getType()) {
            case 1:
                // 定位更新完成
                // 更新门店列表，定位位置更新以后，距离可能有变化
                if (presenter != null) {
                    presenter
                            .updateLocation(event.getLatitude(), event.getLongitude());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求定位
     */
    private void requestLocation() {
        LocationHelper.getInstance().requestLocation(this, new LocationCallback() {
            @Override
            public void onLocation(LocationInfo location) {
                // App fields are written before the reload so that loadShops and openShopPage read
                // the fresh values.
                App.getInstance().latitude = location
                        .getLatitude();
                App.getInstance().longitude = location
                        .getLongitude();
                App.getInstance().city = location
                        .getCity();
                App.getInstance().address = location
                        .getAddress();// 缓存定位信息
                // 保存用户当前地址
                PreferenceUtils.saveLocation(location.getLatitude(), location.getLongitude());
                PreferenceUtils.saveAddress(location.getAddress());
                // 加载数据，刷新列表
                if (waitingLocation && (!destroyed)) {
                    // Runs only when initData deferred loading and the page is still alive.
                    presenter.loadShops("");
                }
            }
        });
    }

    /**
     * 根据门店是否开通桌台管理走不同的扫码流程
     */
    private void handleShopItem(ShopItem item) {
        // The presenter can hand over a null item. The user then gets a toast and nothing opens.
        if (null == item) {
            showToast("门店数据错误");
        } else {
            // Both branches close the dialog once the next step has started.
            if (item.isOpenTableManage()) {
                // 开通桌台管理，走桌号流程
                PageNavigator.startTableOrderPage(context,
                        item.getStoreId(),
                        item.getStoreName(),
                        item.getStoreNo(),
                        item.getIsOpenTableManage());
                // 已经跳转，关闭dialog
                closeDialog();
            } else {
                // 没开通，走二维码流程
                presenter.scanQrCode(item);
                // 已经跳转，关闭dialog
                closeDialog();
            }
        }
    }

    @Override
    public void showEmptyView(String message) {

    }

    /**
     * The message is not shown. Only the preset unopen_tv view becomes visible.
     */
    @Override
    public void showUnopenTip(String message) {
        // 显示暂未开通
        unopenTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void openShop(ShopItem item) {
        // 当前门店下单，根据门店是否开通桌台管理走不同的扫码流程
        handleShopItem(item);
    }

    @Override
    public void openShopPage(ShopItem item, String url) {
        // The address and coordinates come from the App cache, passed as strings. The other
        // arguments are fixed empty strings and false.
        PageNavigator.startShopPage(CateringEntranceActivity.this,
                item.getStoreId(),
                item.getStoreName(),
                item.getStoreNo(),
                item.getIsOpenTableManage(),
                "",
                App.getInstance().address,
                String.valueOf(App.getInstance().latitude),
                String.valueOf(App.getInstance().longitude),
                "",
                url,
                false);
        // 已经跳转，关闭dialog
        closeDialog();
    }
}
