/*
 * Splash screen that gathers startup data and then hands off through delayed runnables. onCreate
 * reads the appFinish extra, which FcmListenerService sets when a push arrives while the screen is
 * off; in that case it only posts DelayedRunnable 2 after 500 ms and returns. Otherwise it may set
 * up the install referrer connection, stores the version name, shows the loading view and starts
 * an FCM token fetch. handleMessage reacts to results by message code: code 3 calls
 * requestAppConfig, and code 1 stores the returned settings in AppPrefs before scheduling the next
 * step. finishRequested is the state that links onCreate to that step.
 */
package kr.co.renrotec.ledboard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import obfuscated.app.support.ApiClient;
import obfuscated.app.support.AppCompatBase;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.ActionListener;
import obfuscated.app.support.ApiService;
import obfuscated.app.support.CompleteCallback;
import obfuscated.app.support.DelayedRunnable;
import obfuscated.app.support.Dependencies;
import obfuscated.app.support.DialogHelper;
import obfuscated.app.support.FcmTokenTask;
import obfuscated.app.support.FlexibleWrapper;
import obfuscated.app.support.MainExecutor;
import obfuscated.app.support.AdRequestBuilder;
import obfuscated.app.support.ReferrerLog;
import obfuscated.app.support.ReferrerServiceListener;
import obfuscated.app.support.ResultHandler;
import obfuscated.app.support.SkipTouchListener;
import obfuscated.app.support.SuccessListener;
import obfuscated.app.support.TaskExecutor;

/**
 * 인트로(스플래시) 액티비티.
 *
 * 앱 실행 시 최초로 표시되는 화면으로 다음 역할을 수행한다:
 * 1. 첫 실행 시 Google Play Install Referrer 서비스에 연결
 * 2. 앱 버전 정보를 로컬에 저장하고 FCM 토큰을 요청
 * 3. 서버로부터 광고/앱 설정(shareDesc, testDevices 등)을 수신하여 로컬에 저장
 * 4. 푸시 알림 경유(appFinish) 시에는 500ms 후 지연 작업만 실행
 */
public class IntroActivity extends AppCompatBase {

    public static final int DEFAULT_STATE = 0;

    public String pendingPayload = "";
    public String pendingSource = "";
    public InstallReferrerClient referrerClient;
    /**
     * Copied from the appFinish intent extra in onCreate. After the config response it picks
     * DelayedRunnable 0 at 300 ms when true, or DelayedRunnable 1 at 500 ms when false.
     */
    public boolean finishRequested = false;

    /**
     * URL 쿼리 문자열을 파싱하여 HashMap으로 변환한다.
     *
     * @param query "key=value&key2=value2" 형식의 쿼리 문자열
     * @return 파싱된 키-값 맵 (값이 없으면 빈 문자열)
     */
    public static HashMap parseQuery(String query) {
        // Splits on & and then on =, keeping only the first two pieces of each pair; for example
        // a=1&b&c=2=3 gives a to 1, b to empty and c to 2. The map is returned raw-typed.
        HashMap<String, String> params = new HashMap<String, String>();
        // A null or empty query yields an empty map rather than null.
        if ((query != null) && (!"".equals(query))) {
            StringTokenizer tokens = new StringTokenizer(query, "&");
            while (tokens.hasMoreTokens()) {
                // split drops trailing empty strings, so a token like a= becomes a single piece
                // and is stored with an empty value, while =x stores x under the empty key.
                String[] entry = tokens.nextToken().split("=");
                if (entry.length > 1) {
                    // A repeated key keeps the value from its last occurrence, since put
                    // overwrites.
                    params.put(entry[0], entry[1]);
                } else {
                    params.put(entry[0], "");
                }
            }
        }
        return params;
    }

    /**
     * 서브 스레드 -> 메인 스레드로 전달되는 메시지 처리.
     *
     * @param msg 처리할 메시지 (what 값에 따라 분기)
     */
    @Override
    public final void handleMessage(Message msg) {
        try {
            // Any exception thrown while handling a code, such as a ClassCastException from
            // msg.obj, is caught and printed below, so it does not propagate out of the handler.
            switch (msg.what) {
                case -1:
                    // 서브 태스크 실패: 에러 메시지 유무에 따라 다이얼로그 표시
                    String errorMsg = (String) msg.obj;
                    // Only an empty error string falls back to the generic comm_error text. Each
                    // branch attaches a different dismiss action to its dialog.
                    if (!"".equals(errorMsg)) {
                        new DialogHelper(IntroActivity.this).show(errorMsg, new TaskExecutor(26, this));
                    }
                    else {
                        new DialogHelper(IntroActivity.this).show(getString(R.string.comm_error), new ActionListener(28, this));
                    }
                    break;
                case 3:
                    // 서버로부터 앱 설정 요청 시작
                    requestAppConfig();
                    break;
                case 1:
                    // 서버 응답 처리: 광고 설정, 공유 설명, 테스트 디바이스 등을 SharedPreferences에 저장
                    HashMap<String, Object> result = (HashMap) msg.obj;
                    // A null result skips all writes but still schedules the next delayed step
                    // below.
                    if (result != null) {
                        // Each setting is written only when it is present and its text form is
                        // non-empty, so missing keys leave the previously stored preference
                        // unchanged. Each write uses its own editor and an asynchronous apply.
                        if (result.get("shareDesc") != null && !"".equals(result.get("shareDesc").toString())) {
                            String shareDesc = result.get("shareDesc").toString();
                            SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                            prefsEd.putString("ShareDesc", shareDesc);
                            prefsEd.apply();
                        }
                        if (result.get("testDevices") != null && !"".equals(result.get("testDevices").toString())) {
                            String testDevices = result.get("testDevices").toString();
                            SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                            prefsEd.putString("TestDevices", testDevices);
                            prefsEd.apply();
                        }
                        // Ad-related settings are skipped entirely for premium users, so their
                        // stored ad flags and unit ids keep their earlier values.
                        if (!AppPrefs.getPrefs().getBoolean("PremiumYn", false)) {
                            if (result.get("showAdmob") != null && !"".equals(result.get("showAdmob").toString())) {
                                String sAdmobYN = result.get("showAdmob").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("ShowAdmob", sAdmobYN);
                                prefsEd.apply();
                            }
                            // Response keys and preference keys differ in places: showAdmobFull is
                            // saved as ShowFullAdmob, which ShowActivity.onStop reads with default
                            // Y, and showAdmobReward is saved as ShowRewardAdmob.
                            if (result.get("showAdmobFull") != null && !"".equals(result.get("showAdmobFull").toString())) {
                                String sAdmobFullYN = result.get("showAdmobFull").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("ShowFullAdmob", sAdmobFullYN);
                                prefsEd.apply();
                            }
                            if (result.get("showAdmobReward") != null && !"".equals(result.get("showAdmobReward").toString())) {
                                String sAdmobRewardYN = result.get("showAdmobReward").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("ShowRewardAdmob", sAdmobRewardYN);
                                prefsEd.apply();
                            }

                            if (result.get("admobNativeUnitId") != null && !"".equals(result.get("admobNativeUnitId").toString())) {
                                String sAdmobNative = result.get("admobNativeUnitId").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("AdmobNativeUnitId", sAdmobNative);
                                prefsEd.apply();
                            }
                            if (result.get("admobBannerUnitId") != null && !"".equals(result.get("admobBannerUnitId").toString())) {
                                String sAdmobBanner = result.get("admobBannerUnitId").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("AdmobBannerUnitId", sAdmobBanner);
                                prefsEd.apply();
                            }
                            if (result.get("admobFullUnitId") != null && !"".equals(result.get("admobFullUnitId").toString())) {
                                String sAdmobFull = result.get("admobFullUnitId").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("AdmobFullUnitId", sAdmobFull);
                                prefsEd.apply();
                            }
                            if (result.get("admobRewardUnitId") != null && !"".equals(result.get("admobRewardUnitId").toString())) {
                                String sAdmobReward = result.get("admobRewardUnitId").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("AdmobRewardUnitId", sAdmobReward);
                                prefsEd.apply();
                            }

                            if (result.get("adPriority") != null && !"".equals(result.get("adPriority").toString())) {
                                String sAdmobPriority = result.get("adPriority").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("AdPriority", sAdmobPriority);
                                prefsEd.apply();
                            }

                            if (result.get("showBanner") != null && !"".equals(result.get("showBanner").toString())) {
                                String sBannerYN = result.get("showBanner").toString();
                                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                                prefsEd.putString("ShowBanner", sBannerYN);
                                prefsEd.apply();
                            }
                        }
                    }

                    // The hand-off delay depends on how the activity was started: 300 ms with
                    // runnable 0 when opened from a push, and 500 ms with runnable 1 otherwise.
                    if (finishRequested) {
                        handler.postDelayed(new DelayedRunnable(this, 0), 300);
                    } else {
                        handler.postDelayed(new DelayedRunnable(this, 1), 500);
                    }
                    break;

                case 6:
                    // 업데이트 안내 다이얼로그 표시
                    HashMap updateInfo = (HashMap) msg.obj;
                    // The update map from msg.obj is handed to the confirm handler, so the chosen
                    // action can use its contents. The last two strings supply the cancel and
                    // confirm button texts.
                    showConfirmDialog(getString(R.string.update_title), getString(R.string.update_msg),
                            new ResultHandler(this, updateInfo, 16), getString(R.string.comm_cancel),
                            getString(R.string.comm_confirm));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 인트로 화면 초기화.
     *
     * 흐름:
     * 1. 푸시 알림 경유 여부(appFinish) 확인 (경유 시 500ms 후 지연 작업만 실행)
     * 2. 첫 실행 시 Install Referrer 서비스 연결
     * 3. 앱 버전 정보 SharedPreferences 저장
     * 4. FCM 토큰 발급 요청
     *
     * @param savedInstanceState 이전 저장 상태
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // An absent extra reads false, so a normal launch takes the full startup path.
        finishRequested = getIntent().getBooleanExtra("appFinish", false);
        // The loading view is looked up before the early return, so the field is set on both
        // paths.
        loadingView = findViewById(R.id.loadingLayout);
        if(finishRequested) {
            // The push path skips the referrer setup, version storage and FCM token fetch below,
            // and relies only on this delayed runnable.
            handler.postDelayed(new DelayedRunnable(this, 2), 500);
            return;
        }
        else {

            // A referrer client is created on every full launch, but a connection is attempted
            // only while FirstRun reads true, which is also its default when the key is absent.
            referrerClient = new InstallReferrerClient(IntroActivity.this);
            // The label lets the SecurityException path jump out of the whole setup and continue
            // with version storage.
            referrerSetup:
            if (AppPrefs.getPrefs().getBoolean("FirstRun", true)) {
                // Install Referrer 서비스 연결 상태에 따라 연결을 시작하거나 결과 코드를 전달한다
                InstallReferrerClient client = referrerClient;
                FlexibleWrapper listener = new FlexibleWrapper(27, this);
                // Client states as checked here: 2 connected (valid only when both service and
                // serviceConnection are set), 1 connecting, 3 closed, any other value starts a new setup. Results passed
                // to the listener: 0 already connected, 1 bind refused, 2 service unavailable or
                // Play Store unsuitable, 3 busy or closed, 4 no permission.
                int state = client.clientState;
                if (state == 2 && client.service != null && client.serviceConnection != null) {
                    ReferrerLog.verbose("Service connection is valid. No need to re-initialize.");
                    listener.onSetupFinished(0);
                } else if (state == 1) {
                    ReferrerLog.warn("Client is already in the process of connecting to the service.");
                    listener.onSetupFinished(3);
                } else if (state == 3) {
                    ReferrerLog.warn("Client was already closed and can't be reused. Please create another instance.");
                    listener.onSetupFinished(3);
                } else {
                    ReferrerLog.verbose("Starting install referrer service setup.");
                    Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    serviceIntent.setComponent(new ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    // Only services matching the explicit Play Store component are considered. The
                    // first match must carry a service info from com.android.vending with a
                    // non-null class name; otherwise result 2 is reported.
                    List<ResolveInfo> services = ((Context) client.applicationContext).getPackageManager().queryIntentServices(serviceIntent, 0);
                    ServiceInfo serviceInfo;
                    if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            PackageManager packageManager = ((Context) client.applicationContext).getPackageManager();
                            boolean compatible;
                            try {
                                // The installed Play Store versionCode must be at least 80837300.
                                // A missing package counts as incompatible, which gives result 2.
                                compatible = packageManager.getPackageInfo("com.android.vending",
                                        PackageManager.GET_META_DATA).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                compatible = false;
                            }
                            if (compatible) {
                                // The connection is stored on the client before binding, so it is
                                // in place when the service connects. On a successful bind no
                                // result is sent here; the connection object, which holds the
                                // listener, reports later.
                                Intent bindIntent = new Intent(serviceIntent);
                                ReferrerServiceListener connection = new ReferrerServiceListener(client, listener, 0);
                                client.serviceConnection = connection;
                                boolean bound;
                                try {
                                    bound = ((Context) client.applicationContext).bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
                                } catch (SecurityException e) {
                                    ReferrerLog.warn("No permission to connect to service.");
                                    client.clientState = 0;
                                    listener.onSetupFinished(4);
                                    // State is reset to 0 before reporting, so a later setup
                                    // attempt on this client starts fresh instead of being treated
                                    // as still connecting.
                                    break referrerSetup;
                                }
                                if (bound) {
                                    ReferrerLog.verbose("Service was bonded successfully.");
                                } else {
                                    ReferrerLog.warn("Connection to service is blocked.");
                                    client.clientState = 0;
                                    listener.onSetupFinished(1);
                                }
                            } else {
                                ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                                client.clientState = 0;
                                listener.onSetupFinished(2);
                            }
                        } else {
                            ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                            client.clientState = 0;
                            listener.onSetupFinished(2);
                        }
                    } else {
                        client.clientState = 0;
                        ReferrerLog.verbose("Install Referrer service unavailable on device.");
                        listener.onSetupFinished(2);
                    }
                }
            }

            try {
                // Stores the running app's versionName under Version. The + "" turns a null
                // versionName into the text null, and any lookup failure is only printed.
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = packageInfo.versionName;
                SharedPreferences.Editor prefsEd = AppPrefs.getPrefs().edit();
                prefsEd.putString("Version", version + "");
                prefsEd.apply();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The loading overlay is made visible only if it is not already shown, and its touch
            // listener is attached in the same step.
            if (loadingView != null && !loadingView.isShown()) {
                loadingView.setOnTouchListener(new SkipTouchListener(3, this));
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        // FCM 토큰 발급 요청
        FirebaseMessaging messaging;
        // getInstance is called while holding the FirebaseMessaging class lock, for the default
        // app returned by Dependencies.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(Dependencies.getDefaultApp());
        }
        TaskCompletionSource tokenSource = new TaskCompletionSource();
        // The token fetch runs on the messaging client's init executor and completes tokenSource's
        // task. Two listeners are attached to that task: a success listener on the main thread and
        // a completion listener on MainExecutor.
        messaging.initExecutor.execute(new FcmTokenTask(messaging, 11, tokenSource));
        Task tokenTask = tokenSource.task;
        tokenTask.addOnSuccessListener(new SuccessListener(3, this));
        tokenTask.addOnCompleteListener(MainExecutor.EXECUTOR, new SuccessListener(17, this));
    }

    /**
     * 초기화 작업을 시작하고, 완료되거나 1초가 지나면 DelayedRunnable(3)을 실행한다.
     */
    public final void initAds() {
        // The same runnable is passed to the success handler and also posted with a 1000 ms delay,
        // so it is scheduled after one second whether or not the ads task succeeds.
        DelayedRunnable delayedRunnable = new DelayedRunnable(this, 3);
        Context context = getApplicationContext();
        Task mobileAdsTask = new AdRequestBuilder(context).build();
        mobileAdsTask.addOnSuccessListener(MainExecutor.EXECUTOR, new ResultHandler(this, delayedRunnable, 17));
        handler.postDelayed(delayedRunnable, 1000);
    }

    /**
     * 서버에 앱 설정 데이터(광고 정책, 공유 설명 등)를 요청한다.
     * 기기 OS 버전, 제조사, FCM 토큰, 추천 정보 등을 함께 전송.
     */
    public final void requestAppConfig() {
        // Parameters start from ApiClient.newParams and are posted through the shared service
        // holder. The response goes to CompleteCallback with mode 0 for this activity.
        HashMap<String, String> params = ApiClient.newParams();
        // Every value is a string: the SDK level becomes text, so 33 is sent as "33", and missing
        // preferences are sent as empty strings.
        params.put("os_v", Build.VERSION.SDK_INT + "");
        // message_key carries whatever token is stored under NewFcmToken, so it is empty if
        // nothing has been stored yet.
        params.put("message_key", AppPrefs.getPrefs().getString("NewFcmToken", ""));

        params.put("recommend", AppPrefs.getPrefs().getString("RecommendMember", ""));
        params.put("channel", AppPrefs.getPrefs().getString("RecommendChannel", ""));

        try {
            // Device model and manufacturer are added inside a try, so a failure here still lets
            // the request be sent without them.
            params.put("phone_model", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
        } catch (Exception e) {
        }

        ((ApiService) ApiClient.serviceHolder.get()).post(params).enqueue(new CompleteCallback(this, 0));
    }
}
