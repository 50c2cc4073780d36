/*
 * Runs the subtitle editing screen: the user types text, adjusts attributes through AttributeView,
 * previews the result in SubTitleView, and then opens ShowActivity with a rendered bitmap.
 * onCreate wires views and listeners, starts a 300 ms timer delivered on the main thread,
 * broadcasts a package-prefixed FLOATING_OFF action, checks the overlay permission, requests ad
 * information from the server and loads ads. Ad fields that arrive through handleMessage are kept
 * in adMap, which onBackPressed reads to choose between showing an ad dialog and finishing. The
 * static instance and the application's showBitmap are shared state that outlives individual
 * calls.
 */
package kr.co.renrotec.ledboard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kr.co.renrotec.ledboard.view.AttributeView;
import kr.co.renrotec.ledboard.view.SubTitleView;

import obfuscated.app.support.SubTitleAttributeCallback;
import obfuscated.app.support.ReferrerLog;
import obfuscated.app.support.BackgroundSchedulers;
import obfuscated.app.support.SubTitleTimerObserver;
import obfuscated.app.support.StartForResultContract;
import obfuscated.app.support.DialogHelper;
import obfuscated.app.support.CenterCropTransform;
import obfuscated.app.support.SubTitleDialogCallback;
import obfuscated.app.support.BaseActivity;
import obfuscated.app.support.CenterInsideTransform;
import obfuscated.app.support.SubTitleResultCallback;
import obfuscated.app.support.ImmediateScheduler;
import obfuscated.app.support.SubTitleAttributeListener;
import obfuscated.app.support.BufferConfig;
import obfuscated.app.support.MainThreadSchedulers;
import obfuscated.app.support.ResultLauncher;
import obfuscated.app.support.ImageTarget;
import obfuscated.app.support.ReactiveSource;
import obfuscated.app.support.NotificationHelper;
import obfuscated.app.support.ApiClient;
import obfuscated.app.support.SchedulerObserver;
import obfuscated.app.support.AdClickListener;
import obfuscated.app.support.ActivityTextWatcher;
import obfuscated.app.support.SubTitlePanel;
import obfuscated.app.support.AdDialogOkListener;
import obfuscated.app.support.TimerSource;
import obfuscated.app.support.ActivityFocusListener;
import obfuscated.app.support.ImageRequestBuilder;
import obfuscated.app.support.FitCenterTransform;
import obfuscated.app.support.SchedulerWorker;
import obfuscated.app.support.TaskScheduler;
import obfuscated.app.support.StringHelper;
import obfuscated.app.support.DialogActionListener;
import obfuscated.app.support.ScaleStrategy;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.KotlinIntrinsics;
import obfuscated.app.support.BaseImageOptions;
import obfuscated.app.support.AdMediator;
import obfuscated.app.support.ImageRequestManager;
import obfuscated.app.support.LauncherClickListener;
import obfuscated.app.support.SubTitleButtonListener;
import obfuscated.app.support.SubTitleActionHandler;

public class SubTitleActivity extends BaseActivity {
    /**
     * Static handle to the latest created screen. It is set in onCreate and cleared in onDestroy
     * only while it still points at this object, so destroying an older screen leaves a newer
     * screen's reference in place.
     */
    public static SubTitleActivity instance;

    public AttributeView attributeView;

    public SubTitlePanel subTitlePanel;
    public LinearLayout frameLayout;
    public EditText textInput;
    public SubTitleView subTitleView;
    public LottieAnimationView lottieEffect;
    /**
     * Set true in onCreate when overlay drawing is allowed; onResume shows the permission layout
     * while it stays false.
     */
    public boolean overlayPermitted = false;
    public ConstraintLayout startLayout;
    public ConstraintLayout historyLayout;
    public ConstraintLayout overlayPermissionLayout;
    public LinearLayout bannerLayout;
    public LinearLayout nativeAdLayout;
    public LinearLayout houseAdLayout;
    public TemplateView nativeAdView;
    /**
     * Attribute values for the preview; onCreate seeds it with an empty gradientColors list.
     */
    public HashMap dataMap;
    /**
     * Ad fields copied as strings by handleMessage for what 10; onBackPressed shows the ad dialog
     * only when this holds at least one entry.
     */
    public final HashMap adMap = new HashMap<>();
    public final Bundle eventBundle = new Bundle();

    /**
     * Hides the soft keyboard when a touch lands outside the focused view, then dispatches the
     * event as usual, so the tap still reaches its target. Example: with the text field's visible
     * rect at (0,100)-(1080,250), a touch at (540,600) closes the keyboard, while one at (540,200)
     * leaves it open.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        View focusedView = getCurrentFocus();

        // With nothing focused there is no keyboard owner to test against, so the event passes
        // straight through.
        if (focusedView != null) {
            Rect outRect = new Rect();
            focusedView.getGlobalVisibleRect(outRect);

            if (!outRect.contains(((int) event.getX()), ((int) event.getY()))) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Handles results posted to this screen: what 10 carries a map of ad fields, and what -1
     * carries an error text. Other codes are ignored, and exceptions in either branch are printed
     * rather than rethrown.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                try {
                    HashMap receivedMap = (HashMap)msg.obj;
                    HashMap map = this.adMap;

                    // Each key is copied only when present, so a partial map updates just those
                    // entries and earlier values stay.
                    if (receivedMap != null && receivedMap.get("ad_image_url") != null) {
                        map.put("ad_image_url", receivedMap.get("ad_image_url").toString());
                    }

                    if (receivedMap != null && receivedMap.get("ad_url") != null) {
                        map.put("ad_url", receivedMap.get("ad_url").toString());
                    }

                    if (receivedMap != null && receivedMap.get("ad_uid") != null) {
                        map.put("ad_uid", receivedMap.get("ad_uid").toString());
                    }

                    Log.e(TAG, "adMap = " + map);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case -1:
                try {
                    // The loading indicator is hidden first, and a null or empty text falls back
                    // to the generic comm_error string.
                    hideLoading();
                    String apiMsg = (String)msg.obj;

                    if (!TextUtils.isEmpty(apiMsg)) {
                        new DialogHelper(this).showMessage(apiMsg, null);
                    } else {
                        new DialogHelper(this).showMessage(getString(R.string.comm_error), null);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Intercepts back. When ad data is present, PremiumYn is false and ads are enabled, a dialog
     * with the ad image and OK and cancel buttons is shown instead of closing. Otherwise the
     * screen finishes at once.
     */
    @Override
    public final void onBackPressed() {
        HashMap map = adMap;

        if (map != null && map.size() > 0 && !AppPrefs.getPrefs().getBoolean("PremiumYn", false) && AppPrefs.isAdEnabled()) {
            SubTitleDialogCallback dialogCallback = new SubTitleDialogCallback(this);
            var dialog = new Dialog(this);
            // FEATURE_NO_TITLE must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_ad);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Full width, with height fitting the content.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            // A transparent background, so only the dialog layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView adImage = dialog.findViewById(R.id.ad_image);

            // load the ad image, scaled according to the view's scale type
            ImageRequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
            // The image URL may be absent when only other ad keys arrived; it is passed to load
            // unchanged.
            String imageUrl = (String) map.get("ad_image_url");
            ImageRequestBuilder request = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imageUrl);
            // Binding into the ImageView must happen on the main thread; this check throws before
            // the view is touched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on the main thread");
            }
            ReferrerLog.checkNotNull(adImage);
            BaseImageOptions options;
            // A scale transform is taken from the ImageView's scale type only when the request's
            // flags lack TRANSFORMATION and transformations are allowed; the request is cloned, so
            // its own options are left unchanged.
            if (!BaseImageOptions.isSet(request.fields, BaseImageOptions.TRANSFORMATION) && request.transformationAllowed && adImage.getScaleType() != null) {
                // Only CENTER_CROP leaves scaleOnly unset. FIT_START and FIT_END are treated like
                // FIT_CENTER, FIT_XY shares the CENTER_INSIDE strategy, and unlisted scale types
                // use the request as built.
                switch (adImage.getScaleType()) {
                    case CENTER_CROP:
                        options = request.clone().scaleTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                        break;
                    case CENTER_INSIDE:
                        options = request.clone().scaleTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                        options.scaleOnly = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = request.clone().scaleTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransform());
                        options.scaleOnly = true;
                        break;
                    case FIT_XY:
                        options = request.clone().scaleTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                        options.scaleOnly = true;
                        break;
                    default:
                        options = request;
                        break;
                }
            } else {
                options = request;
            }
            Class transcodeClass = request.transcodeClass;
            ImageTarget target;
            // The target mode follows the transcode class: Bitmap uses mode 0, any Drawable
            // subtype uses mode 1, and any other class throws.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new ImageTarget(adImage, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new ImageTarget(adImage, 1);
            }
            // The original request is loaded with the options picked above, so a scale transform
            // applies to this load only.
            request.into(target, options);

            String adUrl = (String) map.get("ad_url");
            // Tapping the image and pressing OK both receive the ad URL; the cancel button passes
            // action code 3 to the shared dialog callback.
            adImage.setOnClickListener(new AdClickListener(dialog, this, adUrl));
            dialog.findViewById(R.id.custom_alert_cancelBt).setOnClickListener(new DialogActionListener(dialogCallback, 3, dialog));
            dialog.findViewById(R.id.custom_alert_okBt).setOnClickListener(new AdDialogOkListener(dialogCallback, map, dialog, this, adUrl));
            // Back dismisses the dialog and leaves the screen open, so a second back press shows
            // the dialog again while adMap still has entries.
            dialog.setCancelable(true);
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Builds the screen. The static instance is set before any listener is created. Views are
     * looked up only after setContentView, since findViewById finds views only in the inflated
     * layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        this.subTitlePanel = new SubTitlePanel();
        this.dataMap = new HashMap();
        // The preview starts with a plain colour: an item saved so reads back with no gradient.
        this.dataMap.put("gradientColors", new ArrayList());
        setContentView(R.layout.activity_sub_title);
        this.frameLayout = findViewById(R.id.lin_frame);
        this.subTitleView = findViewById(R.id.auto_scroll_view);
        this.textInput = findViewById(R.id.et_txt);
        this.attributeView = findViewById(R.id.attribute_view);
        this.startLayout = findViewById(R.id.startLayout);
        this.historyLayout = findViewById(R.id.historyLayout);
        this.lottieEffect = findViewById(R.id.lottie_effect);
        findViewById(R.id.toolbar_menuLayout).setOnClickListener(new SubTitleButtonListener(this, 2));
        this.lottieEffect.playAnimation();
        this.frameLayout.bringToFront();
        // The frame is raised above its siblings and starts with a black background.
        this.frameLayout.setBackgroundColor(Color.BLACK);
        this.textInput.addTextChangedListener(new ActivityTextWatcher(3, this));
        AttributeView attrview = this.attributeView;
        // Listener classes are shared and told apart by an integer mode; for example,
        // SubTitleAttributeListener uses mode 0 for speed and mode 1 for background colour.
        attrview.speedListener = new SubTitleAttributeListener(this, 0);
        attrview.sizeListener = new SubTitleActionHandler(this, 1);
        attrview.textColorListener = new SubTitleAttributeCallback(this);
        attrview.fillColorListener = new SubTitleDialogCallback(this);
        attrview.shapeListener = new SubTitleResultCallback(this);
        attrview.backgroundColorListener = new SubTitleAttributeListener(this, 1);
        attrview.effectListener = new SubTitleActionHandler(this, 0);
        this.subTitlePanel.attributeCallback = new SubTitleAttributeCallback(this);

        this.startLayout.setOnClickListener(new SubTitleButtonListener(this, 3));
        this.historyLayout.setOnClickListener(new SubTitleButtonListener(this, 4));

        // Links the preview to the frame that hosts it.
        this.subTitleView.parentView = this.frameLayout;

        // 300 ms delay, observed on the main thread
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler computationScheduler = BackgroundSchedulers.COMPUTATION;
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (computationScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // A negative delay would be clamped to 0; here the delay stays at 300 ms on the
        // computation scheduler.
        ReactiveSource timer = new TimerSource(Math.max(300L, 0L), unit, computationScheduler);
        TaskScheduler observableScheduler = MainThreadSchedulers.MAIN_THREAD;
        if (observableScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // bufferSize must be positive; when delivery hops to the main-thread worker, pending
        // emissions are queued in a buffer of this size.
        int bufferSize = BufferConfig.BUFFER_SIZE;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(StringHelper.concat("bufferSize > 0 required but it was ", bufferSize));
        }
        SubTitleTimerObserver observer = new SubTitleTimerObserver(this);

        try {
            // An immediate scheduler needs no worker, so the observer is subscribed directly;
            // otherwise emissions pass through SchedulerObserver to the main-thread worker.
            if (observableScheduler instanceof ImmediateScheduler) {
                timer.subscribeActual(observer);
            } else {
                SchedulerWorker worker = observableScheduler.createWorker();
                timer.subscribeActual(new SchedulerObserver(observer, worker, false, bufferSize));
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            KotlinIntrinsics.throwIfFatal(throwable);
            KotlinIntrinsics.onError(throwable);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(throwable);
            throw wrapped;
        }

        // The action name is prefixed with the package name, so only receivers listening for this
        // package's action match.
        var intent = new Intent();
        intent.setAction(this.getPackageName() + ".FLOATING_OFF");
        this.sendBroadcast(intent);

        this.overlayPermissionLayout = this.findViewById(R.id.overlayPermissionLayout);
        VideoView guideVideo = this.findViewById(R.id.overlayGuideVideo);
        TextView permissionButton = this.findViewById(R.id.overlayPermissionBt);
        StartForResultContract contract = new StartForResultContract();
        // The result launcher is registered here, before the screen starts, and the permission
        // button launches it with mode 0.
        ResultLauncher launcher = this.registerForResult(new SubTitleResultCallback(this), contract);
        permissionButton.setOnClickListener(new LauncherClickListener(this, 0, launcher));
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 29 the overlay guide video plays; the overlay permission is checked on every
        // version.
        if (sdkInt >= 29) {
            String resourcePrefix = Uri.parse("android.resource://" + this.getPackageName()) + "/";
            // raw resource ids of the overlay guide videos
            if (sdkInt >= 30) {
                // The video is chosen by API level: level 30 and above plays the first resource,
                // and level 29 plays the second.
                guideVideo.setVideoURI(Uri.parse(resourcePrefix + "2131755013"));
                guideVideo.start();
            } else {
                guideVideo.setVideoURI(Uri.parse(resourcePrefix + "2131755012"));
                guideVideo.start();
            }

            if (Settings.canDrawOverlays(this)) {
                this.overlayPermitted = true;
            }
        } else if (Settings.canDrawOverlays(this)) {
            this.overlayPermitted = true;
        }

        // Stays false unless the TestDevices preference is non-empty and contains the stored
        // AdIdNo string.
        boolean isTestDevice = false;
        checkTestDevice:
        {
            try {
                if (!TextUtils.isEmpty(AppPrefs.getPrefs().getString("TestDevices", ""))) {
                    String testDevices = AppPrefs.getPrefs().getString("TestDevices", "");
                    String adIdNo = AppPrefs.getPrefs().getString("AdIdNo", "");
                    isTestDevice = testDevices.contains(adIdNo);
                }
            } catch (Exception prefsException) {
                // A preference failure jumps past the test-mode notification setup, leaving
                // testMode as it was.
                break checkTestDevice;
            }

            try {
                // testMode is assigned before init, so init sees the current flag.
                NotificationHelper.testMode = isTestDevice;
                NotificationHelper.init(this);
            } catch (Exception notificationException) {
                // ignored
            }
        }

        try {
            // Runs after the labelled block whether or not init already ran inside it.
            NotificationHelper.init(this);
        } catch (Exception notificationException) {
            // ignored
        }

        try {
            // The request parameters carry the package name, and the response is handled by
            // SubTitleActionHandler in mode 0. A NullPointerException while building or sending is
            // printed and ignored.
            HashMap postDataMap = ApiClient.createParams();
            postDataMap.put("package_name", this.getPackageName());
            ApiClient.service.getValue().requestAdInfo(postDataMap).enqueue(new SubTitleActionHandler(this, 0));
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

        // The two test buttons get click listeners only on test devices; elsewhere tapping them
        // does nothing.
        if (isTestDevice) {
            findViewById(R.id.textBt1).setOnClickListener(new SubTitleButtonListener(this, 0));
            findViewById(R.id.textBt2).setOnClickListener(new SubTitleButtonListener(this, 1));
        }

        this.textInput.setOnFocusChangeListener(new ActivityFocusListener(3, this));
        this.nativeAdLayout = this.findViewById(R.id.admobNativeViewLayout);
        this.houseAdLayout = this.findViewById(R.id.houseAdLayout);
        this.nativeAdView = this.findViewById(R.id.admobNativeView);
        this.bannerLayout = this.findViewById(R.id.admobMainBannerLayout);
        // Ads load only when ads are enabled and PremiumYn is false. AdPriority defaults to
        // "admob", and any other value loads the house ad.
        if (AppPrefs.isAdEnabled() && !AppPrefs.getPrefs().getBoolean("PremiumYn", false)) {
            var adMediator = new AdMediator(this, this.nativeAdLayout, this.bannerLayout, this.houseAdLayout, this.nativeAdView);
            var adPriority = AppPrefs.getPrefs().getString("AdPriority", "admob");
            if (TextUtils.equals("admob", adPriority)) {
                adMediator.loadAdmob();
            } else {
                adMediator.loadHouseAd();
            }
        }
    }

    /**
     * Cancels the preview animation and removes its listener before recycling the cached bitmap,
     * so the listener is not called after teardown.
     */
    @Override
    public final void onDestroy() {
        SubTitleView view = this.subTitleView;
        view.animate().setListener(null).cancel();
        Bitmap bitmap = view.cachedBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Guards against clearing a reference that a newer screen has already replaced.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag comes from onCreate or elsewhere in the class, and the layout is re-shown on
        // every resume while it stays false.
        if (!this.overlayPermitted) {
            this.overlayPermissionLayout.setVisibility(View.VISIBLE);
        } else {
            this.overlayPermissionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the rendered preview to ShowActivity through DefaultApplication.showBitmap instead of
     * the intent, and first recycles the bitmap stored there before. It then starts ShowActivity
     * with request code 10001, and the extras carry the attribute mode and show type 0.
     */
    public final void startShowActivity() {
        // Logs an analytics event with an empty parameter bundle before the new screen opens.
        FirebaseAnalytics.getInstance(this).logEvent("응원시작", new Bundle());
        Intent intent = new Intent(this, ShowActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("bundle_key_attribute_mode", this.subTitleView.getAttributeMode());
        extras.putInt("bundle_key_show_type", 0);
        intent.putExtras(extras);
        DefaultApplication app = DefaultApplication.instance;
        Bitmap bitmap = this.subTitleView.getBitmap();
        Bitmap previousBitmap = app.showBitmap;
        if (previousBitmap != null) {
            previousBitmap.recycle();
        }
        // The application field now owns the new bitmap until the next call recycles it.
        app.showBitmap = bitmap;
        startActivityForResult(intent, 10001);
    }
}
