/*
 * Observable placeholder state for a list: an empty flag plus the image, text and button to show.
 * Each setter stores its value and notifies a binding id from BR so that bound views re-read the
 * getters. The button's click is kept here and forwarded through onButtonClick.
 */
package com.framework.core.vm.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prilevex.xunmiao.BR;

/**
 * State of a list's placeholder (ModelView): whether the list is empty, and the image, text and
 * button shown then.
 */
public class ModelState extends BaseObservable {

    public interface ModelViewClick {
        void onClick(View view);
    }

    private boolean empty;
    private Drawable emptyImage;
    private String emptyText;
    private String buttonText;
    private ModelViewClick buttonClick;

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    /**
     * True while the list has rows.
     */
    public boolean isSuccess() {
        return !empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.noData);
    }

    @Bindable
    public Drawable getIconImg() {
        return emptyImage;
    }

    public void setEmptyImage(Drawable image) {
        this.emptyImage = image;
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public String getTitleTxt() {
        return emptyText;
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
        notifyPropertyChanged(BR.prompt);
    }

    @Bindable
    public String getButtonTxt() {
        return buttonText;
    }

    /**
     * The button is enabled only with both a text and a click.
     */
    @Bindable
    public boolean isButtonEnable() {
        return buttonText != null && buttonClick != null;
    }

    public void setEmptyButton(String text, ModelViewClick click) {
        this.buttonText = text;
        this.buttonClick = click;
        // Both ids are notified because this one call changes both the text and the enable state.
        notifyPropertyChanged(BR.btnText);
        notifyPropertyChanged(BR.btnShow);
    }

    public void onButtonClick(View view) {
        // With no click set, this does nothing.
        if (buttonClick != null) {
            buttonClick.onClick(view);
        }
    }
}
