/*
 * Static binding adapters that attach listeners, text watchers, input rules and sizes to views.
 * The text watch, bank card grouping and load-more adapters must replace their own earlier
 * listener. They record it in LISTENERS, one entry per view shared by all three, and remove or
 * check it on the next bind. Click and seek adapters need no record, because setting a new
 * listener replaces the old one. Many set* methods just forward to a bind* method and behave the
 * same.
 */
package com.prilevex.xunmiao.bindingadapter.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import com.framework.core.config.PtrFrameListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters of the app's layouts: listeners, watchers and sizes.
 */
public class ViewBindingAdapter {

    /**
     * The listener set on each view, held weakly: the view itself keeps it, and a strong value
     * would keep the view and its screen alive through the listener.
     */
    private static final Map<View, WeakReference<Object>> LISTENERS = new WeakHashMap<>();

    /**
     * Removes the view's entry and returns its listener, or null when there was none or it has
     * been collected; afterwards the view has no entry until the caller adds one.
     */
    private static Object takeListener(View view) {
        WeakReference<Object> listener = LISTENERS.remove(view);
        return listener == null ? null : listener.get();
    }

    public interface BannerListener {
        void onBannerClick(int position);
    }

    public interface CheckWatch {
        void onChecked(CompoundButton view);
    }

    public interface SwitchWatch {
        void onChecked(Switch view);
    }

    public interface MobileWatcher {
    }

    public interface OnProgressChangeListener {
        void onProgressChanged2(SeekBar seekBar, int progress);

        void onStopTracking(SeekBar seekBar);
    }

    public interface OnWatchListener {
        void onTextChanged2(EditText view, String text);
    }

    public interface PullToRefreshListener {
        void onLoadMore();
    }

    public interface SetButtonOnClickListener {
        void onButtonClick(Button btn);
    }

    public interface SetViewOnClickListener {
        void onViewClick(View view);
    }

    /**
     * false uses GONE, so the view also gives up its layout space, unlike INVISIBLE.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the focused look of the view's background (its selected state).
     */
    public static void setFocusBackground(View view, boolean focused) {
        view.setSelected(focused);
    }

    /**
     * A null listener clears the focus listener; setFocusListener does exactly the same.
     */
    public static void bindEditFocusListener(EditText view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setFocusListener(EditText view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void bindTextWatch(final EditText view, final OnWatchListener listener) {
        // Taking the old watcher first keeps repeated binds from stacking watchers on one field; a
        // null listener therefore just removes the current one.
        TextWatcher old = (TextWatcher) takeListener(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        TextWatcher watcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit with the full text, not just the changed range.
                listener.onTextChanged2(view, s.toString());
            }
        };
        LISTENERS.put(view, new WeakReference<Object>(watcher));
        view.addTextChangedListener(watcher);
    }

    /**
     * Mobile numbers are digits only, at most 11.
     */
    public static void bindMobilePhoneWatcher(EditText view, MobileWatcher watcher) {
        // setFilters replaces any filters the field had, so after 11 characters a twelfth is
        // rejected.
        view.setInputType(InputType.TYPE_CLASS_PHONE);
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    public static void setMobileWatcher(EditText view, MobileWatcher watcher) {
        bindMobilePhoneWatcher(view, watcher);
    }

    /**
     * Groups the card number in blocks of four digits; maxLength counts the spaces.
     */
    public static void bindBankCardWatcher(final EditText view, int maxLength) {
        view.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only digits and the space are accepted, so pasted dashes or letters never reach the
        // watcher.
        view.setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
        // The length counts inserted spaces; for example, maxLength 23 holds 19 digits plus 4
        // spaces.
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Input rules are reset on every call, but an existing entry means a watcher is present,
        // so returning here avoids adding a second one.
        if (LISTENERS.containsKey(view)) {
            return;
        }
        TextWatcher watcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped and reinserted every four digits. Typing 9 after 1234 5678
                // gives digits 123456789 and the text 1234 5678 9; deleting back to 12345 gives
                // 1234 5.
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // replace triggers afterTextChanged again. That second pass finds the text already
                // grouped and stops here instead of looping.
                if (!grouped.toString().equals(s.toString())) {
                    s.replace(0, s.length(), grouped);
                }
            }
        };
        LISTENERS.put(view, new WeakReference<Object>(watcher));
        view.addTextChangedListener(watcher);
    }

    public static void bindCheckWatch(final CompoundButton view, final CheckWatch watch) {
        // A click listener rather than a checked-change listener, so only user clicks report and
        // setChecked from code never calls watch. The checked state has already flipped when
        // onChecked runs.
        view.setOnClickListener(watch == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watch.onChecked(view);
            }
        });
    }

    public static void setCheckWatch(CompoundButton view, CheckWatch watch) {
        bindCheckWatch(view, watch);
    }

    public static void bindSwitchWatch(final Switch view, final SwitchWatch watch) {
        // Same click-based scheme as bindCheckWatch; a null watch clears the click listener.
        view.setOnClickListener(watch == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watch.onChecked(view);
            }
        });
    }

    public static void bindSeekProgress(SeekBar view, final OnProgressChangeListener listener) {
        // Every progress change is forwarded, since fromUser is dropped. The start of tracking is
        // ignored.
        view.setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged2(seekBar, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTracking(seekBar);
            }
        });
    }

    public static void bindButtonOnClick(Button view, final SetButtonOnClickListener listener) {
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this listener is only ever set on the Button passed in.
                listener.onButtonClick((Button) v);
            }
        });
    }

    public static void bindViewOnClick(View view, final SetViewOnClickListener listener) {
        // A null listener clears any click listener the view had.
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewClick(v);
            }
        });
    }

    /**
     * Reports banner clicks one-based (the first image is 1), as the listeners expect.
     */
    public static void bindBannerListener(Banner banner, final BannerListener listener) {
        // A null listener removes the banner's click handling.
        banner.setOnBannerListener(listener == null ? null : new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                listener.onBannerClick(position + 1);
            }
        });
    }

    public static void setBannerListener(Banner banner, BannerListener listener) {
        bindBannerListener(banner, listener);
    }

    public static void setBannerHeight(Banner banner, float height) {
        setHeight(banner, height);
    }

    public static void setImageViewHeight(View view, float height) {
        setHeight(view, height);
    }

    public static void setRelativeLayoutHeight(View view, float height) {
        setHeight(view, height);
    }

    public static void applyWidthAndHorizontalPadding(View view, float width, float paddingLeft, float paddingRight) {
        // Width is set only when layout params exist and width is positive, truncated to whole
        // pixels (120.6 gives 120). Padding is always applied, keeping the current top and bottom.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && width > 0) {
            params.width = (int) width;
            view.setLayoutParams(params);
        }
        view.setPadding((int) paddingLeft, view.getPaddingTop(), (int) paddingRight, view.getPaddingBottom());
    }

    /**
     * Calls onLoadMore when the list is scrolled to within threshold rows of its end.
     */
    public static void bindPullToRefresh(RecyclerView view, final PullToRefreshListener listener, final int threshold, View footer) {
        // Uses the same map as the text adapters, so rebinding swaps out the old scroll listener
        // instead of adding a second one.
        RecyclerView.OnScrollListener old = (RecyclerView.OnScrollListener) takeListener(view);
        if (old != null) {
            view.removeOnScrollListener(old);
        }
        if (listener == null) {
            return;
        }
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // Only downward scrolls with a LinearLayoutManager or a subclass such as
                // GridLayoutManager count. With 20 items and threshold 2, onLoadMore fires once
                // the last visible position reaches 17. It fires again on every further scroll
                // step in that range, so the listener must ignore calls while it is already
                // loading.
                if (dy > 0 && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1 - threshold) {
                    listener.onLoadMore();
                }
            }
        };
        LISTENERS.put(view, new WeakReference<Object>(scrollListener));
        view.addOnScrollListener(scrollListener);
    }

    public static void setPullToRefreshListener(RecyclerView view, PullToRefreshListener listener, int threshold, View footer) {
        bindPullToRefresh(view, listener, threshold, footer);
    }

    /**
     * Lets the listener set up the frame, then runs its refresh on every pull.
     */
    public static void bindPtrFrame(PtrClassicFrameLayout frame, final PtrFrameListener listener) {
        // A null listener returns early, so any handler set before stays in place.
        if (listener == null) {
            return;
        }
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // onPrepareRefresh always runs before onRefresh on each pull.
                listener.onPrepareRefresh();
                listener.onRefresh(frame);
            }
        });
        // onInit runs after the handler is set, so the frame it receives is already wired for
        // pulling.
        listener.onInit(frame);
    }

    public static void setPtrFrameListener(PtrClassicFrameLayout frame, PtrFrameListener listener) {
        bindPtrFrame(frame, listener);
    }

    /**
     * Shared by the height adapters. Zero, negative or missing params leave the height as it is,
     * and the float is truncated, so 48.9 becomes 48 pixels.
     */
    private static void setHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && height > 0) {
            params.height = (int) height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Leaves the before and on-change callbacks empty, so the adapters above only implement
     * afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
