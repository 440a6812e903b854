// Stand-in for the app's content server: the short-video hub (activity state, paged videos, themes,
// week / total ranks, introduction) answered from data/shortvideo.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ShortVideoHubApi {
    static final int PAGE_SIZE = 10;

    static void register(ContentServer s) {
        List<JsonObject> acts = s.data("shortvideo", "activities", new TypeToken<List<JsonObject>>() {}.getType());
        List<JsonObject> themes = s.data("shortvideo", "themes", new TypeToken<List<JsonObject>>() {}.getType());
        List<JsonObject> videos = s.data("shortvideo", "videos", new TypeToken<List<JsonObject>>() {}.getType());
        JsonObject week = s.data("shortvideo", "ranks").getAsJsonObject().getAsJsonObject("week");
        s.on("act/isJoin", r -> {
            JsonObject a = find(acts, "id", r.param("actId"));
            if (a == null) return ContentServer.fail(404, "活动不存在");
            // the state follows the activity's dates and today
            String today = java.time.LocalDate.now().toString();
            return ContentServer.ok(today.compareTo(a.get("startDate").getAsString()) < 0 ? "NOT_BEGIN"
                    : today.compareTo(a.get("endDate").getAsString()) > 0 ? "END" : "BEGINNING");
        });
        s.on("shortvideo/act/detail", r -> {
            JsonObject a = find(acts, "id", r.param("actId"));
            return a == null ? ContentServer.fail(404, "活动不存在") : ContentServer.ok(a);
        });
        s.on("shortvideo/list", r -> find(acts, "id", r.param("actId")) == null ? ContentServer.fail(404, "活动不存在")
                : ContentServer.ok(ContentServer.page(of(videos, r.param("actId")), r.intParam("page", 1), PAGE_SIZE)));
        s.on("shortvideo/themes", r -> find(acts, "id", r.param("actId")) == null ? ContentServer.fail(404, "活动不存在")
                : ContentServer.ok(of(themes, r.param("actId"))));
        // total: the activity's videos by score; week: those scored this week, by that week's score
        s.on("shortvideo/rank", r -> {
            if (find(acts, "id", r.param("actId")) == null) return ContentServer.fail(404, "活动不存在");
            List<JsonObject> rank = new ArrayList<>();
            for (JsonObject v : of(videos, r.param("actId"))) {
                JsonElement w = week.get(v.get("id").getAsString());
                if ("total".equals(r.param("type"))) {
                    rank.add(v);
                } else if (w != null) {
                    JsonObject c = v.deepCopy();
                    c.add("score", w);
                    rank.add(c);
                }
            }
            rank.sort(Comparator.comparingInt(v -> -v.get("score").getAsInt()));
            return ContentServer.ok(rank);
        });
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (o.get(key).getAsString().equals(value)) return o;
        return null;
    }

    static List<JsonObject> of(List<JsonObject> list, String actId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (o.get("activityId").getAsString().equals(actId)) out.add(o);
        return out;
    }
}
