/*
 * Shows a feedback screen whose message and visible rows depend on a rating value. The constructor
 * creates ratingState from a BindingFactory bound to this activity, and onCreate reads it once.
 * onCreate switches on -1, 0 or 1 to set the text and hide either the review row or the mail row.
 * It then wires the toolbar and the send-mail button to FeedbackClickListener, using indices 0 to
 * 2.
 */
package kr.co.renrotec.ledboard.config;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.renrotec.ledboard.R;
import obfuscated.app.support.AppCompatBase;
import obfuscated.app.support.BindingFactory;
import obfuscated.app.support.FeedbackClickListener;
import obfuscated.app.support.LazyBinding;

/**
 * Feedback screen; its message and entries depend on the given rating.
 */
public final class FeedbackActivity extends AppCompatBase {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in the constructor and read only in onCreate; its value must be a Number.
     */
    public final LazyBinding ratingState;

    public FeedbackActivity() {
        this.ratingState = new LazyBinding(new BindingFactory(6, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ConstraintLayout reviewLayout = findViewById(R.id.reviewLayout);
        // The listener is attached before the switch, so a row hidden there simply never receives
        // clicks.
        reviewLayout.setOnClickListener(new FeedbackClickListener(this,0));

        // A value of any other type throws ClassCastException here; a rating outside -1 to 1 keeps
        // the layout's own text and leaves both rows visible.
        int rating = ((Number) ratingState.getValue()).intValue();
        // -1 and 0 differ only in the message and both hide the review row; 1 shows the good
        // message and hides the mail row instead.
        switch (rating){
            case -1:
                TextView content_text = findViewById(R.id.tv);
                content_text.setText(getString(R.string.feedback_bad));
                ConstraintLayout reviewLayout1 = findViewById(R.id.reviewLayout);
                reviewLayout1.setVisibility(View.GONE);
                break;
            case 0:
                TextView confused_text = findViewById(R.id.tv);
                confused_text.setText(getString(R.string.feedback_confused));
                ConstraintLayout reviewLayout2 = findViewById(R.id.reviewLayout);
                reviewLayout2.setVisibility(View.GONE);
                break;
            case 1:
                TextView good_text = findViewById(R.id.tv);
                good_text.setText(getString(R.string.feedback_good));
                ConstraintLayout mailLayout = findViewById(R.id.mailLayout);
                mailLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setOnClickListener(new FeedbackClickListener(this,1));

        Button sendMailButton= findViewById(R.id.bt_send_mail);
        sendMailButton.setOnClickListener(new FeedbackClickListener(this,2));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
