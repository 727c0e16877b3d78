package com.framework.core.update;

/**
 * What an update check is configured with.
 */
public class UpdateParameter {
}
