package com.framework.core.vm;

import android.databinding.ObservableArrayList;

public class AlaObservableArrayList<T> extends ObservableArrayList<T> {
}
