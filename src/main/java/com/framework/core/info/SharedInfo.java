/*
 * Singleton cache of shared objects keyed by class name, optionally with a group suffix, and
 * backed by SPUtil storage for ungrouped entries. get checks the in-memory map first and falls
 * back to SPUtil, put writes to both, and remove clears both under the same key.
 */
package com.framework.core.info;

import com.framework.core.utils.SPUtil;
import com.framework.core.utils.SoftMap;

public class SharedInfo {
	private SoftMap<String, Object> cache;
	
	private SharedInfo()
	{
		
	}
	
	 public static SharedInfo getInstance() {
	        return SharedInfoInstance.instance;
	    }

    public <T> T get(Class<T> cls) {
        return this.get(cls, null);

    }

    /**
     * On a cache miss, only an ungrouped key is loaded from SPUtil, since storage holds no group.
     * Null results are not cached.
     */
    public <T> T get(Class<T> cls, String group) {
        Object obj = null;
        if (cls != null) {
            String key = this.keyOf(cls, group);
            // getCache runs first so that the map exists before the direct reads of the cache
            // field below. A key that is present with a null value returns null without reloading.
            if (this.getCache().containsKey(key))
                obj = this.cache.get(key);
            else {
                obj = group == null ? SPUtil.getObject(cls,
                        null, null, true) : null;
                if (obj != null)
                    this.cache.put(key, obj);

            }

        }
        // Unchecked cast: whatever is cached under the key is returned as T.
        return (T) obj;
    }

    public void put(Class<?> cls, Object obj) {
        this.put(cls, obj, null);
    }

    public void put(Class<?> cls, Object obj, String group) {
        if (cls != null || obj != null) {
            String key = this.keyOf(cls, group);
            if (this.getCache().containsKey(key))
                this.getCache().remove(key);
            this.getCache().put(key, obj);
            // Persistence goes through SPUtil.putObject, which takes only the object and no key,
            // so only an ungrouped object is stored.
            if (group == null)
                SPUtil.putObject(obj, true);

        }
    }


    public void remove(Class<?> cls) {
        this.remove(cls, null);
    }


    public void remove(Class<?> cls, String group) {
        if (cls != null) {
            String key = this.keyOf(cls, group);
            this.getCache().remove(key);
            // SPUtil.remove receives the same key the cache uses, either the class name or the
            // class name plus an underscore and the group.
            SPUtil.remove(key);
        }
    }


    private String keyOf(Class<?> cls, String group) {
        // For example, class com.x.User with group a gives com.x.User_a; with no group the key is
        // com.x.User.
        return group != null ? cls.getName() + "_" + group : cls.getName();
    }

    /**
     * Creates the map on first use; every public method reaches the map through here before it
     * touches the cache field.
     */
    private SoftMap<String, Object> getCache() {
        if (this.cache == null) {
            this.cache = new SoftMap<String, Object>();
        }
        return cache;
    }

    private void setCache(SoftMap<String, Object> cache) {
        this.cache = cache;
    }

    private static class SharedInfoInstance {
        static SharedInfo instance = new SharedInfo();
    }
}
