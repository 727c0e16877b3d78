/*
 * Rotates a list of strings through TextViews made by makeView, fading between them. The view
 * itself is the Runnable: restart posts it when there are two or more texts, run advances the
 * index and posts itself again, and attach and detach start and stop that loop. The loop and the
 * click listener share index, so a click always reports the text on show at that moment.
 */
package com.framework.core.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its texts one at a time, moving to the next every SWITCH_INTERVAL ms while attached; a
 * click reports the index of the text on show.
 */
public class TextSwitcher extends android.widget.TextSwitcher implements ViewSwitcher.ViewFactory, Runnable {
    private static final long SWITCH_INTERVAL = 3000;
    /**
     * Never null, because setTexts swaps a null list for an empty one.
     */
    private List<String> texts = new ArrayList<>();
    private int index;
    private ISwitchItemListener listener;

    public TextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory has to exist before any text is set, so it is installed first.
        setFactory(this);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on an empty switcher are not reported.
                if (listener != null && !texts.isEmpty()) {
                    listener.onItemClick(index);
                }
            }
        });
    }

    /**
     * Keeps the given list itself, not a copy. It shows the first text without animation through
     * setCurrentText, then restarts the timer so the next switch comes a full interval later.
     */
    public static void setTexts(TextSwitcher view, ArrayList<String> texts) {
        view.texts = texts != null ? texts : new ArrayList<String>();
        view.index = 0;
        view.setCurrentText(view.texts.isEmpty() ? "" : view.texts.get(0));
        view.restart();
    }

    public static void setSwitchItemListener(TextSwitcher view, ISwitchItemListener listener) {
        view.listener = listener;
    }

    private void restart() {
        // Removing first leaves at most one pending run, so repeated calls do not speed up the
        // rotation.
        removeCallbacks(this);
        // With zero or one text nothing is posted, so run is never started from here on an empty
        // list.
        if (texts.size() > 1) {
            postDelayed(this, SWITCH_INTERVAL);
        }
    }

    @Override
    public void run() {
        // Wraps around: with three texts, index 2 moves back to 0.
        index = (index + 1) % texts.size();
        setText(texts.get(index));
        postDelayed(this, SWITCH_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while detached. onAttachedToWindow restarts it from the current index.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public interface ISwitchItemListener {
        void onItemClick(int position);
    }
}
