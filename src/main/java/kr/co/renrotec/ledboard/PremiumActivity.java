package kr.co.renrotec.ledboard;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import obfuscated.app.support.og;
import obfuscated.app.support.BaseActivity;
import obfuscated.app.support.BillingListener;
import obfuscated.app.support.BillingManager;
import obfuscated.app.support.BindingFactory;
import obfuscated.app.support.EmptyLists;
import obfuscated.app.support.KotlinIntrinsics;
import obfuscated.app.support.LazyBinding;
import obfuscated.app.support.PremiumBinding;
import obfuscated.app.support.PremiumClickListener;
import obfuscated.app.support.PurchaseCallback;
import obfuscated.app.support.QueryBuilder;
import obfuscated.app.support.QueryParams;

/**
 * 프리미엄 구독 화면 Activity.
 *
 * BaseActivity를 상속하며, Google Play Billing 연동을 위한 BillingManager를 사용한다.
 * onCreate에서 툴바 뒤로가기 영역, BillingManager 초기화, 버튼 리스너를 등록하고,
 * onResume에서 결제 클라이언트가 준비되어 있으면 인앱 항목 조회를 요청한다.
 */
public final class PremiumActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned in onCreate; onResume treats a null value as an error and throws.
     */
    public BillingManager billingManager;

    /** 프리미엄 구독 상품 ID */
    public final String productId = "llb_premium_subscription";

    /** 상품 목록 기본값 (빈 리스트) */
    public List products = EmptyLists.INSTANCE;

    /** ViewBinding을 Lazy 초기화로 제공 */
    public final LazyBinding binding = new LazyBinding(new BindingFactory(5, this));

    /**
     * 화면 초기화 구성.
     * - 툴바 뒤로가기 영역 클릭 리스너 등록
     * - BillingManager 인스턴스 생성
     * - 버튼 클릭 리스너 등록
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created on first access. setContentView must come before findViewById, or
        // the toolbar lookup below finds nothing.
        setContentView(getBinding().root);
        ((ConstraintLayout) findViewById(R.id.toolbar_arrowLayout)).setOnClickListener(new PremiumClickListener(this, 0));
        billingManager = new BillingManager(this, new BillingListener(this));

        getBinding().purchaseButton.setOnClickListener(new PremiumClickListener(this, 1));
        getBinding().restoreButton.setOnClickListener(new PremiumClickListener(this, 2));
    }

    /**
     * Activity 재진입 시 결제 클라이언트가 준비되어 있으면
     * 인앱("inapp") 항목 조회를 다시 요청한다.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BillingManager manager = billingManager;
        if (manager == null) {
            // throw null ends the method even if the call above returns.
            KotlinIntrinsics.throwUninitializedProperty("manager");
            throw null;
        } else {
            og billingClient = manager.billingClient;
            // The item query is sent only when a() reports the client ready; otherwise this resume
            // sends nothing. The check repeats on every resume.
            if (billingClient.a()) {
                QueryBuilder query = new QueryBuilder(0);
                query.productType = "inapp";
                billingClient.b(new QueryParams(query), new PurchaseCallback(manager));
            }

        }
    }

    /** LazyBinding에서 PremiumBinding 인스턴스를 가져오는 접근자 */
    public final PremiumBinding getBinding() {
        return (PremiumBinding)this.binding.getValue();
    }

}
