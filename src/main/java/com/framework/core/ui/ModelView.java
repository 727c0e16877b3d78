/*
 * Inflates its data-binding layout into itself and hands each ModelState to the binding.
 */
package com.framework.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.framework.core.databinding.FwModelLayoutBinding;
import com.framework.core.vm.entity.ModelState;

/**
 * Placeholder a list shows instead of its rows: the image, text and button of a ModelState.
 */
public class ModelView extends FrameLayout {

    private final FwModelLayoutBinding binding;

    public ModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this frame's child.
        binding = FwModelLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setEmptyState(ModelState state) {
        binding.setModelState(state);
        // Applies the new state at once rather than on the next frame, so the placeholder never
        // shows the old state.
        binding.executePendingBindings();
    }
}
