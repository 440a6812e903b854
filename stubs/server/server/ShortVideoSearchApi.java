// Stand-in for the app's content server: short-video search (hot tags, search) and theme detail with its videos.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ContentServer.find;
import static server.ContentServer.where;

public class ShortVideoSearchApi {
    static final int PAGE_SIZE = 3;

    static void register(ContentServer server) {
        List<JsonObject> acts = server.list("shortvideo", "activities");
        List<JsonObject> themes = server.list("shortvideo", "themes");
        List<JsonObject> videos = server.list("shortvideo", "videos");
        // the activity's themes, the one whose videos score highest in total first
        server.on("shortvideo/search/hot", r -> {
            if (find(acts, "id", r.param("actId")) == null) return ContentServer.fail(404, "活动不存在");
            List<JsonObject> tags = where(themes, "activityId", r.param("actId"));
            tags.sort(Comparator.comparingInt(t -> -score(where(videos, "tagId", t.get("id").getAsString()))));
            return ContentServer.ok(tags);
        });
        // tags whose name contains the keyword; for type "all" also works whose title contains it
        server.on("shortvideo/search", r -> {
            if (find(acts, "id", r.param("actId")) == null) return ContentServer.fail(404, "活动不存在");
            String k = r.param("keyword");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tags", containing(where(themes, "activityId", r.param("actId")), "name", k));
            m.put("works", "all".equals(r.param("type"))
                    ? containing(where(videos, "activityId", r.param("actId")), "title", k) : new ArrayList<>());
            return ContentServer.ok(m);
        });
        server.on("shortvideo/theme/detail", r -> {
            JsonObject t = find(themes, "id", r.param("id"));
            return t == null ? ContentServer.fail(404, "主题不存在") : ContentServer.ok(t);
        });
        server.on("shortvideo/theme/videos", r -> ContentServer.ok(
                ContentServer.page(where(videos, "tagId", r.param("id")), r.intParam("page", 1), PAGE_SIZE)));
    }

    static List<JsonObject> containing(List<JsonObject> list, String key, String part) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (o.get(key).getAsString().contains(part)) out.add(o);
        return out;
    }

    static int score(List<JsonObject> list) {
        int sum = 0;
        for (JsonObject o : list) sum += o.get("score").getAsInt();
        return sum;
    }
}
