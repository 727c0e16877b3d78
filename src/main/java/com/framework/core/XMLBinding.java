/*
 * Static binding adapters for generated binding code, covering visibility, enabled state, text,
 * RecyclerView layout, Glide image loading and input watchers. Many methods are alternate names
 * that forward to a single implementation, so the behavior lives in setVisible, bindRecyclerView,
 * loadImage and bindFormatWatcher, and changing one of those changes every alias. The only shared
 * state is FORMAT_WATCHERS, which remembers the watcher this class attached to each EditText so
 * that a rebind can remove it before adding another.
 */
package com.framework.core;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.framework.core.ui.AgreementView;
import com.framework.core.utils.EditTextFormat;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters the layouts call from executeBindings.
 */
public class XMLBinding {

    /**
     * The watcher set on each input, held weakly: the view itself keeps it, and a strong value
     * would keep the view and its screen alive through the watcher.
     */
    private static final Map<View, WeakReference<TextWatcher>> FORMAT_WATCHERS = new WeakHashMap<>();

    /**
     * false means GONE, not INVISIBLE, so the view also gives up its layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the aliases below, up to bindAppBar, forward to setVisible, some with the flag
     * inverted.
     */
    public static void setVis(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Takes a raw View constant such as View.INVISIBLE, unlike the boolean overload.
     */
    public static void bindVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setViewVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setLayoutFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Inverted: gone set to true hides the view.
     */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /**
     * The view is visible while empty is true.
     */
    public static void bindModelView(View view, boolean empty) {
        setVisible(view, empty);
    }

    /**
     * Inverted: the view shows only while success is false.
     */
    public static void bindModelViewSuccess(View view, boolean success) {
        setVisible(view, !success);
    }

    public static void setLoading(View view, boolean loading) {
        setVisible(view, loading);
    }

    public static void bindAppBar(View appBar, boolean expanded) {
        setVisible(appBar, expanded);
    }

    /**
     * Shows the view sliding in from its top edge, or hides it.
     */
    public static void animateTopIn(View view, boolean show) {
        // Animates only on a change from not visible, so rebinding with show true on a view
        // already shown does nothing; show false hides without animation.
        if (show && view.getVisibility() != View.VISIBLE) {
            // Y goes from -1 to 0 of the view's own height, so the view starts one full height
            // above its place and slides down over 300 ms.
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(300);
            // Made visible before the animation starts, because a GONE view is not drawn.
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        } else if (!show) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void applyFlag(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Enables or disables the view and everything inside it.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        // Recurses depth first into every descendant, because setEnabled on a ViewGroup does not
        // change its children.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    public static void setAgreementState(AgreementView view, boolean selected) {
        view.setSelect(selected);
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * Shows an 11-digit phone number with its middle four digits masked.
     */
    public static void bindTextViewWithPhone(TextView view, String phone) {
        // Only exactly 11 characters are masked, e.g. 12345678901 becomes 123****8901; null and
        // other lengths are shown unchanged.
        if (phone != null && phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        view.setText(phone);
    }

    /**
     * Sets up the list: a vertical list for spanCount 1 or less, else a grid of spanCount columns.
     */
    public static void bindRecyclerView(RecyclerView view, int spanCount) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        // The manager is replaced only when there is no grid or its span count differs, e.g.
        // switching from 2 to 3 columns; rebinding the same count keeps the current manager.
        if (spanCount > 1) {
            if (!(manager instanceof GridLayoutManager) || ((GridLayoutManager) manager).getSpanCount() != spanCount) {
                view.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
            }
        } else if (manager == null || manager instanceof GridLayoutManager) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }

    /**
     * setLayoutManager, setListMode and setListStyle all forward to bindRecyclerView unchanged.
     */
    public static void setLayoutManager(RecyclerView view, int spanCount) {
        bindRecyclerView(view, spanCount);
    }

    public static void setListMode(RecyclerView view, int spanCount) {
        bindRecyclerView(view, spanCount);
    }

    public static void setListStyle(RecyclerView view, int spanCount) {
        bindRecyclerView(view, spanCount);
    }

    public static void setPadding(RecyclerView view, int padding) {
        // The same padding goes on all four sides, and turning off clip-to-padding lets items
        // scroll through the padded area.
        view.setClipToPadding(false);
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setEmptyView(RecyclerView view, int empty) {
        // The list is visible only when empty is 0; any other value hides it.
        setVisible(view, empty == 0);
    }

    public static void scrollToPosition(RecyclerView view, int position) {
        // Negative positions are skipped.
        if (position >= 0) {
            view.scrollToPosition(position);
        }
    }

    /**
     * Loads the image at url (web address or file path) with Glide; placeholder also stands for a
     * missing or failed image. width and height above 0 fix the decoded size.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean crossFade, Animation animation, int width, int height) {
        // For a null or empty url, any pending Glide request on the view is cleared before the
        // placeholder is set, so an earlier load cannot overwrite it later.
        if (TextUtils.isEmpty(url)) {
            Glide.clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder);
        if (crossFade) {
            request = request.crossFade();
        }
        if (animation != null) {
            request = request.animate(animation);
        }
        // Both sizes must be above 0; if only one is, neither is applied and Glide sizes the image
        // to the view.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(view);
    }

    /**
     * showImage and setImg forward to loadImage with the same arguments.
     */
    public static void showImage(ImageView view, String url, Drawable placeholder, boolean crossFade, Animation animation, int width, int height) {
        loadImage(view, url, placeholder, crossFade, animation, width, height);
    }

    public static void setImg(ImageView view, String url, Drawable placeholder, boolean crossFade, Animation animation, int width, int height) {
        loadImage(view, url, placeholder, crossFade, animation, width, height);
    }

    public static void loadImageWithUrlAndErrorResShrinkable(ImageView view, String url, Drawable error, boolean crossFade, Animation animation, int width, int height) {
        // FIT_CENTER is set before loading, so the whole image scales to fit inside the view.
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadImage(view, url, error, crossFade, animation, width, height);
    }

    /**
     * Puts the input into the group the view model checks and tells the watcher of every change.
     */
    public static void bindFormatWatcher(EditText view, final EditTextFormat.EditTextFormatWatcher watcher, LinkedList<EditText> group) {
        // The same EditText is added to the group only once, however often it is rebound.
        if (group != null && !group.contains(view)) {
            group.add(view);
        }
        // Removing the watcher from the last bind first keeps rebinds from stacking watchers,
        // which would fire the callbacks several times per edit.
        WeakReference<TextWatcher> oldRef = FORMAT_WATCHERS.remove(view);
        TextWatcher old = oldRef == null ? null : oldRef.get();
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        // A null watcher leaves the view in the group with no watcher from this class attached.
        if (watcher == null) {
            return;
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                watcher.onTextChanged(text);
                watcher.onTextChange(text);
                watcher.afterTextChanged(text);
                watcher.onFormatted(text);
            }
        };
        FORMAT_WATCHERS.put(view, new WeakReference<>(textWatcher));
        view.addTextChangedListener(textWatcher);
    }

    public static void bindEditText(EditText view, EditTextFormat.EditTextFormatWatcher watcher, LinkedList<EditText> group) {
        bindFormatWatcher(view, watcher, group);
    }

    public static void setFormatWatcher(EditText view, EditTextFormat.EditTextFormatWatcher watcher, LinkedList<EditText> group) {
        bindFormatWatcher(view, watcher, group);
    }

    public static void setTextFormatWatcher(EditText view, EditTextFormat.EditTextFormatWatcher watcher, LinkedList<EditText> group) {
        bindFormatWatcher(view, watcher, group);
    }

    public static void setIme(EditText view, EditTextFormat.EditTextFormatWatcher watcher, LinkedList<EditText> group) {
        bindFormatWatcher(view, watcher, group);
    }
}
