/*
 * Empty Serializable base shared by server models such as VersionInfo.
 */
package com.framework.core.network.entity;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
