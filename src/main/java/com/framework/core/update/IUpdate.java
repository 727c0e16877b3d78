/*
 * Declares one method through which an implementer supplies its UpdateParameter.
 */
package com.framework.core.update;

public interface IUpdate {
    UpdateParameter getUpdateParameter();
}
