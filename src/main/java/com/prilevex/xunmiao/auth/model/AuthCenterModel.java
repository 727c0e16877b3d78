/*
 * Network response model whose only content is a nested AuthListModel. That nested object carries
 * two item lists (basicsItems and eitherOrItems), their matching strings basicsAuth and
 * eitherOrAuth, and an int authTypeStatus; there is no logic linking them.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class AuthCenterModel extends BaseModel {

    private AuthListModel lsdAuthCenterConfigureList;

    public AuthListModel getLsdAuthCenterConfigureList() {
        return lsdAuthCenterConfigureList;
    }

    public void setLsdAuthCenterConfigureList(AuthListModel lsdAuthCenterConfigureList) {
        this.lsdAuthCenterConfigureList = lsdAuthCenterConfigureList;
    }

    /**
     * This is a non-static inner class, so creating one outside AuthCenterModel needs an enclosing
     * AuthCenterModel instance.
     */
    public class AuthListModel extends BaseModel {

        /**
         * These fields are public and also have accessors, so callers may read or write them
         * either way; both paths touch the same value.
         */
        public String basicsAuth;

        public String eitherOrAuth;

        public int authTypeStatus;

        /**
         * These lists are null when unset; nothing here defaults them to empty lists.
         */
        public List<AuthItemModel> basicsItems;

        public List<AuthItemModel> eitherOrItems;

        public String getBasicsAuth() {
            return basicsAuth;
        }

        public void setBasicsAuth(String basicsAuth) {
            this.basicsAuth = basicsAuth;
        }

        public List<AuthItemModel> getBasicsItems() {
            return basicsItems;
        }

        public void setBasicsItems(List<AuthItemModel> basicsItems) {
            this.basicsItems = basicsItems;
        }

        public String getEitherOrAuth() {
            return eitherOrAuth;
        }

        public void setEitherOrAuth(String eitherOrAuth) {
            this.eitherOrAuth = eitherOrAuth;
        }

        public List<AuthItemModel> getEitherOrItems() {
            return eitherOrItems;
        }

        public void setEitherOrItems(List<AuthItemModel> eitherOrItems) {
            this.eitherOrItems = eitherOrItems;
        }

        public int getAuthTypeStatus() {
            return authTypeStatus;
        }

        public void setAuthTypeStatus(int authTypeStatus) {
            this.authTypeStatus = authTypeStatus;
        }
    }
}
