// Stand-in for the backend's system endpoints (launch image and review switch), from seed.json's launch settings.
package backend;

import com.alibaba.fastjson.JSONObject;

final class SystemEndpoints {

    static void register(final Backend b) {
        // check 1 (app-store review: no guide, no ad) for the channels under review
        b.on("system/appLaunchImage", false, r -> {
            JSONObject launch = b.seed.getJSONObject("launch");
            JSONObject data = new JSONObject();
            data.put("imageUrl", b.baseUrl() + launch.getString("image"));
            data.put("advertiseUrl", b.baseUrl() + launch.getString("advertiseUrl"));
            data.put("check", launch.getJSONArray("reviewChannels").contains(r.body.getString("channelName")) ? 1 : 0);
            data.put("updateTime", launch.getString("updateTime"));
            data.put("zhifubaoAccount", launch.getString("zhifubaoAccount"));
            return data;
        });
    }
}
