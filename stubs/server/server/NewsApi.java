// Stand-in for the app's content server: news article (detail, comments, posting, coins), good-life list,
// information sections and topic posts.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static server.ContentServer.find;
import static server.ContentServer.where;

public class NewsApi {
    static final int PAGE_SIZE = 10;

    static void register(ContentServer server) {
        List<JsonObject> news = server.list("news", "news");
        List<JsonObject> comments = server.list("news", "comments");
        List<JsonObject> channelNews = server.list("news", "channelNews");
        List<JsonObject> scoops = server.list("news", "scoops");
        Map<String, JsonObject> sections = server.data("news", "sections", new TypeToken<Map<String, JsonObject>>() {}.getType());
        Map<String, JsonElement> infoSections = server.data("news", "infoSections", new TypeToken<Map<String, JsonElement>>() {}.getType());

        server.on("news/click", r -> {
            JsonObject n = find(news, "id", r.param("newsId"));
            if (n != null) {
                JsonObject d = n.getAsJsonObject("newsDetail");
                d.addProperty("clickCount", d.get("clickCount").getAsInt() + 1);
            }
            return ContentServer.ok("");
        });
        // the article with its first page of comments
        server.on("news/detail", r -> {
            JsonObject n = find(news, "id", r.param("newsId"));
            if (n == null) return ContentServer.fail(404, "新闻不存在");
            JsonObject detail = n.deepCopy();
            detail.add("comments", ContentServer.GSON.toJsonTree(
                    ContentServer.page(where(comments, "newsId", r.param("newsId")), 1, PAGE_SIZE)));
            return ContentServer.ok(detail);
        });
        server.on("news/comments", r -> ContentServer.ok(ContentServer.page(
                where(comments, "newsId", r.param("newsId")), r.intParam("page", 1), r.intParam("size", PAGE_SIZE))));
        // commentRule 1: published at once (newest first); otherwise held for review and not listed
        server.on("news/comment/post", r -> {
            JsonObject n = find(news, "id", r.param("newsId"));
            if (n == null) return ContentServer.fail(404, "新闻不存在");
            if (n.get("commentRule").getAsInt() != 1) return ContentServer.ok("评论已提交，审核后显示");
            JsonObject c = new JsonObject();
            c.addProperty("newsId", Integer.parseInt(r.param("newsId")));
            c.addProperty("careateTime", "2024-01-01 12:00:00");
            c.addProperty("nickName", r.param("nickName"));
            c.addProperty("content", r.param("content"));
            c.addProperty("userAvatar", r.param("headIcon"));
            comments.add(0, c);
            return ContentServer.ok("评论成功");
        });
        server.on("news/coin", r -> r.param("username").isEmpty() ? ContentServer.fail(401, "请先登录") : ContentServer.ok(coin(10)));
        server.gateway("gainCoin", r -> ContentServer.ok(coin(5)));

        server.on("news/section", r -> sections.containsKey(r.param("channelId"))
                ? ContentServer.ok(sections.get(r.param("channelId"))) : ContentServer.fail(404, "栏目不存在"));
        server.on("news/list", r -> ContentServer.ok(
                after(where(channelNews, "channelId", r.param("channelId")), o -> o.get("ID").getAsString(), r.param("lastId"))));
        server.on("news/info/sections", r -> infoSections.containsKey(r.param("channelId"))
                ? ContentServer.ok(infoSections.get(r.param("channelId"))) : ContentServer.fail(404, "频道不存在"));
        server.on("scoop/topic/list", r -> ContentServer.ok(after(where(scoops, "topicId", r.param("topicId")),
                o -> o.getAsJsonObject("brokeNews").get("id").getAsString(), r.param("cursor"))));
    }

    static JsonObject coin(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", n);
        return o;
    }

    /** The page after the item whose id is id ("" or "0" = from the start). */
    static List<JsonObject> after(List<JsonObject> list, Function<JsonObject, String> idOf, String id) {
        int from = 0;
        for (int i = 0; i < list.size(); i++) if (idOf.apply(list.get(i)).equals(id)) from = i + 1;
        return ContentServer.page(list.subList(from, list.size()), 1, PAGE_SIZE);
    }
}
