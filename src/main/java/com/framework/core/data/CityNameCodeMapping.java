/*
 * Translates between Chinese city names and city codes using two lookup tables. Both tables are
 * loaded once, in the static initializer, from bundled text files of colon-separated lines.
 * getCityCode tries an exact name first, then the first name in file order that prefixes the
 * input, and otherwise returns the input itself. getCityName returns the code itself when it is
 * unknown.
 */
package com.framework.core.data;

import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 城市代码和中文得互相转化
 *
 */

public class CityNameCodeMapping {

	private final static Map<String, String> nameToCodeMap = new LinkedHashMap<String, String>();// 代码做key
	private final static Map<String, String> codeToNameMap = new LinkedHashMap<String, String>();// 名字做key
	

    static {
    	loadMappings();
    }
    
    /**
     * 根据城市中文名获取代码
     * @param cityName
     * @return
     */
    public static String getCityCode(String cityName) {
    	String cityCode = "";
    	if (MiscUtils.isBlank(cityName)) {
    		cityCode = ""; 
    	} else {
    		// Despite its name, codeToNameMap is keyed by name and filled from the name2code file.
    		cityCode = codeToNameMap.get(cityName);
			if (cityCode == null) {
				// try fuzzy match
				for (String aName : codeToNameMap.keySet()) {
					// Iteration follows file order, so when two names both prefix the input,
					// whichever was read first wins.
					if (cityName.startsWith(aName)) {
						cityCode = codeToNameMap.get(aName);
						break;
					}
				}
			}
			// An unmatched name is returned unchanged.
			if (cityCode == null && MiscUtils.isNotEmpty(cityName)) {
				cityCode = cityName;
			}
    	}
    	return cityCode;
    }
    
    /**
     * 根据代码获取城市中文名
     * @param cityCode
     * @return
     */
    public static String getCityName(String cityCode) {
    	String cityName = nameToCodeMap.get(cityCode);
    	return cityName != null ? cityName : cityCode;
    }


	private static void loadMappings() {
		try {
			// Blank lines and lines starting with # are skipped. A line without a colon throws,
			// which silently ends that file's load but keeps the entries already read.
			for (String record : DataUtils.readLines(null, "core/data/city.name2code.txt")) {
				if (MiscUtils.isBlank(record) || record.startsWith("#"))
					continue;
				String[] parts = record.split(":");
				codeToNameMap.put(parts[0], parts[1]);
			}
		} catch (Exception e) {
			// nothing todo
		}
		try {
			for (String record : DataUtils.readLines(null, "core/data/city.code2name.txt")) {
				if (MiscUtils.isBlank(record) || record.startsWith("#"))
					continue;
				String[] parts = record.split(":");
				nameToCodeMap.put(parts[0], parts[1]);
			}
		} catch (Exception e) {
			// nothing todo
		}
		
	}

}
