/*
 * Wraps a list of uploaded image items; the getter returns the list as set, or null.
 */
package com.prilevex.xunmiao.bone.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/**
 *图片列表model
 */
public class UploadFileListModel extends BaseModel{

    private List<UploadFileModel> list;

    public List<UploadFileModel> getList() {
        return list;
    }

    public void setList(List<UploadFileModel> list) {
        this.list = list;
    }
}
