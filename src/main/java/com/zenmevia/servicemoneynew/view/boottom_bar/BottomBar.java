/*
 * A vertical container holding one white horizontal row of tabs, with click-driven single
 * selection and a slide-down hide. addItem appends one tab per call, numbers it by the row's child
 * count and installs a click handler that notifies the OnTabSelectedListener and moves the
 * selected flag from the child at mCurrentPosition to the clicked tab. setCurrentItem reuses that
 * handler through performClick, and SavedState carries mCurrentPosition across recreation. hide
 * and show go through toggle, which translates the bar by its own height, waiting for a pre-draw
 * pass when the bar has not been measured yet.
 */
package com.zenmevia.servicemoneynew.view.boottom_bar;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    /**
     * Eases the hide and show slide in and out over TRANSLATE_DURATION_MILLIS.
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private static final int TRANSLATE_DURATION_MILLIS = 200;

    private OnTabSelectedListener mListener;

    private LinearLayout mTabLayout;
    private LayoutParams mTabParams;

    /**
     * Target visibility; toggle sets it before any translation starts, so a repeated request for
     * the same value is ignored.
     */
    private boolean mVisible = true;

    /**
     * Index of the selected tab in mTabLayout; it starts at 0, matching the tabs' own selection of
     * position 0.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        mTabLayout = new LinearLayout(context);
        mTabLayout.setBackgroundColor(Color.WHITE);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        addView(mTabLayout, layoutParams);
        // One LayoutParams instance shared by every tab: WRAP_CONTENT width with weight 1 splits
        // the row's leftover width equally, and changing its height changes all tabs at once.
        mTabParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTabParams.weight = 1;
    }

    /**
     * Appends exactly one tab, the first non-null of message, phone, normal and image; the final
     * branch runs whenever those four are null, so tabMine must then be non-null. Returns this for
     * chaining. Positions equal child indices because each tab takes the child count before being
     * added, e.g. the third call gets position 2; the click handlers depend on that when they look
     * up the old tab with getChildAt(mCurrentPosition).
     */
    public BottomBar addItem(@Nullable BottomMessageBarTab tabMessage,
                             @Nullable BottomPhoneBarTab phoneBarTab,
                             @Nullable BottomNormalBarTab tabNormal,
                             @Nullable BoottomMineBarTab tabMine,
                             @Nullable BottomImageBarTab imageBarTab) {

        if (tabMessage != null) {
            tabMessage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a click changes nothing, not even the selected state.
                    if (mListener == null) {
                        return;
                    }
                    int position = tabMessage.getTabPosition();
                    // When user tries to click the already selected tab.
                    if (mCurrentPosition == position) {
                        mListener.onTabReselected(position);
                    } else {
                        // set selected by tab position.
                        mListener.onTabSelected(position, mCurrentPosition);
                        tabMessage.setSelected(true);
                        // remove selected listener when we click
                        mListener.onTabUnselected(mCurrentPosition);
                        // remove selected status when we click;
                        mTabLayout.getChildAt(mCurrentPosition).setSelected(false);
                        // Updated last, so during onTabSelected and onTabUnselected both this
                        // field and getCurrentItemPosition still report the previous tab.
                        mCurrentPosition = position;
                    }
                }
            });

            // Setting the position before addView makes it equal the new child's index; position 0
            // also selects the tab right away.
            tabMessage.setTabPosition(mTabLayout.getChildCount());
            tabMessage.setLayoutParams(mTabParams);
            mTabLayout.addView(tabMessage);

        } else if (phoneBarTab != null) {
            phoneBarTab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null) {
                        return;
                    }
                    int position = phoneBarTab.getTabPosition();
                    // When user tries to click the already selected tab.
                    if (mCurrentPosition == position) {
                        mListener.onTabReselected(position);
                    } else {
                        // set selected by tab position.
                        mListener.onTabSelected(position, mCurrentPosition);
                        // The clicked view is the phone tab itself, so this selects the same view
                        // the other branches select by name.
                        view.setSelected(true);
                        // remove selected listener when we click
                        mListener.onTabUnselected(mCurrentPosition);
                        // remove selected status when we click;
                        mTabLayout.getChildAt(mCurrentPosition).setSelected(false);
                        mCurrentPosition = position;
                    }
                }
            });

            phoneBarTab.setTabPosition(mTabLayout.getChildCount());
            phoneBarTab.setLayoutParams(mTabParams);
            mTabLayout.addView(phoneBarTab);
        } else if (tabNormal != null) {
            tabNormal.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null) {
                        return;
                    }
                    int position = tabNormal.getTabPosition();
                    // When user tries to click the already selected tab.
                    if (mCurrentPosition == position) {
                        mListener.onTabReselected(position);
                    } else {
                        // set selected by tab position.
                        mListener.onTabSelected(position, mCurrentPosition);
                        tabNormal.setSelected(true);
                        // remove selected listener when we click
                        mListener.onTabUnselected(mCurrentPosition);
                        // remove selected status when we click;
                        mTabLayout.getChildAt(mCurrentPosition).setSelected(false);
                        mCurrentPosition = position;
                    }
                }
            });

            tabNormal.setTabPosition(mTabLayout.getChildCount());
            tabNormal.setLayoutParams(mTabParams);
            mTabLayout.addView(tabNormal);
        } else if (imageBarTab != null) {
            imageBarTab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null) {
                        return;
                    }
                    int position = imageBarTab.getTabPosition();
                    // When user tries to click the already selected tab.
                    if (mCurrentPosition == position) {
                        mListener.onTabReselected(position);
                    } else {
                        // The image tab only reports the click; the current selection stays.
                        mListener.onTabSelected(position, mCurrentPosition);
                        // No selection change or mCurrentPosition update follows, so the previous
                        // tab stays highlighted; e.g. with tab 1 current and the image tab at 2,
                        // every click sends onTabSelected(2, 1) and onTabUnselected(1), and
                        // onTabReselected fires only if the image tab sits at position 0.
                        mListener.onTabUnselected(mCurrentPosition);
                    }
                }
            });

            imageBarTab.setTabPosition(mTabLayout.getChildCount());
            imageBarTab.setLayoutParams(mTabParams);
            mTabLayout.addView(imageBarTab);

        } else {
            tabMine.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener == null) {
                        return;
                    }
                    int position = tabMine.getTabPosition();
                    // When user tries to click the already selected tab.
                    if (mCurrentPosition == position) {
                        mListener.onTabReselected(position);
                    } else {
                        // set selected by tab position.
                        mListener.onTabSelected(position, mCurrentPosition);
                        tabMine.setSelected(true);
                        // remove selected listener when we click
                        mListener.onTabUnselected(mCurrentPosition);
                        // remove selected status when we click;
                        mTabLayout.getChildAt(mCurrentPosition).setSelected(false);
                        mCurrentPosition = position;
                    }
                }
            });

            tabMine.setTabPosition(mTabLayout.getChildCount());
            tabMine.setLayoutParams(mTabParams);
            mTabLayout.addView(tabMine);
        }


        return this;
    }

    /**
     * Loops over the tabs inside mTabLayout. The height field is written without requesting
     * layout, so it applies on the next layout pass.
     */
    public void setChildHeight() {
        // mTabLayout was added in init with MATCH_PARENT height, so that value is what gets
        // copied; since the tabs added by addItem share mTabParams, each iteration writes the same
        // object.
        ViewGroup.LayoutParams containerParams = mTabLayout.getLayoutParams();
        if (containerParams != null) {
            int bottomChildHeight = containerParams.height;
            final int childCount = mTabLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View view = mTabLayout.getChildAt(index);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = bottomChildHeight;
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    // Selects the tab at the given position by simulating a click on it.
    public void setCurrentItem(final int position) {
        // Posting defers the click until the row's pending work has run, so this can follow
        // addItem directly. The click goes through the same handler as a tap, so the listener is
        // notified and nothing changes if none is set; position must be a valid child index when
        // the runnable runs, since getChildAt returns null otherwise.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                mTabLayout.getChildAt(position).performClick();
            }
        });
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The framework calls this only for views with an id and saving enabled, so the selected
        // index survives recreation only in that case.
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mCurrentPosition);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by onSaveInstanceState above, and tabs must already be added
        // since both flags are moved by child index; e.g. current 0 and saved 2 deselect child 0
        // and select child 2. The listener is not called for this change.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (mCurrentPosition != savedState.position) {
            mTabLayout.getChildAt(mCurrentPosition).setSelected(false);
            mTabLayout.getChildAt(savedState.position).setSelected(true);
        }
        mCurrentPosition = savedState.position;
    }

    /**
     * Hide the bottom bar.
     */
    public void hide() {
        hide(true);
    }

    /**
     * Show the bottom bar.
     */
    public void show() {
        show(true);
    }

    /**
     * Hide the bottom bar.
     *
     * @param isAnimation whether to animate the translation
     */
    public void hide(boolean isAnimation) {
        toggle(false, isAnimation, false);
    }

    /**
     * Show the bottom bar.
     *
     * @param isAnimation whether to animate the translation
     */
    public void show(boolean isAnimation) {
        toggle(true, isAnimation, false);
    }

    public boolean isVisible() {
        return mVisible;
    }

    private void toggle(final boolean visible,
                        final boolean isAnimation, boolean force) {
        // force lets the pre-draw retry through, because the first call has already set mVisible
        // to the requested value.
        if (mVisible != visible || force) {
            mVisible = visible;
            //Detect the height.
            int height = getHeight();
            // A zero height means no layout pass yet; the listener removes itself on the first
            // pre-draw and reruns toggle with force, which skips both checks. If the observer is
            // not alive, execution falls through and translates by 0.
            if (height == 0 && !force) {
                // Not measured yet: retry once before the next draw.
                ViewTreeObserver viewTreeObserver = getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    ViewTreeObserver currentViewTreeObserver = getViewTreeObserver();
                                    if (currentViewTreeObserver.isAlive()) {
                                        currentViewTreeObserver.removeOnPreDrawListener(this);
                                    }
                                    toggle(visible, isAnimation, true);
                                    // Returning true lets the current frame proceed to draw.
                                    return true;
                                }
                            }
                    );
                    return;
                }
            }
            // Hiding shifts the bar down by its full height, e.g. a 150 px bar gets translationY
            // 150; showing resets it to 0.
            int translation = visible ? 0 : height;

            // Translate the bottom navigation.
            if (isAnimation) {
                // Animate the translation.
                animate().setInterpolator(mInterpolator)
                        .setDuration(TRANSLATE_DURATION_MILLIS)
                        .translationY(translation);
            } else {
                // Translate the view right now.
                ViewCompat.setTranslationY(this, translation);
            }
        }
    }

    /**
     * Tab item listener.
     */
    public interface OnTabSelectedListener {
        /**
         * When you click the tab, callback this method.
         *
         * @param position The tab position.
         * @param prePosition The previously selected tab position.
         */
        void onTabSelected(int position, int prePosition);

        /**
         * When you click the tab.
         *
         * @param position The tab position.
         */
        void onTabUnselected(int position);

        /**
         * When you click the tab.
         *
         * @param position The tab position.
         */
        void onTabReselected(int position);
    }


    /**
     * The parcel holds the superclass state followed by one int, read back in that order by the
     * Parcel constructor; CREATOR is the static field Parcelable requires for unmarshalling.
     */
    static class SavedState extends BaseSavedState {
        private int position;


        public SavedState(Parcel source) {
            super(source);
            position = source.readInt();

        }

        public SavedState(Parcelable superState, int position) {
            super(superState);
            this.position = position;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
