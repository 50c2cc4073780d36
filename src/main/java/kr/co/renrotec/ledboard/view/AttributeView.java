/*
 * A LinearLayout that inflates a panel of horizontal lists for choosing scroll speed, text size,
 * text color, text shape, background color and background effect. The constructor clones each
 * preset list from ShowDefaults, marks a default entry selected, builds one adapter per list and
 * gives each adapter an AttributeClickHandler tagged 0 to 6. selectSpeed and selectSize set the
 * selected flag on the entry at the given position only, refresh the adapter and report the choice
 * to a listener, if one is set from outside.
 */
package kr.co.renrotec.ledboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.renrotec.ledboard.R;
import obfuscated.app.support.AttributeAdapter;
import obfuscated.app.support.AttributeChangeListener;
import obfuscated.app.support.AttributeClickHandler;
import obfuscated.app.support.BackgroundColorPreset;
import obfuscated.app.support.BaseListAdapter;
import obfuscated.app.support.ColorAdapter;
import obfuscated.app.support.BackgroundEffectPreset;
import obfuscated.app.support.GradientPreset;
import obfuscated.app.support.ShapePreset;
import obfuscated.app.support.ShowClickListener;
import obfuscated.app.support.ShowDefaults;
import obfuscated.app.support.SizePreset;
import obfuscated.app.support.SpeedPreset;
import obfuscated.app.support.TextColorItem;

public class AttributeView extends LinearLayout implements ShowDefaults {

    public static final int DEFAULT_VALUE = 0;
    public final Context context;

    /**
     * Each list holds this view's own clones of the shared presets, and the selected flags are
     * written only on these entries.
     */
    public final ArrayList speedItems = new ArrayList<>();
    public final ArrayList sizeItems = new ArrayList<>();
    public final ArrayList textColorItems = new ArrayList<>();
    public final ArrayList fillColorItems = new ArrayList<>();
    public final ArrayList shapeItems = new ArrayList<>();
    public final ArrayList backgroundColorItems = new ArrayList<>();
    public final ArrayList effectItems = new ArrayList<>();

    public TextView gradientTextView;
    public TextView textColorView;
    public RecyclerView speedRecycler;
    public RecyclerView sizeRecycler;
    public RecyclerView textColorRecycler;
    public RecyclerView shapeRecycler;
    public RecyclerView backgroundColorRecycler;
    public RecyclerView effectRecycler;
    public AttributeAdapter speedAdapter;
    public AttributeAdapter sizeAdapter;
    public ColorAdapter textColorAdapter;
    public ColorAdapter fillColorAdapter;
    public AttributeAdapter shapeAdapter;
    public AttributeAdapter backgroundColorAdapter;
    public AttributeAdapter effectAdapter;
    /**
     * Listeners are assigned from outside; while one is null, a selection of that attribute is
     * applied without a callback.
     */
    public AttributeChangeListener speedListener;
    public AttributeChangeListener sizeListener;
    public AttributeChangeListener textColorListener;
    public AttributeChangeListener fillColorListener;
    public AttributeChangeListener shapeListener;
    public AttributeChangeListener backgroundColorListener;
    public AttributeChangeListener effectListener;


    public AttributeView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);
        this.context = context;

        speedItems.clear();
        // Presets are cloned instead of added directly, because the constructor and the select
        // methods write selected flags on the entries in these lists.
        for (Object item : SPEED_ITEMS) {
            speedItems.add(((SpeedPreset) item).clone());
        }

        sizeItems.clear();
        for (Object item : SIZE_ITEMS) {
            sizeItems.add(((SizePreset) item).clone());
        }

        textColorItems.clear();
        for (Object item : TEXT_COLOR_ITEMS) {
            textColorItems.add(((TextColorItem) item).clone());
        }

        fillColorItems.clear();
        for (Object item : GRADIENT_ITEMS) {
            fillColorItems.add(((GradientPreset) item).clone());
        }

        shapeItems.clear();
        for (Object item : SHAPE_ITEMS) {
            shapeItems.add(((ShapePreset) item).clone());
        }

        backgroundColorItems.clear();
        for (Object item : BACKGROUND_COLOR_ITEMS) {
            backgroundColorItems.add(((BackgroundColorPreset) item).clone());
        }

        effectItems.clear();
        for (Object item : EFFECT_ITEMS) {
            effectItems.add(((BackgroundEffectPreset) item).clone());
        }
        // Mark the default selection of each attribute
        ((TextColorItem) textColorItems.get(0)).selected = true;
        ((ShapePreset) shapeItems.get(0)).selected = true;
        ((BackgroundColorPreset) backgroundColorItems.get(6)).selected = true;
        ((BackgroundEffectPreset) effectItems.get(0)).selected = true;
        ((SpeedPreset) speedItems.get(0)).selected = true;
        ((SizePreset) sizeItems.get(0)).selected = true;

        // Inflating into this view attaches the layout's children, which the findViewById calls
        // below depend on.
        View.inflate(context, R.layout.view_type, this);
        gradientTextView = findViewById(R.id.changeGradientTv);
        textColorView = findViewById(R.id.textColor_tv);
        speedRecycler = findViewById(R.id.recyclerView_speed);
        TextView sizeTextView = findViewById(R.id.txt_size);
        sizeRecycler = findViewById(R.id.recyclerView_size);
        textColorRecycler = findViewById(R.id.textColor_rv);
        shapeRecycler = findViewById(R.id.textShape_rv);
        backgroundColorRecycler = findViewById(R.id.backgroundColor_rv);
        effectRecycler = findViewById(R.id.effect_rv);

        speedAdapter = new AttributeAdapter(this, speedItems, 4);
        sizeAdapter = new AttributeAdapter(this, sizeItems, 3);
        textColorAdapter = new ColorAdapter(0, textColorItems);
        fillColorAdapter = new ColorAdapter(1, fillColorItems);
        shapeAdapter = new AttributeAdapter(this, shapeItems, 2);
        backgroundColorAdapter = new AttributeAdapter(this, backgroundColorItems, 0);
        effectAdapter = new AttributeAdapter(this, effectItems, 1);

        setupRecycler(speedRecycler, speedAdapter);
        setupRecycler(sizeRecycler, sizeAdapter);
        setupRecycler(textColorRecycler, textColorAdapter);
        setupRecycler(shapeRecycler, shapeAdapter);
        setupRecycler(backgroundColorRecycler, backgroundColorAdapter);
        setupRecycler(effectRecycler, effectAdapter);

        // Handlers are tagged 0 to 6 in field order, from speed through effect, so one handler
        // class can tell the lists apart.
        speedAdapter.clickListener = new AttributeClickHandler(this, DEFAULT_VALUE);
        sizeAdapter.clickListener = new AttributeClickHandler(this, 1);
        textColorAdapter.clickListener = new AttributeClickHandler(this, 2);
        fillColorAdapter.clickListener = new AttributeClickHandler(this, 3);
        shapeAdapter.clickListener = new AttributeClickHandler(this, 4);
        backgroundColorAdapter.clickListener = new AttributeClickHandler(this, 5);
        effectAdapter.clickListener = new AttributeClickHandler(this, 6);

        gradientTextView.setOnClickListener(new ShowClickListener(1, this));
    }


    /**
     * Selection is by identity. For a four-item list and position 2, the flags become false,
     * false, true, false. The adapter is refreshed before the listener gets the position and the
     * chosen preset, so the list already shows the new choice when the callback runs.
     */
    public final void selectSpeed(int position) {
        SpeedPreset item = (SpeedPreset) speedAdapter.getItem(position);
        for (Object entry : speedAdapter.items) {
            ((SpeedPreset) entry).selected = entry == item;
        }
        speedAdapter.refresh();

        AttributeChangeListener listener;
        if (null != (listener = speedListener)) {
            listener.onAttributeChanged(position, item);
        }
    }

    /**
     * Same steps as selectSpeed, applied to the size list, its adapter and sizeListener.
     */
    public final void selectSize(int position) {
        SizePreset item = (SizePreset) sizeAdapter.getItem(position);
        for (Object entry : sizeAdapter.items) {
            ((SizePreset) entry).selected = entry == item;
        }
        sizeAdapter.refresh();

        AttributeChangeListener listener;
        if (null != (listener = sizeListener)) {
            listener.onAttributeChanged(position, item);
        }
    }

    /**
     * Called for the six visible lists in the constructor; each call creates its own layout
     * manager, because one LayoutManager cannot serve two RecyclerViews.
     */
    public final void setupRecycler(RecyclerView recyclerView, BaseListAdapter adapter) {
        // Horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
