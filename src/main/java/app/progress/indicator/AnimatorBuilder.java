/*
 * Collects keyframe tracks for sprite properties and turns them into one endlessly repeating
 * ObjectAnimator. Each add method checks that its fractions and values line up, then stores them
 * in valuesMap under the property's name, so adding the same property twice keeps only the last
 * track. setInterpolator and the public fields tune the result. build reads all of this state, so
 * it must be called after the tracks are added, and each call creates a new animator.
 */
package app.progress.indicator;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Helper class providing a fluent API for building looping keyframe animations
 * on an {@link AnimatedSprite}.
 */
public final class AnimatorBuilder {

    public AnimatedSprite target;

    public Interpolator interpolator;

    /**
     * Animator duration in milliseconds, applied to each repetition, so the default of 2000 makes
     * every loop last two seconds.
     */
    public long duration = 2000L;

    public Map<String, Values> valuesMap;
    /**
     * Index into each track's fractions, not a time. build shifts every track so that this
     * keyframe falls at fraction 0, and it must be below every track's length or build throws
     * ArrayIndexOutOfBoundsException.
     */
    public int delay = 0;

    public AnimatorBuilder(AnimatedSprite target) {
        this.target = target;
        this.valuesMap = new HashMap<>();
    }

    /**
     * Guards the one-to-one pairing that build relies on when it sizes keyFrames by fractions and
     * then fills it from values.
     */
    public static void checkLengths(int fractionLength, int valuesLength) {
        if (fractionLength != valuesLength) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", fractionLength, valuesLength));
        }
    }

    public final AnimatorBuilder addRotationXValues(float[] fractions, Integer... values) {
        Property<AnimatedSprite, Integer> property = AnimatedSprite.ROTATION_X;
        checkLengths(fractions.length, values.length);


        // Keyed by property name, so a later call for the same property replaces this track.
        valuesMap.put(property
                .getName(), new IntValues(fractions, property, values));
        return this;
    }

    public final AnimatorBuilder addRotationYValues(float[] fractions, Integer... values) {
        Property<AnimatedSprite, Integer> property = AnimatedSprite.ROTATION_Y;
        checkLengths(fractions.length, values.length);

        valuesMap.put(property
                .getName(), new IntValues(fractions, property, values));
        return this;
    }

    public final AnimatorBuilder addFloatValues(float[] fractions, Float... values) {
        Property<AnimatedSprite, Float> property = AnimatedSprite.SCALE;
        checkLengths(fractions.length, values.length);

        valuesMap.put(property
                .getName(), new FloatValues(fractions, property, values));
        return this;
    }

    public final AnimatorBuilder addAlphaValues(float[] fractions, Integer... values) {
        Property<AnimatedSprite, Integer> property = AnimatedSprite.ALPHA;
        checkLengths(fractions.length, values.length);


        valuesMap.put(property
                .getName(), new IntValues(fractions, property, values));
        return this;
    }

    public final AnimatorBuilder addRotationValues(float[] fractions, Integer... values) {
        Property<AnimatedSprite, Integer> property = AnimatedSprite.ROTATION;
        checkLengths(fractions.length, values.length);

        valuesMap.put(property
                .getName(), new IntValues(fractions, property, values));
        return this;
    }

    /**
     * Uses an ease-in-out path interpolator configured with the given values.
     *
     * @param factor the values passed to the interpolator.
     */
    public final AnimatorBuilder setInterpolator(float... factor) {
        // The path's control points (0.42, 0) and (0.58, 1) give the ease-in-out curve, and the
        // given factors are stored on the wrapper alongside it.
        TypeAdapters typeAdapters = new TypeAdapters(new PathInterpolator(.42f, 0.00f, 0.58f, 1.00f));
        typeAdapters.fractions = factor;
        this.interpolator = typeAdapters;
        return this;
    }

    /**
     * Builds an infinitely repeating animator from the added values.
     *
     * @return The {@link ObjectAnimator} which will run on the specified target,
     * animating the listed properties.
     */
    public final ObjectAnimator build() {
        // One holder per stored property, filled in HashMap iteration order.
        PropertyValuesHolder[] holders = new PropertyValuesHolder[valuesMap.size()];
        int index = 0;
        for (Map.Entry<String, Values> entry : valuesMap.entrySet()) {
            Values value = entry.getValue();
            float[] fractions = value.fractions;
            Keyframe[] keyFrames = new Keyframe[fractions.length];

            // Fractions are rotated so the keyframe at delay starts the loop. With fractions {0,
            // 0.5, 1} and delay 1, offset is 0.5 and the keyframes come out at 0, 0.5 and 0.5, the
            // last being the wrapped first entry (-0.5 plus the last fraction 1).
            float offset = fractions[delay];

            int startIndex = 0;

            for (int i = delay; i < delay + value.values.length; i++) {
                int length = i % value.values.length;
                float fraction = fractions[length];
                fraction -= offset;
                // Entries before delay wrap around by adding the last fraction, which keeps them
                // after the shifted start.
                if (fraction < 0) {
                    fraction += fractions[fractions
                            .length - 1];
                }
                // The keyframe type follows the track's subclass, so the holder gets int, float or
                // object keyframes matching its Property.
                if (value instanceof IntValues) {
                    Integer num = (Integer) value.values[length];
                    keyFrames[startIndex] = Keyframe.ofInt(fraction, num.intValue());
                } else if (value instanceof FloatValues) {
                    Float num = (Float) value.values[length];
                    keyFrames[startIndex] = Keyframe.ofFloat(fraction, num.floatValue());
                } else {
                    keyFrames[startIndex] = Keyframe.ofObject(fraction, value.values[length]);
                }
                startIndex++;
            }

            holders[index] = PropertyValuesHolder.ofKeyframe(value.property, keyFrames);
            index++;
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders);
        animator.setDuration(duration);
        // The animator restarts forever, so callers must cancel it themselves to stop it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * A simple POJO that holds a {@link Property}, fractions, and values to be used
     * by {@link PropertyValuesHolder} and {@link Keyframe}.
     *
     * @param <T> The type of value for this holder.
     */
    @SuppressWarnings("unchecked")
    public class Values<T> {

        public float[] fractions;

        public Property property;

        public T[] values;

        public Values(float[] fractions, Property property, T[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = values;
        }
    }

    public final class IntValues extends Values<Integer> {

        public IntValues(float[] fractions, Property property, Integer[] value) {
            super(fractions, property, value);
        }
    }

    public final class FloatValues extends Values<Float> {

        public FloatValues(float[] fractions, Property property, Float[] value) {
            super(fractions, property, value);
        }
    }
}
