/*
 * Base entity identified by a nullable Long _id; two entities are equal only when they have the
 * same runtime class and MiscUtils.isEqual accepts their ids.
 */
package com.framework.core.db;

import com.framework.core.utils.MiscUtils;

import java.io.Serializable;

/**
 * ID实体
 * 
 */

public class IdEntity implements Serializable {
    private static final long serialVersionUID = 21140610L;

    protected Long _id;

    public Long getId() {
        return _id;
    }

    public void setId(Long id) {
        this._id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IdEntity other = (IdEntity) obj;
        return MiscUtils.isEqual(_id, other._id);
    }

    @Override
    public int hashCode() {
        if (_id != null) {
            // With no id, Object's identity hash is used, so entities without an id hash per
            // instance.
            return 155 + _id.hashCode();
        }
        return super.hashCode();
    }

}
