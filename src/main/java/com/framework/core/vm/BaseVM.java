package com.framework.core.vm;

public class BaseVM {
}
