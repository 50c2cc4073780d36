/*
 * Builds lists of LED text items and of presets. The no-argument constructor turns each saved
 * history map into a LedTextItem. The int constructor fills one fixed preset catalog chosen by
 * number. For history entries, each missing key falls back to an entry of a ShowDefaults list or
 * to a fixed position index, so a partly stored entry still yields a complete item.
 */
package obfuscated.app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kr.co.renrotec.ledboard.R;

public final class LedItemList extends ArrayList {
    public LedItemList() {
        // History is read from AppPrefs once, and one item is added per stored map, in the stored
        // order.
        List<Map<String, Object>> items = AppPrefs.loadHistory();
        for (int i = 0; i < items.size(); i++) {
            int speed;
            int size;
            int color;
            int shape;
            int backgroundColor;
            int backgroundEffect;
            float[] positions;
            // Speed and size use Integer.parseInt, so they need integer text such as "600"; a
            // stored "600.0" throws NumberFormatException.
            if (items.get(i).get("speed") == null) {
                speed = ((SpeedPreset) ShowDefaults.SPEED_ITEMS.get(0)).value;
            }
            else {
                speed = Integer.parseInt(String.valueOf(items.get(i).get("speed")));
            }
            if (items.get(i).get("size") == null) {
                size = ((SizePreset) ShowDefaults.SIZE_ITEMS.get(0)).value;
            }
            else {
                size = Integer.parseInt(String.valueOf(items.get(i).get("size")));
            }
            if (items.get(i).get("color") == null) {
                color = ((TextColorItem) ShowDefaults.TEXT_COLOR_ITEMS.get(0)).color;
            }
            else {
                // The other numeric fields go through Double.parseDouble and an int cast, so both
                // "5" and "5.0" give 5, and fractions are truncated toward zero.
                color = (int)Double.parseDouble(String.valueOf(items.get(i).get("color")));
            }
            if (items.get(i).get("shape") == null) {
                shape = ((ShapePreset) ShowDefaults.SHAPE_ITEMS.get(0)).fontId;
            }
            else {
                shape = (int)Double.parseDouble(String.valueOf(items.get(i).get("shape")));
            }
            if (items.get(i).get("backgroundColor") == null) {
                // Background color falls back to entry 6 rather than entry 0, in line with the
                // default backgroundColorPosition of 6 further down.
                backgroundColor = ((BackgroundColorPreset) ShowDefaults.BACKGROUND_COLOR_ITEMS.get(6)).color;
            }
            else {
                backgroundColor = (int)Double.parseDouble(String.valueOf(items.get(i).get("backgroundColor")));
            }
            if (items.get(i).get("backgroundEffect") == null) {
                backgroundEffect = ((BackgroundEffectPreset) ShowDefaults.EFFECT_ITEMS.get(0)).value;
            }
            else {
                backgroundEffect = (int)Double.parseDouble(String.valueOf(items.get(i).get("backgroundEffect")));
            }
            // Gradient colors accept a list that mixes Integer and Double values, e.g. [5, 2.0,
            // "x"] becomes [5, 2]; elements of any other type are skipped.
            Object value = items.get(i).get("gradientColors");
            ArrayList tempGradientColors = new ArrayList();
            if (value != null) {
                Iterator<Object> iterator = ((ArrayList)value).iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if (next instanceof Integer) {
                        tempGradientColors.add((int)next);
                    }
                    else {
                        if (!(next instanceof Double)) {
                            continue;
                        }
                        tempGradientColors.add((int)(double)next);
                    }
                }
            }
            int[] array;
            // Only a missing key selects the default gradient's colors; a present but empty list
            // gives an empty array.
            if (items.get(i).get("gradientColors") == null) {
                array = ((GradientPreset) ShowDefaults.GRADIENT_ITEMS.get(0)).colors;
            }
            else {
                array = tempGradientColors.stream().mapToInt(new IntArrayMapper()).toArray();
            }
            Object rawPositions = items.get(i).get("gradientPositions");
            // Positions may arrive as a list, converted one by one, or as a float[] used as it is.
            // Any other form, including a missing key, takes the first gradient preset's
            // positions.
            if (rawPositions instanceof ArrayList) {
                final ArrayList tempGradientRanges = (ArrayList)rawPositions;
                if (items.get(i).get("gradientPositions") == null) {
                    positions = ((GradientPreset) ShowDefaults.GRADIENT_ITEMS.get(0)).positions;
                }
                else {
                    positions = new float[tempGradientRanges.size()];
                }
                for (int j = 0; j < tempGradientRanges.size(); ++j) {
                    // Each element is cast to Double, so a stored list must contain only Double
                    // values.
                    positions[j] = ((Double)tempGradientRanges.get(j)).floatValue();
                }
            }
            else if (rawPositions instanceof float[]) {
                if (items.get(i).get("gradientPositions") == null) {
                    positions = ((GradientPreset) ShowDefaults.GRADIENT_ITEMS.get(0)).positions;
                }
                else {
                    positions = (float[])rawPositions;
                }
            }
            else {
                positions = ((GradientPreset) ShowDefaults.GRADIENT_ITEMS.get(0)).positions;
            }
            // Position indices default to 0 when absent, except backgroundColorPosition, which
            // defaults to 6.
            int sizeThemeIndex;
            if (items.get(i).get("sizePosition") == null) {
                sizeThemeIndex = 0;
            }
            else {
                sizeThemeIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("sizePosition")));
            }
            int speedThemeIndex;
            if (items.get(i).get("speedPosition") == null) {
                speedThemeIndex = 0;
            }
            else {
                speedThemeIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("speedPosition")));
            }
            int colorThemeIndex;
            if (items.get(i).get("colorPosition") == null) {
                colorThemeIndex = 0;
            }
            else {
                colorThemeIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("colorPosition")));
            }
            int shapeThemeIndex;
            if (items.get(i).get("shapePosition") == null) {
                shapeThemeIndex = 0;
            }
            else {
                shapeThemeIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("shapePosition")));
            }
            int backgroundColorThemeIndex;
            if (items.get(i).get("backgroundColorPosition") == null) {
                backgroundColorThemeIndex = 6;
            }
            else {
                backgroundColorThemeIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("backgroundColorPosition")));
            }
            int backgroundEffectThemeIndex;
            if (items.get(i).get("backgroundEffectPosition") == null) {
                backgroundEffectThemeIndex = 0;
            }
            else {
                backgroundEffectThemeIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("backgroundEffectPosition")));
            }
            int gradientPresetIndex;
            if (items.get(i).get("gradientPosition") == null) {
                gradientPresetIndex = 0;
            }
            else {
                gradientPresetIndex = (int)Double.parseDouble(String.valueOf(items.get(i).get("gradientPosition")));
            }
            // Item ids are 1-based. A missing text becomes the string "null" through
            // String.valueOf.
            this.add(new LedTextItem(i + 1, String.valueOf(items.get(i).get("text")), speed, size, color, shape, backgroundColor, backgroundEffect, array, positions, sizeThemeIndex, speedThemeIndex, colorThemeIndex, shapeThemeIndex, backgroundColorThemeIndex, backgroundEffectThemeIndex, gradientPresetIndex));
        }
    }
    
    /**
     * Fills one preset catalog chosen by index: 6 effects, 5 background colors, 4 shapes, 3
     * gradients, 2 text colors and 1 sizes; any other value, including 0, gives speeds. The order
     * of the adds fixes each entry's position in the list.
     */
    public LedItemList(final int index) {
        switch (index) {
            case 6:
                // Ten effect presets, each wrapping a drawable resource.
                this.add(new BackgroundEffectPreset(R.drawable.nothing));
                this.add(new BackgroundEffectPreset(R.drawable.firework));
                this.add(new BackgroundEffectPreset(R.drawable.firecracker));
                this.add(new BackgroundEffectPreset(R.drawable.heart));
                this.add(new BackgroundEffectPreset(R.drawable.bubble_effect));
                this.add(new BackgroundEffectPreset(R.drawable.cherry_blossom));
                this.add(new BackgroundEffectPreset(R.drawable.star_effect));
                this.add(new BackgroundEffectPreset(R.drawable.drop_money));
                this.add(new BackgroundEffectPreset(R.drawable.note));
                this.add(new BackgroundEffectPreset(R.drawable.fire_effect));
                break;
            case 5:
                // Thirteen background colors, each pairing a packed color int with its swatch
                // drawable.
                this.add(new BackgroundColorPreset(-1, R.drawable.bg_attr_white));
                this.add(new BackgroundColorPreset(-16654377, R.drawable.bg_attr_light_blue));
                this.add(new BackgroundColorPreset(-300084, R.drawable.bg_attr_light_pink));
                this.add(new BackgroundColorPreset(-91602, R.drawable.bg_attr_light_orange));
                this.add(new BackgroundColorPreset(-4412939, R.drawable.bg_attr_light_purple));
                this.add(new BackgroundColorPreset(-7434610, R.drawable.bg_attr_grey));
                this.add(new BackgroundColorPreset(-16777216, R.drawable.bg_attr_black));
                this.add(new BackgroundColorPreset(-13678504, R.drawable.bg_attr_dark_green));
                this.add(new BackgroundColorPreset(-12571086, R.drawable.bg_attr_dark_brown));
                this.add(new BackgroundColorPreset(-8847252, R.drawable.bg_attr_purple));
                this.add(new BackgroundColorPreset(-16706054, R.drawable.bg_attr_dark_blue));
                this.add(new BackgroundColorPreset(-394751, R.drawable.bg_attr_lemon));
                this.add(new BackgroundColorPreset(-16713174, R.drawable.bg_attr_light_green));
                break;
            case 4:
                // The first shape passes 0 where the other eleven pass a font resource. Ids run
                // from 1 to 12, and each shape uses "A" as its sample text.
                this.add(new ShapePreset(1, 0, "A"));
                this.add(new ShapePreset(2, R.font.bazzi, "A"));
                this.add(new ShapePreset(3, R.font.vitro_font, "A"));
                this.add(new ShapePreset(4, R.font.bmjua, "A"));
                this.add(new ShapePreset(5, R.font.drfont_daraehand_basic, "A"));
                this.add(new ShapePreset(6, R.font.sf_lemon_bingsu, "A"));
                this.add(new ShapePreset(7, R.font.crown_mychu, "A"));
                this.add(new ShapePreset(8, R.font.ghanachocolate, "A"));
                this.add(new ShapePreset(9, R.font.recipekorea_recoche_font, "A"));
                this.add(new ShapePreset(10, R.font.galmuri11_bold, "A"));
                this.add(new ShapePreset(11, R.font.rixinooariduri_regular, "A"));
                this.add(new ShapePreset(12, R.font.room_no_703, "A"));
                break;
            case 3:
                // Each gradient pairs a color array with a positions array of the same length,
                // running from 0.0 to 1.0; the three-color gradients put their middle stop at 0.5.
                this.add(new GradientPreset(new int[] { -16732005, -6895299 }, new float[] { 0.0f, 1.0f }, R.drawable.bg_gradient_ohhappiness));
                this.add(new GradientPreset(new int[] { -15062420, -5103841, -148691 }, new float[] { 0.0f, 0.5f, 1.0f }, R.drawable.bg_gradient_kingyna));
                this.add(new GradientPreset(new int[] { -8388480, -16181 }, new float[] { 0.0f, 1.0f }, R.drawable.bg_gradient_pinkflavour));
                this.add(new GradientPreset(new int[] { -16715168, -16419354 }, new float[] { 0.0f, 1.0f }, R.drawable.bg_gradient_rainbowblue));
                this.add(new GradientPreset(new int[] { -12228388, -5215565 }, new float[] { 0.0f, 1.0f }, R.drawable.bg_gradient_cyftlt));
                this.add(new GradientPreset(new int[] { -9239616, -1296196, -135175 }, new float[] { 0.0f, 0.5f, 1.0f }, R.drawable.bg_gradient_argon));
                this.add(new GradientPreset(new int[] { -1970493, -1028013 }, new float[] { 0.0f, 1.0f }, R.drawable.bg_gradient_velvetsun));
                this.add(new GradientPreset(new int[] { -1101095, -7733251 }, new float[] { 0.0f, 1.0f }, R.drawable.bg_gradient_azurepop));
                break;
            case 2:
                // Thirteen text colors, each a packed color int paired with its swatch drawable.
                this.add(new TextColorItem(-1, R.drawable.bg_attr_white));
                this.add(new TextColorItem(-16025373, R.drawable.bg_attr_blue));
                this.add(new TextColorItem(-56474, R.drawable.bg_attr_red));
                this.add(new TextColorItem(-340459, R.drawable.bg_attr_yellow));
                this.add(new TextColorItem(-8465631, R.drawable.bg_attr_green));
                this.add(new TextColorItem(-11850554, R.drawable.bg_attr_navy));
                this.add(new TextColorItem(-16777216, R.drawable.bg_attr_black));
                this.add(new TextColorItem(-34816, R.drawable.bg_attr_orange));
                this.add(new TextColorItem(-16713985, R.drawable.bg_attr_sky));
                this.add(new TextColorItem(-65308, R.drawable.bg_attr_pink));
                this.add(new TextColorItem(-592227, R.drawable.bg_attr_light_yellow));
                this.add(new TextColorItem(-6701313, R.drawable.bg_attr_dark_sky));
                this.add(new TextColorItem(-16706054, R.drawable.bg_attr_dark_blue));
                break;
            case 1:
                // Each size label is the text form of its float value.
                this.add(new SizePreset("24", 24.0f));
                this.add(new SizePreset("36", 36.0f));
                this.add(new SizePreset("48", 48.0f));
                this.add(new SizePreset("64", 64.0f));
                this.add(new SizePreset("72", 72.0f));
                break;
            default:
                // Speed values rise in steps of 300 from 0, each paired with a display label.
                this.add(new SpeedPreset(0, "0"));
                this.add(new SpeedPreset(300, "0.5X"));
                this.add(new SpeedPreset(600, "1X"));
                this.add(new SpeedPreset(900, "1.5x"));
                break;
        }
    }
}
