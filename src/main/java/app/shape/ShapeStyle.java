/*
 * Turns JSON shape descriptions into drawables for a control with checked and unchecked states.
 * fromJson reads one shape, and createDrawable renders it as a GradientDrawable with fill, stroke
 * and corner radius, wrapped with the aspect ratio and scale. createLayers stacks several shapes
 * plus an optional icon. createStateDrawable builds four such stacks, enabled and disabled for
 * each of checked and unchecked, and registers them in a StateListDrawable in the order its
 * first-match lookup needs.
 */
package app.shape;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import com.urbanairship.android.layout.property.Image;
import com.urbanairship.android.layout.property.Border;
import com.urbanairship.android.layout.property.Color;
import com.urbanairship.android.layout.shape.ShapeType;
import com.urbanairship.android.layout.util.LayoutUtils;
import com.urbanairship.android.layout.util.ResourceUtils;
import com.urbanairship.android.layout.widget.ShapeDrawableWrapper;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;

import java.util.List;

public class ShapeStyle {

    /**
     * A negated attribute in these arrays means that state must be absent, so
     * DISABLED_CHECKED_STATE matches a view that is checked and not enabled.
     */
    public static final int[] CHECKED_STATE = new int[] {
            android.R.attr.state_checked
    };

    public static final int[] DISABLED_CHECKED_STATE = new int[] {
            -android.R.attr.state_enabled,
            android.R.attr.state_checked
    };

    public static final int[] DISABLED_UNCHECKED_STATE = new int[] {
            -android.R.attr.state_enabled,
            -android.R.attr.state_checked
    };

    /**
     * StateSet.NOTHING is empty and matches every state set, so it serves as the fallback entry.
     */
    public static final int[] DEFAULT_STATE = StateSet.NOTHING;

    public final ShapeType shapeType;

    public final float aspectRatio;

    public final float scale;

    public final Border border;

    public final Color color;

    public static ShapeStyle fromJson(JsonMap config) throws JsonException {
        ShapeType shapeType = ShapeType.from(config.opt("type").optString());
        // aspect_ratio and scale each default to 1.0 when the key is absent.
        float aspectRatio = config.opt("aspect_ratio").getFloat(1.0f);
        float scale = config.opt("scale").getFloat(1.0f);
        Border border = Border.fromJson(config.opt("border").optMap());
        Color color = Color.fromJsonField(config, "color");
        return new ShapeStyle(shapeType, aspectRatio, scale, border, color);
    }

    public static LayerDrawable createLayers(Context context, List<ShapeStyle> shapes, Image.Icon icon, boolean colorsUseLuminance) {
        // One slot per shape plus one for the icon when present; with two shapes and an icon the
        // array has three slots and the icon goes to index 2.
        int length = shapes.size() + (icon != null ? 1 : 0);
        Drawable[] layers = new Drawable[length];

        for (int i = 0; i < shapes.size(); i++) {
            layers[i] = shapes.get(i).createDrawable(context, colorsUseLuminance);
        }

        if (icon != null) {
            // The icon takes the last slot, and LayerDrawable draws later layers on top, so it
            // appears over every shape.
            layers[length - 1] = icon.getDrawable(context, colorsUseLuminance);
        }

        return new LayerDrawable(layers);
    }

    public static StateListDrawable createStateDrawable(Context context, List<ShapeStyle> checkedShapes, List<ShapeStyle> uncheckedShapes, Image.Icon checkedIcon, Image.Icon uncheckedIcon) {
        // The flag is true for the two enabled stacks and false for the two disabled ones, which
        // makes createDrawable derive disabled colors instead.
        LayerDrawable checked = createLayers(context, checkedShapes, checkedIcon, true);
        LayerDrawable checkedDisabled = createLayers(context, checkedShapes, checkedIcon, false);
        LayerDrawable unchecked = createLayers(context, uncheckedShapes, uncheckedIcon, true);
        LayerDrawable uncheckedDisabled = createLayers(context, uncheckedShapes, uncheckedIcon, false);

        StateListDrawable stateList = new StateListDrawable();
        // StateListDrawable picks the first entry that matches, so the disabled entries must come
        // before CHECKED_STATE; otherwise a disabled checked view would match CHECKED_STATE and
        // show enabled colors. DEFAULT_STATE matches anything and must stay last.
        stateList.addState(DISABLED_CHECKED_STATE, checkedDisabled);
        stateList.addState(DISABLED_UNCHECKED_STATE, uncheckedDisabled);
        stateList.addState(CHECKED_STATE, checked);
        stateList.addState(DEFAULT_STATE, unchecked);

        return stateList;
    }


    public ShapeStyle(ShapeType type,
                      float aspectRatio,
                      float scale,
                      Border border,
                      Color color) {
        this.shapeType = type;
        this.aspectRatio = aspectRatio;
        this.scale = scale;
        this.border = border;
        this.color = color;
    }

    public Drawable createDrawable(Context context,
                                   boolean colorsUseLuminance) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(this.shapeType.getDrawableShapeType());

        // A missing color, stroke width, stroke color or radius each falls back to zero, so a
        // shape with no border gets a zero-width stroke and square corners.
        int fillColor = 0;
        if (this.color != null) {
            fillColor = color.resolve(context);
        }

        int borderWidth = 0;
        if (border != null && border.getStrokeWidth() != null) {
            // The dp width is converted to pixels and truncated by the cast, so a result of 1.5 px
            // becomes 1.
            borderWidth = (int) ResourceUtils.dpToPx(context, border.getStrokeWidth());
        }

        int borderColor = 0;
        if (border != null && border.getStrokeColor() != null) {
            borderColor = border.getStrokeColor().resolve(context);
        }

        float radius = 0;
        if (this.border != null && this.border.getRadius() != null) {
            radius = (float) ResourceUtils.dpToPx(context, this.border.getRadius());
        }

        // Disabled drawables get a derived color for fill and stroke
        drawable.setColor(colorsUseLuminance ? fillColor : LayoutUtils.generateDisabledColor(fillColor));
        drawable.setStroke(borderWidth, colorsUseLuminance ? borderColor : LayoutUtils.generateDisabledColor(borderColor));
        drawable.setCornerRadius(radius);

        // The wrapper applies the aspect ratio and scale read from the JSON, each 1.0 by default.
        return new ShapeDrawableWrapper(drawable, this.aspectRatio, this.scale);
    }
}
