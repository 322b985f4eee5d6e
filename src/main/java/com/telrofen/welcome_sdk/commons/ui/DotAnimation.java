/*
 * Scatters a set of dot views at random, spaced-out positions inside the padded area of a
 * FrameLayout and pops them in and out in a repeating cycle. onLayout works out the usable area
 * and the dot size. Starting sets an atomic flag and runs animateDots, which removes the old dots,
 * places new ones through the random position search and posts delayed tasks for each dot and for
 * the whole view. Once the flag is cleared, the next animateDots call removes the dots instead of
 * placing new ones.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;


import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {

    /**
     * Upper bound on dots per cycle; placement stops early when no free spot is found.
     */
    private int dotCount = 6;
    private Random random;
    private int dotWidth;
    private int dotHeight;
    /**
     * Exclusive bound for a dot's random left margin: the padded inner width minus one dot width,
     * so a dot at the largest margin still fits.
     */
    private int availableWidth;
    private int availableHeight;
    private Drawable dotDrawable;
    private List<DotView> dots;
    /**
     * Lets placeDots run only once between two clearDots calls.
     */
    private boolean dotsPlaced;
    /**
     * Static, so it is shared by every instance; each init overwrites it with the pop-out
     * animation's duration hint.
     */
    private static long animationDuration;
    private final AtomicBoolean animating = new AtomicBoolean(false);
    private static int counterA = 1;
    private static int counterB;

    public DotAnimation(Context context) {
        super(context);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Routes either to the free-position search (args: animation, dots, max x, max y)
     * or to showing a single dot (args: dot), depending on the key pair.
     */
    public static Object dispatch(Object[] args, int key, int selector, int seed) {
        int notSelector = ~selector;
        if ((~(~key | seed) | notSelector) * 502
                + (~(~seed | notSelector | key) * -502
                + ((~(selector | key) | ~(notSelector | seed)) * -502 + (selector * 503 + key * -501))) == 1) {
            int x = 0;
            DotAnimation animation = (DotAnimation) args[0];
            List existingDots = (List) args[1];
            int availWidth = ((Number) args[2]).intValue();
            int availHeight = ((Number) args[3]).intValue();
            int y = 0;
            int attempts = 0;
            // Draws x in [0, availWidth) and y in [0, availHeight); a zero extent leaves that
            // coordinate at 0, since Random.nextInt rejects a bound of 0.
            do {
                if (availWidth > 0) {
                    x = animation.random.nextInt(availWidth);
                }
                if (availHeight > 0) {
                    y = animation.random.nextInt(availHeight);
                    counterB = (counterA + 29) % 128;
                }
                attempts++;
            } while (isNear(existingDots, x, y) && attempts < 30);
            // Null here makes createDot return null and placeDots stop, so a small or crowded view
            // gets fewer than dotCount dots.
            if (attempts >= 30) {
                counterB = (counterA + 61) % 128;
                return null;
            }
            Point spot = new Point(x, y);
            counterB = (counterA + 125) % 128;
            return spot;
        }
        return showDotInternal(args);
    }

    /**
     * Wraps the dot in the one-element array that dispatch's single-dot route reads.
     */
    private static void showDotView(DotView dot) {
        dispatch(new Object[]{dot}, 1691587958, -1691587958, (int) System.currentTimeMillis());
    }

    /**
     * Starts the dot's pop-in animation and makes it visible through DotView.show.
     */
    private static Object showDotInternal(Object[] args) {
        DotView dot = (DotView) args[0];
        counterB = (counterA + 93) % 128;
        dot.show();
        int i = counterB + 19;
        counterA = i % 128;
        if (i % 2 == 0) {
            int x = 70 / 0;
        }
        return null;
    }

    private static void hideDotView(DotView dot) {
        counterB = (counterA + 75) % 128;
        dot.hide();
        counterB = (counterA + 75) % 128;
    }

    /**
     * Shared by all three constructors. Turning off padding clipping keeps dots near the edge from
     * being cut off.
     */
    private void init() {
        setClipToPadding(false);
        random = new Random();
        // Used to hold back the cycle restart until the last hide animation has had time to play.
        animationDuration = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out).computeDurationHint();
        dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
        dots = new ArrayList<>();
        counterB = (counterA + 125) % 128;
    }

    /**
     * Returns a detached dot of dotWidth by dotHeight, placed by left and top margins, which
     * FrameLayout measures from inside the padding. The caller must add it to the list and to the
     * layout.
     */
    private DotView createDot(List<DotView> existingDots, int availWidth, int availHeight) {
        Point spot = findPosition(existingDots, availWidth, availHeight);
        if (spot != null) {
            DotView dot = new DotView(getContext());
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(dotWidth, dotHeight);
            params.leftMargin = spot.x;
            params.topMargin = spot.y;
            dot.setLayoutParams(params);
            counterA = (counterB + 47) % 128;
            return dot;
        }
        int i = counterB + 55;
        counterA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Passes availWidth as the seed argument.
     */
    private Point findPosition(List<DotView> existingDots, int availWidth, int availHeight) {
        return (Point) dispatch(new Object[]{this, existingDots, availWidth, availHeight}, 1332048944,
                -1332048943, availWidth);
    }

    /**
     * True as soon as one existing dot is within DotView's spacing radius of (x, y). An empty list
     * gives false.
     */
    private static boolean isNear(List<DotView> dots, int x, int y) {
        counterA = (counterB + 23) % 128;
        Iterator<DotView> iterator = dots.iterator();
        while (iterator.hasNext()) {
            int i = counterB + 69;
            counterA = i % 128;
            if (i % 2 == 0) {
                iterator.next().isNear(x, y);
                throw null;
            }
            if (iterator.next().isNear(x, y)) {
                return true;
            }
        }
        counterB = (counterA + 97) % 128;
        return false;
    }

    private void animateDots() {
        int i = counterB + 109;
        counterA = i % 128;
        if (i % 2 == 0) {
            boolean running = animating.get();
            int x = 1 / 0;
            if (!running) {
                clearDots();
                return;
            }
        } else if (!animating.get()) {
            clearDots();
            return;
        }
        // Clearing has to come first, because placeDots returns at once while dotsPlaced is still
        // true.
        clearDots();
        placeDots();
        int index = 0;
        for (DotView dot : dots) {
            counterA = (counterB + 43) % 128;
            // Stagger grows with the index: with nextInt giving 20, dot 3 shows after (20 + 50) *
            // 3 = 210 ms. Dot n appears somewhere between 50n and 99n ms.
            int showDelay = (random.nextInt(50) + 50) * index;
            // shows the dot, then hides it again later
            dot.postDelayed(new ShowDotRunnables(5, dot), showDelay);
            // Each dot hides 1400 ms after it showed.
            dot.postDelayed(new HideDotRunnables(6, dot), showDelay + 100 + 1300);
            index++;
        }
        // restarts the cycle once every dot has been hidden
        postDelayed(new RestartDotsRunnables(2, this), index * 100 + 1300 + animationDuration);
    }

    /**
     * Synchronized with placeDots. Cancels running animations, detaches every dot and resets
     * dotsPlaced so the next placement can run.
     */
    private synchronized void clearDots() {
        counterA = (counterB + 75) % 128;
        for (DotView dot : dots) {
            counterB = (counterA + 51) % 128;
            dot.clearAnimation();
            removeView(dot);
        }
        dots.clear();
        dotsPlaced = false;
    }

    /**
     * dotsPlaced is set before the loop, so even a partial placement blocks another one until
     * clearDots. Each new dot is checked against all dots already in the list.
     */
    private synchronized void placeDots() {
        int i = counterB + 31;
        counterA = i % 128;
        if (i % 2 == 0) {
            boolean placed = dotsPlaced;
            int x = 1 / 0;
            if (placed) {
                return;
            }
        } else if (dotsPlaced) {
            return;
        }
        dotsPlaced = true;
        int placedCount = 0;
        while (placedCount < dotCount) {
            int j = counterA + 125;
            counterB = j % 128;
            if (j % 2 != 0) {
                createDot(dots, availableWidth, availableHeight);
                throw null;
            }
            DotView dot = createDot(dots, availableWidth, availableHeight);
            if (dot == null) {
                return;
            }
            dots.add(dot);
            addView(dot);
            placedCount++;
        }
    }

    /**
     * Starts from the drawable's intrinsic size and scales both sides by one factor, first to fit
     * the width and then the height. For example, 40x20 with availableWidth 30 becomes 30x15, and
     * with availableHeight 10 becomes 20x10. With no drawable, the sizes stay as they were.
     */
    private void computeDotSize() {
        Drawable drawable = dotDrawable;
        if (drawable != null) {
            counterB = (counterA + 53) % 128;
            dotWidth = drawable.getIntrinsicWidth();
            int height = dotHeight = dotDrawable.getIntrinsicHeight();
            if (availableWidth < dotWidth) {
                counterA = (counterB + 39) % 128;
                float scale = (float) availableWidth / dotWidth;
                dotWidth = (int) (dotWidth * scale);
                dotHeight = (int) (height * scale);
            }
            if (availableHeight < dotHeight) {
                float scale2 = (float) availableHeight / dotHeight;
                dotWidth = (int) (dotWidth * scale2);
                dotHeight = (int) (dotHeight * scale2);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        counterB = (counterA + 23) % 128;
        super.onLayout(changed, l, t, r, b);
        // Inner size is the measured size minus padding, clamped at 0. For example, 300 wide with
        // padding of 10 on each side gives 280.
        availableWidth = Math.max((getMeasuredWidth() - getPaddingStart()) - getPaddingEnd(), 0);
        availableHeight = Math.max((getMeasuredHeight() - getPaddingTop()) - getPaddingBottom(), 0);
        computeDotSize();
        // Takes one dot off the inner size so that the value is the margin bound: 280 minus a 40
        // px dot leaves 240, so margins run from 0 to 239.
        availableWidth = Math.max(availableWidth - dotWidth, 0);
        availableHeight = Math.max(availableHeight - dotHeight, 0);
        counterB = (counterA + 109) % 128;
    }

    public static void showDot(DotView view) {
        showDotView(view);
    }

    public static void startDotAnimation(DotAnimation view) {
        view.startAnimationCycle();
    }

    public static void hideDot(DotView view) {
        hideDotView(view);
    }

    public final boolean isAnimating() {
        counterB = (counterA + 67) % 128;
        boolean running = this.animating.get();
        int i = counterA + 105;
        counterB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return running;
    }

    /**
     * compareAndSet lets only the call that flips the flag from false to true start a cycle. Calls
     * made while the animation is running do nothing.
     */
    public final void startAnimating() {
        if (this.animating.compareAndSet(false, true)) {
            counterA = (counterB + 13) % 128;
            animateDots();
        }
        counterB = (counterA + 117) % 128;
    }

    public final void setAnimating() {
        int i = counterB + 71;
        counterA = i % 128;
        this.animating.set(i % 2 == 0);
    }

    /**
     * Runs a cycle without touching the flag; if the flag is false, animateDots only clears the
     * dots.
     */
    private void startAnimationCycle() {
        counterA = (counterB + 1) % 128;
        animateDots();
        counterB = (counterA + 115) % 128;
    }

    /** Starts the dots; a running animation is left as it is. */
    public void start() {
        startAnimating();
    }

    public void play() {
        startAnimating();
    }

    /** Stops the dots after the current cycle. */
    public void stop() {
        this.animating.set(false);
    }

    public boolean isRunning() {
        return isAnimating();
    }
}
