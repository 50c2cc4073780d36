package kr.co.renrotec.ledboard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;

import kr.co.renrotec.ledboard.view.ShowView;

import obfuscated.app.support.ActionListener;
import obfuscated.app.support.ApiClient;
import obfuscated.app.support.ApiService;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.BaseActivity;
import obfuscated.app.support.CompleteCallback;
import obfuscated.app.support.InterstitialCallback;
import obfuscated.app.support.InterstitialLoader;
import obfuscated.app.support.ShowAttributes;
import obfuscated.app.support.ShowClickListener;
import obfuscated.app.support.ShowStartRunnable;

/**
 * LED 전광판 디스플레이 액티비티.
 *
 * 설정에 따라 텍스트를 LED 전광판 스타일로 전체 화면에 표시한다.
 * - ShowView(LED 텍스트 렌더링)에 배경 레이아웃, 비트맵, 속도 전달
 * - 선택된 이펙트 애니메이션(Lottie) 재생
 * - 화면 켜짐 유지 및 몰입 모드 적용
 * - 중지 시 조건에 따라 전면 광고 로드
 */
public class ShowActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public boolean firstShow = true; // 최초 표시 여부
    public ShowAttributes attributes; // 전광판 표시에 필요한 설정값 묶음
    public ShowView showView; // LED 전광판 텍스트 렌더링 커스텀 뷰
    public LottieAnimationView resultEffectView; // 이펙트 애니메이션 (불꽃놀이 등)
    public RelativeLayout backgroundLayout; // 전광판 배경 컨테이너
    public ImageView ledImage; // LED 이미지 뷰 (숨김 처리)

    /**
     * 전광판 화면 초기화.
     *
     * @param savedInstanceState 이전 저장 상태
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras holding a ShowAttributes under this key; without them the
        // attribute checks below throw.
        attributes = (ShowAttributes)extras.getSerializable("bundle_key_attribute_mode");
        extras.getInt("bundle_key_show_type", 0);

        resultEffectView = findViewById(R.id.result_effect);
        backgroundLayout = findViewById(R.id.rel_bg);
        showView = findViewById(R.id.show_view);
        ledImage = findViewById(R.id.img_led);

        // Brought to the front so the effect animation draws above the board.
        resultEffectView.bringToFront();

        findViewById(R.id.showFrameLayout).setKeepScreenOn(true);

        backgroundLayout.setOnClickListener(new ShowClickListener(0, this));
        // The effect is chosen by drawable id. An id not listed here leaves the effect view's
        // visibility and animation as set in the layout.
        if (attributes.effectResId == R.drawable.nothing) {
            // 이펙트 없음
            resultEffectView.setVisibility(View.GONE);
        } else if (attributes.effectResId == R.drawable.firework) {
            // 불꽃놀이 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("fireworks.json");
        } else if (attributes.effectResId == R.drawable.firecracker) {
            // 축제 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("celeb_paper.json");
        } else if (attributes.effectResId == R.drawable.heart) {
            // 하트 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("hearts.json");
        } else if (attributes.effectResId == R.drawable.bubble_effect) {
            // 거품 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("bubble_explosion.json");
        } else if (attributes.effectResId == R.drawable.cherry_blossom) {
            // 벚꽃 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("cherry_blossom.json");
        } else if (attributes.effectResId == R.drawable.star_effect) {
            // 별 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("light_effect.json");
        }
        else if (attributes.effectResId == R.drawable.drop_money) {
            // 떨어지는 돈 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("drop_money.json");
        }
        else if (attributes.effectResId == R.drawable.note) {
            // 음표 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("music_notes.json");
        }
        else if (attributes.effectResId == R.drawable.fire_effect) {
            // 불 이펙트
            resultEffectView.setVisibility(View.VISIBLE);
            resultEffectView.setAnimation("fire.json");
        }

        // Called on every path, including "nothing", where the view is GONE.
        resultEffectView.playAnimation();

        backgroundLayout.setBackgroundColor(attributes.backgroundColor);
        ledImage.setVisibility(View.GONE);
        // The bitmap is read from the application instance, so it must be set there before this
        // activity starts.
        Bitmap bitmap = DefaultApplication.instance.showBitmap;
        // The fields are set before the post so the start runnable sees them when it runs.
        showView.parentView = backgroundLayout;
        showView.bitmap = bitmap;
        showView.speed = attributes.speed;
        // post defers the start until the view's message queue runs it, after onCreate returns.
        showView.post(new ShowStartRunnable(9, this));

        HashMap<String, String> param = ApiClient.newParams();
        param.put("content", attributes.text);
        ((ApiService)ApiClient.adServiceHolder.get()).get(param).enqueue(new CompleteCallback(this, 1));

        // Plain IMMERSIVE (not sticky): after a swipe the system bars reappear and stay until
        // these flags are applied again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);


        // Cleared only after every setup step above has run.
        firstShow = false;
    }

    /**
     * 액티비티가 중지될 때 전면 광고 로드.
     * 프리미엄 사용자가 아니고 광고 설정이 'Y'이며 광고가 허용된 경우에만 로드하고,
     * 그렇지 않으면 액티비티를 종료한다.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // The default is "Y", so a missing setting still loads the ad. The ad is loaded only when
        // ads are allowed and the user is not premium.
        if (TextUtils.equals("Y", AppPrefs.getPrefs().getString("ShowFullAdmob", "Y")) && AppPrefs.isAdsAllowed() && !AppPrefs.getPrefs().getBoolean("PremiumYn", false)) {
            AdRequest request = new AdRequest(new ActionListener(15));
            // Only the else branch calls finish() here; in this branch InterstitialCallback finishes
            // the activity once the ad is closed or fails.
            InterstitialLoader.load(this, AppPrefs.getPrefs().getString("AdmobFullUnitId", "ca-app-pub-0000000000000000/0000000000"), request, new InterstitialCallback(this));
        } else {
            finish();
        }
    }



}
