/*
 * Builds the settings screen: it sets the toolbar title, shows the version string read from
 * AppPrefs under "Version", and wires the review and premium rows to ConfigClickListener.
 */
package kr.co.renrotec.ledboard.config;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.renrotec.ledboard.R;
import obfuscated.app.support.AppCompatBase;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.ConfigClickListener;
import obfuscated.app.support.IndexedClickListener;

/**
 * Settings screen showing the app version with review and premium entries.
 */
public class ConfigActivity extends AppCompatBase {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView toolbarTitle =  findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.config_title);
        toolbarTitle.setOnClickListener(new IndexedClickListener(6,this));

        TextView versionText =  findViewById(R.id.versionText);
        // With no stored version the default is empty, and the label reads just "v ".
        String version = AppPrefs.getPrefs().getString("Version", "");
        versionText.setText("v "+version);

        ConstraintLayout reviewLayout = findViewById(R.id.reviewLayout);
        View reviewUnderView =  findViewById(R.id.reviewLayoutUnderLine);
        // Both rows use one listener class; the second argument, 0 for review and 1 for premium,
        // tells the instances apart.
        reviewLayout.setOnClickListener(new ConfigClickListener(this,0));


        View premiumLayout = findViewById(R.id.premiumLayout);
        premiumLayout.setOnClickListener(new ConfigClickListener(this,1));
    }
}
