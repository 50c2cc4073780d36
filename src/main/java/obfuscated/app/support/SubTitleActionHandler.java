package obfuscated.app.support;

import android.os.Message;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import kr.co.renrotec.ledboard.R;
import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.view.SubTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 0: the answer to the house-ad info request (what 10 with the answered map, what -1 on
 * failure, to the activity's handler), and the effect picker. Kind 1: the size picker.
 */
public final class SubTitleActionHandler implements AttributeChangeListener, Callback<HashMap> {
    // The effect drawables and the Lottie assets that play them, as ShowActivity pairs them.
    private static final int[] EFFECTS = {R.drawable.firework, R.drawable.firecracker, R.drawable.heart,
            R.drawable.bubble_effect, R.drawable.cherry_blossom, R.drawable.star_effect, R.drawable.drop_money,
            R.drawable.note, R.drawable.fire_effect};
    private static final String[] ASSETS = {"fireworks.json", "celeb_paper.json", "hearts.json",
            "bubble_explosion.json", "cherry_blossom.json", "light_effect.json", "drop_money.json",
            "music_notes.json", "fire.json"};

    public final SubTitleActivity activity;
    public final int kind;

    public SubTitleActionHandler(SubTitleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAttributeChanged(int position, Object item) {
        SubTitleView view = activity.subTitleView;
        switch (kind) {
            case 1: {
                int size = ((SizePreset) item).value;
                view.textPaint.setTextSize(size);
                view.requestLayout();
                view.invalidate();
                // Stored as integer text, the form LedItemList parses back.
                activity.dataMap.put("size", String.valueOf(size));
                activity.dataMap.put("sizePosition", position);
                return;
            }
            default: {
                int effect = ((BackgroundEffectPreset) item).value;
                view.attributeMode.effectResId = effect;
                LottieAnimationView lottie = activity.lottieEffect;
                lottie.setVisibility(View.GONE);
                for (int i = 0; i < EFFECTS.length; i++) {
                    if (EFFECTS[i] == effect) {
                        lottie.setVisibility(View.VISIBLE);
                        lottie.setAnimation(ASSETS[i]);
                        lottie.playAnimation();
                    }
                }
                activity.dataMap.put("backgroundEffect", effect);
                activity.dataMap.put("backgroundEffectPosition", position);
            }
        }
    }

    @Override
    public final void onResponse(Call<HashMap> call, Response<HashMap> response) {
        activity.handler.sendMessage(Message.obtain(activity.handler, 10, response.body()));
    }

    @Override
    public final void onFailure(Call<HashMap> call, Throwable t) {
        // No message of its own: handleMessage falls back to comm_error.
        activity.handler.sendMessage(Message.obtain(activity.handler, -1, null));
    }
}
