// Stand-in for the app's content server: the short-video hub (activity state, paged videos, themes,
// week / total ranks, introduction) answered from data/shortvideo.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ContentServer.find;
import static server.ContentServer.where;

public class ShortVideoHubApi {
    static final int PAGE_SIZE = 10;

    static void register(ContentServer s) {
        List<JsonObject> acts = s.list("shortvideo", "activities");
        List<JsonObject> themes = s.list("shortvideo", "themes");
        List<JsonObject> videos = s.list("shortvideo", "videos");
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
                : ContentServer.ok(ContentServer.page(where(videos, "activityId", r.param("actId")), r.intParam("page", 1), PAGE_SIZE)));
        s.on("shortvideo/themes", r -> find(acts, "id", r.param("actId")) == null ? ContentServer.fail(404, "活动不存在")
                : ContentServer.ok(where(themes, "activityId", r.param("actId"))));
        // total: the activity's videos by score; week: those scored this week, by that week's score
        s.on("shortvideo/rank", r -> {
            if (find(acts, "id", r.param("actId")) == null) return ContentServer.fail(404, "活动不存在");
            List<JsonObject> rank = new ArrayList<>();
            for (JsonObject v : where(videos, "activityId", r.param("actId"))) {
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
}
