package com.framework.core.vm;

/**
 * Base of the screen and item view models.
 */
public class BaseVM {
}
