package com.framework.core.vm;

import android.databinding.ObservableArrayList;

/**
 * The observable list a list view model keeps its rows in.
 */
public class AlaObservableArrayList<T> extends ObservableArrayList<T> {
}
