package com.framework.core.vm.entity;

import android.databinding.BaseObservable;

public class ModelState extends BaseObservable {
}
