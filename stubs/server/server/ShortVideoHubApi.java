// Stand-in for the app's content server: the short-video hub (activity state, paged videos, themes,
// week / total ranks, introduction) answered from data/shortvideo.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ContentServer.find;
import static server.ContentServer.where;

public class ShortVideoHubApi {
    static final int PAGE_SIZE = 10;

    static void register(ContentServer server) {
        List<JsonObject> acts = server.list("shortvideo", "activities");
        List<JsonObject> themes = server.list("shortvideo", "themes");
        List<JsonObject> videos = server.list("shortvideo", "videos");
        JsonObject week = server.data("shortvideo", "ranks").getAsJsonObject().getAsJsonObject("week");
        server.on("act/isJoin", r -> {
            JsonObject a = find(acts, "id", r.param("actId"));
            if (a == null) return ContentServer.fail(404, "活动不存在");
            // the state follows the activity's dates and today
            String today = LocalDate.now().toString();
            return ContentServer.ok(today.compareTo(a.get("startDate").getAsString()) < 0 ? "NOT_BEGIN"
                    : today.compareTo(a.get("endDate").getAsString()) > 0 ? "END" : "BEGINNING");
        });
        server.on("shortvideo/act/detail", r -> {
            JsonObject a = find(acts, "id", r.param("actId"));
            return a == null ? ContentServer.fail(404, "活动不存在") : ContentServer.ok(a);
        });
        server.on("shortvideo/list", r -> find(acts, "id", r.param("actId")) == null ? ContentServer.fail(404, "活动不存在")
                : ContentServer.ok(ContentServer.page(where(videos, "activityId", r.param("actId")), r.intParam("page", 1), PAGE_SIZE)));
        server.on("shortvideo/themes", r -> find(acts, "id", r.param("actId")) == null ? ContentServer.fail(404, "活动不存在")
                : ContentServer.ok(where(themes, "activityId", r.param("actId"))));
        // total: the activity's videos by score; week: those scored this week, by that week's score
        server.on("shortvideo/rank", r -> {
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
