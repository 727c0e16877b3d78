package com.framework.core.vm;

public abstract class BaseRecyclerViewVM<T> extends BaseVM {
}
