// Stand-in for the app's content server: the short-video player (detail, like, comments, share count, paging)
// and the user page (info, works, rank entries), from data/shortvideo.json and data/svplay.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.ContentServer.find;
import static server.ContentServer.where;

public class ShortVideoPlayApi {
    /** Places of a rank that count as being on it, for the user's rank counts and entries. */
    static final int RANK_SIZE = 10;

    static void register(ContentServer server) {
        List<JsonObject> videos = server.list("shortvideo", "videos");
        List<JsonObject> users = server.list("shortvideo", "users");
        JsonObject week = server.data("shortvideo", "ranks").getAsJsonObject().getAsJsonObject("week");
        JsonArray phrases = server.data("svplay", "phrases").getAsJsonArray();
        Set<String> likes = new HashSet<>();
        Map<String, List<JsonObject>> comments = new HashMap<>();
        // commentNumber comments per video, by the users in turn; posted ones go first
        for (JsonObject v : videos) {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < v.get("commentNumber").getAsInt(); i++)
                list.add(comment(users.get(i % users.size()), phrases.get(i % phrases.size()).getAsString()));
            comments.put(v.get("id").getAsString(), list);
        }

        server.on("shortvideo/play/detail", r -> {
            JsonObject v = find(videos, "id", r.param("videoId"));
            if (v == null) return ContentServer.fail(404, "视频不存在");
            JsonObject c = v.deepCopy();
            c.addProperty("isLike", likes.contains(r.param("videoId") + "/" + r.param("userName")) ? 1 : 0);
            return ContentServer.ok(c);
        });
        server.on("shortvideo/play/like", r -> {
            JsonObject v = find(videos, "id", r.param("videoId"));
            if (v == null) return ContentServer.fail(404, "视频不存在");
            if (!likes.add(r.param("videoId") + "/" + r.param("userName"))) return ContentServer.fail(400, "您已经赞过了");
            increment(v, "thumbsCount");
            return ContentServer.ok("点赞成功");
        });
        server.on("shortvideo/play/comments", r -> {
            List<JsonObject> list = comments.get(r.param("videoId"));
            return list == null ? ContentServer.fail(404, "视频不存在") : ContentServer.ok(list);
        });
        server.on("shortvideo/play/comment", r -> {
            JsonObject v = find(videos, "id", r.param("videoId"));
            if (v == null) return ContentServer.fail(404, "视频不存在");
            if (r.param("content").trim().isEmpty()) return ContentServer.fail(400, "评论内容不能为空");
            JsonObject u = find(users, "username", r.param("userName"));
            if (u == null) {
                u = new JsonObject();
                u.addProperty("nickName", r.param("userName"));
                u.addProperty("logo", "");
            }
            comments.get(r.param("videoId")).add(0, comment(u, r.param("content")));
            return ContentServer.ok(String.valueOf(increment(v, "commentNumber")));
        });
        server.on("shortvideo/play/share", r -> {
            JsonObject v = find(videos, "id", r.param("id"));
            return v == null ? ContentServer.fail(404, "视频不存在") : ContentServer.ok(String.valueOf(increment(v, "shareCount")));
        });
        // every type pages the activity's videos as the home grid does (the player sends no theme or user)
        server.on("shortvideo/play/list", r -> {
            List<JsonObject> page = ContentServer.page(where(videos, "activityId", r.param("actId")),
                    r.intParam("page", 1), ShortVideoHubApi.PAGE_SIZE);
            return page.isEmpty() ? ContentServer.fail(404, "没有更多了") : ContentServer.ok(page);
        });

        server.on("shortvideo/user/info", r -> {
            JsonObject u = find(users, "username", r.param("userName"));
            if (u == null) return ContentServer.fail(404, "用户不存在");
            List<JsonObject> works = where(videos, "username", r.param("userName"));
            int likeCount = 0;
            for (JsonObject v : works) likeCount += v.get("thumbsCount").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("nickName", u.get("nickName").getAsString());
            info.addProperty("logo", u.get("logo").getAsString());
            info.addProperty("worksCount", works.size());
            info.addProperty("likeCount", likeCount);
            info.addProperty("wRankingCount", onRank(videos, week, r.param("userName"), true).size());
            info.addProperty("mRankingCount", onRank(videos, week, r.param("userName"), false).size());
            return ContentServer.ok(info);
        });
        // type 4: the user's works; 5: the user's entries on the week and total ranks
        server.on("shortvideo/user/videos", r -> {
            if ("4".equals(r.param("type"))) return ContentServer.ok(where(videos, "username", r.param("userName")));
            List<JsonObject> list = onRank(videos, week, r.param("userName"), true);
            for (JsonObject v : onRank(videos, week, r.param("userName"), false)) if (!list.contains(v)) list.add(v);
            return ContentServer.ok(list);
        });
    }

    static JsonObject comment(JsonObject user, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("nickName", user.get("nickName").getAsString());
        c.addProperty("logo", user.get("logo").getAsString());
        c.addProperty("content", content);
        return c;
    }

    static int increment(JsonObject v, String key) {
        v.addProperty(key, v.get(key).getAsInt() + 1);
        return v.get(key).getAsInt();
    }

    /** The user's videos within the first RANK_SIZE places of their activity's week (or total) rank. */
    static List<JsonObject> onRank(List<JsonObject> videos, JsonObject week, String userName, boolean weekly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos) {
            if (!v.get("username").getAsString().equals(userName) || weekly && !week.has(v.get("id").getAsString())) continue;
            int ahead = 0;
            for (JsonObject o : where(videos, "activityId", v.get("activityId").getAsString()))
                if ((!weekly || week.has(o.get("id").getAsString())) && score(o, week, weekly) > score(v, week, weekly)) ahead++;
            if (ahead < RANK_SIZE) out.add(v);
        }
        return out;
    }

    static int score(JsonObject v, JsonObject week, boolean weekly) {
        return weekly ? week.get(v.get("id").getAsString()).getAsInt() : v.get("score").getAsInt();
    }
}
