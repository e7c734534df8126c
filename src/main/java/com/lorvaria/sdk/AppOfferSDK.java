/*
 * Front end to an offer-wall and ad SDK, with every feature gated by flags in GlobalData.initData.
 * initSDK must run first. It stores the context, registers the app with AppConnect, prepares each
 * enabled ad type, and only then sets initialized. Each public call then checks initialized (and
 * sometimes its own feature flag), reporting code 2 with a fixed message when the check fails.
 * Otherwise it posts a helper runnable to mHandler, passing this SDK and the caller's listener.
 * Points calls share the payListener field, so the latest request's listener replaces any earlier
 * one.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;
import cn.waps.extend.SlideWall;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;

public class AppOfferSDK {

    private static AppOfferSDK instance;
    /**
     * True only after initSDK runs with "isAllowAd" set. Every show and points call checks it.
     */
    private boolean initialized;//是否初始化
    LinearLayout bannerLayout;//banner布局
    FrameLayout.LayoutParams bannerParams;//banner布局属性
    LinearLayout popLayout;//插屏布局
    FrameLayout.LayoutParams popParams;//插屏布局属性
    private View slideWallView;//侧滑横幅视图
    private Handler mHandler;
    Context context;  //上下文对象
    Activity activity;
    int adSlotId;
    int adSlotType;
    String adTag;
    /**
     * Shared by init, awardPoints, getPoints and spendPoints, so whichever of these ran last owns
     * it.
     */
    OnMoyoProcessListener payListener;
    /**
     * Passed to AppConnect.getPoints in resume.
     */
    UpdatePointsNotifier pointsNotifier;

    /**
     * The context stays null until initSDK, and the two helpers are created with a reference to
     * this instance.
     */
    public AppOfferSDK() {
        this.context = null;
        this.activity = null;
        this.initialized = false;
        this.slideWallView = null;
        this.adTag = null;
        this.payListener = null;
        this.pointsNotifier = new AppOfferPointsNotifier(this);
        this.mHandler = new BannerShowHandler(this);
    }

    public static AppOfferSDK getInstance() {
        if (null == instance) {
            instance = new AppOfferSDK();
        }

        return instance;
    }

    /**
     * Stores the listener for the helper task to report through, then posts the award of awardNum
     * points.
     */
    public void awardPoints(Context ctx,int awardNum,OnMoyoProcessListener payListener){
        if (!this.initialized) {
            payListener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.payListener = payListener;
        this.mHandler.post(new AppOfferAwardTask(this,awardNum));
    }

    public void destroy(Context context) {
        // Closes the AppConnect instance for the context saved by initSDK, not the argument. When
        // ads are disallowed it does nothing.
        if (GlobalData.initData.getBoolean("isAllowAd")){
            AppConnect.getInstance(this.context).close();
            this.bannerLayout = null;
            this.popLayout = null;
        }
    }

    public void getPoints(Context ctx,OnMoyoProcessListener listener){
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.payListener = listener;
        this.mHandler.post(new PointsQueryTask(this));
    }

    /**
     * ctx must be an Activity, because the cast below throws ClassCastException otherwise. The
     * slot id, type and context are stored even when ads are disallowed. In that case initialized
     * stays false, so every later call reports code 2.
     */
    public void initSDK(Context ctx,int adSlotId,int adType,OnMoyoProcessListener listener) {

        this.context = ctx;
        this.activity = ((Activity) this.context);
        this.adSlotId = adSlotId;
        this.adSlotType = adType;

        if (GlobalData.initData.getBoolean("isAllowAd")){
            this.payListener = listener;
            String appId = GlobalData.initData.getString("appIdAd");
            String pid = GlobalData.initData.getString("appPidAd");
            // Registers the app id and pid first, so the later single-argument getInstance calls
            // work on that registered instance.
            AppConnect.getInstance(appId, pid, ctx);
            AppConnect.getInstance(ctx).initAdInfo();
            if (GlobalData.initData.getBoolean("isPopAd")){
                AppConnect.getInstance(ctx).initPopAd(ctx);
            }
            if (GlobalData.initData.getBoolean("isFunAd")){
                AppConnect.getInstance(ctx).initFunAd(ctx);
            }
            if (GlobalData.initData.getBoolean("isBannerAd")) {
                // Only a no-data listener is set here. The banner itself is laid out later by
                // showBannerAd.
                AppConnect.getInstance(this.context).setBannerAdNoDataListener(new BannerNoDataListener(this));
            }
            GlobalData.initData.getBoolean("isMiniAd");
            if (GlobalData.initData.getBoolean("isSlidingDrawerAd")) {
                // The slide wall view is added over the activity's content at full width and
                // height. If getView returns null, nothing is added.
                this.slideWallView =  SlideWall.getInstance().getView(ctx);
                if (this.slideWallView != null){
                    this.activity.addContentView(this.slideWallView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            if (GlobalData.initData.getBoolean("isUninstallAd")) {
                AppConnect.getInstance(ctx).initUninstallAd(ctx);
            }
            // Set last, so a throw from any optional init step leaves the SDK uninitialized.
            this.initialized = true;
        }
    }

    public void resume(Context ctx){
        if (GlobalData.initData.getBoolean("isAllowAd")){
            // Refreshes points through pointsNotifier on resume. It checks only the ad flag, not
            // initialized.
            AppConnect.getInstance(this.context).getPoints(this.pointsNotifier);
        }
    }

    public void setOffersCloseListener(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        // The listener goes to the registrar only and is not stored in payListener.
        this.mHandler.post(new OffersCloseRegistrar(this,listener));
    }

    public void showAdDetail(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new AppOfferDetailTask(this,listener));
    }

    public void showAppOffers(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized){
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new ShowAppOffersTask(this,listener));
    }

    public void showAppWall(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new ShowAppWallRunnable(this,listener));
    }

    public void showBannerAd(Context ctx,OnMoyoProcessListener listener) {
        // Also rejected when the banner flag is off, with the same not-initialized message.
        if ((!this.initialized)||(!GlobalData.initData.getBoolean("isBannerAd"))) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new BannerAdLayoutTask(this));
    }

    public void showGameOffers(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new ShowGameOffersTask(this,listener));
    }

    public void showMiniAd(Context ctx,OnMoyoProcessListener listener) {
        // Also rejected when "isMiniAd" is off.
        if ((!this.initialized)||(!GlobalData.initData.getBoolean("isMiniAd"))) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new MiniAdLayoutTask(this));
    }

    public void showMore(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new AppOfferShowRunnable(this, listener));
    }

    public void showOffers(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new ShowOffersTask(this, listener));
    }

    public void showPopAd(Context ctx,OnMoyoProcessListener listener) {
        // Also rejected when pop ads are disabled.
        if ((!this.initialized)||(!GlobalData.initData.getBoolean("isPopAd"))) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        // The no-data listener is registered on the caller's thread before the show task is
        // posted.
        AppConnect.getInstance(this.context).setPopAdNoDataListener(new PopNoDataListener(this));
        this.mHandler.post(new ShowPopAdTask(this,listener));
    }

    public void showShareOffers(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new ShowShareOffersTask(this,listener));
    }

    public void showSingle(Context ctx,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.mHandler.post(new AppOfferShowMoreTask(this,listener));
    }

    public void spendPoints(Context ctx,int points,OnMoyoProcessListener listener) {
        if (!this.initialized) {
            listener.callback(2, "AppOfferSDK is not initialize");
            return;
        }
        this.payListener = listener;
        // Works like awardPoints: the listener is stored in payListener and the deduction of
        // points is posted.
        this.mHandler.post(new OfferPointsSpender(this,points));
    }
}
