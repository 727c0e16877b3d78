package com.framework.core.vm;

/**
 * Marks a list item view model.
 */
public interface ViewModel {
}
