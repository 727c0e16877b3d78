package com.framework.core.vm;

public interface ViewModel {
}
