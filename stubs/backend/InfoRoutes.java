// Stand-in routes for the message centre, articles (native and web), comments, authors, videos, the
// earthquake lookup and the function-guide videos, over the store's collections messages, articles,
// articleBodies, videos, comments, interactions, authors, authorFollows, reports, earthquakes and guidance.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.Auth;
import static backend.BackendServer.Req;
import static backend.BackendServer.all;
import static backend.BackendServer.content;
import static backend.BackendServer.db;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.pick;
import static backend.BackendServer.post;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class InfoRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private InfoRoutes() {
    }

    static void register() {
        BackendServer.seeds.add("seed-info.json");
        // the live rooms' routes come with these
        LiveRoutes.register();

        // ---- message centre (InformationModel, InfOneClickReadModel): type 0 = every type
        get("base/api/message/allMessages", Auth.REQUIRED, r -> {
            String memberId = str(r.member, "id");
            int type = r.i("type", 0);
            List<JsonObject> mine = where("messages", m -> memberId.equals(str(m, "memberId"))
                    && (type == 0 || num(m, "type") == type));
            mine.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
            int page = Math.max(r.i("page", 1), 1);
            int limit = Math.max(r.i("limit", 20), 1);
            JsonObject data = new JsonObject();
            data.addProperty("current", page);
            data.addProperty("pages", Math.max((mine.size() + limit - 1) / limit, 1));
            data.addProperty("total", mine.size());
            data.add("records", BackendServer.array(BackendServer.slice(mine, page, limit)));
            JsonArray unread = new JsonArray();
            for (int t = 0; t <= 5; t++) {
                final int ft = t;
                long n = where("messages", m -> memberId.equals(str(m, "memberId")) && num(m, "isRead") == 0
                        && (ft == 0 || num(m, "type") == ft)).size();
                JsonObject u = new JsonObject();
                u.addProperty("type", t);
                u.addProperty("num", n);
                unread.add(u);
            }
            data.add("noReadNum", unread);
            return ok("data", data);
        });
        post("base/api/message/oneClickRead", Auth.REQUIRED, r -> {
            String memberId = str(r.member, "id");
            for (JsonObject m : where("messages", m -> memberId.equals(str(m, "memberId")))) {
                m.addProperty("isRead", 1);
            }
            r.member.addProperty("unreadMsgNum", 0);
            return ok();
        });

        // ---- native article (InformationDetailService): the article, its loft, and the loft's other articles
        get("base/api/shed/getAdviceDetail", Auth.OPTIONAL, r -> {
            JsonObject article = find("articles", "id", r.s("adviceId"));
            if (article == null) {
                return fail(500, "文章不存在");
            }
            article.addProperty("readNum", String.valueOf(num(article, "readNum") + 1));
            JsonObject loft = find("lofts", "shedName", str(article, "shedName"));
            JsonObject author = find("authors", "shedName", str(article, "shedName"));
            JsonObject body = find("articleBodies", "id", str(article, "id"));
            JsonObject advice = pick(article, "id", "title", "shedName", "imgList", "isAudio", "articleType", "dataArticleId");
            advice.addProperty("readNum", num(article, "readNum"));
            advice.addProperty("likeNum", num(article, "likeNum"));
            advice.addProperty("commentNum", comments(str(article, "id"), null).size());
            advice.addProperty("content", body == null ? "<p>" + str(article, "title") + "</p>" : str(body, "content"));
            advice.addProperty("introduce", body == null ? str(article, "title") : str(body, "introduce"));
            advice.addProperty("createTime", body == null ? "2026-12-01 08:00:00" : str(body, "createTime"));
            advice.addProperty("isAllowReview", body == null ? "1" : str(body, "isAllowReview"));
            advice.addProperty("shedId", loft == null ? "" : str(loft, "shedId"));
            advice.addProperty("authorship", 1);
            advice.addProperty("authorId", author == null ? 0 : Long.parseLong(str(author, "authorId")));
            advice.addProperty("isLike", interacted(r.member, "like", str(article, "id")) ? 1 : 0);
            advice.addProperty("isAttention", interacted(r.member, "collect", str(article, "id")) ? 1 : 0);
            if (r.member != null) {
                record(r.member, "history", str(article, "id"));
            }
            JsonObject shed = new JsonObject();
            if (loft != null) {
                shed.addProperty("shedId", str(loft, "shedId"));
                shed.addProperty("shedName", str(loft, "shedName"));
                shed.addProperty("logo", str(loft, "logo"));
                shed.addProperty("tempPhotoUrl", str(loft, "logo"));
                shed.addProperty("tell", str(loft, "tell"));
                shed.addProperty("fans", str(loft, "numberOfFans"));
            }
            shed.addProperty("isAttention", author != null && follows(r.member, str(author, "authorId")) ? "1" : "0");
            shed.addProperty("isSystem", 0);
            shed.addProperty("authorship", 1);
            List<JsonObject> others = where("articles", a -> str(a, "shedName").equals(str(article, "shedName"))
                    && !str(a, "id").equals(str(article, "id")));
            JsonObject reply = ok();
            reply.add("shedDetail", shed);
            reply.add("ShedAdvice", advice);
            reply.add("page", content(others, r.i("page", 1), r.i("limit", 10)));
            return reply;
        });
        // report, collect and like of an article or a video (adviceId, flag "1" on / "0" off)
        post("base/api/shed/informAdvice", Auth.REQUIRED, r -> {
            JsonObject report = new JsonObject();
            report.addProperty("memberId", str(r.member, "id"));
            report.addProperty("adviceId", r.s("adviceId"));
            report.addProperty("type", r.s("type"));
            report.addProperty("time", now());
            db.getAsJsonArray("reports").add(report);
            return ok();
        });
        post("base/api/shed/attentionAdvice", Auth.REQUIRED, r -> toggle(r, "collect", null));
        post("base/api/shed/likeAdvice", Auth.REQUIRED, r -> toggle(r, "like", "likeNum"));
        post("base/webview/article/click", Auth.OPTIONAL, r -> {
            JsonObject article = find("articles", "id", r.s("id") != null ? r.s("id") : r.s("adviceId"));
            if (article == null) {
                return fail(500, "文章不存在");
            }
            article.addProperty("readNum", String.valueOf(num(article, "readNum") + 1));
            return ok("data", "ok");
        });
        // web article: the page to load
        get("base/api/webview/dataArticleLink/", Auth.OPTIONAL, r -> {
            JsonObject article = find("articles", "dataArticleId", r.s("pathId"));
            if (article == null) {
                return fail(500, "文章不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("dataArticleLink", BackendServer.baseUrl() + "h5/article?id=" + str(article, "id"));
            data.addProperty("title", str(article, "title"));
            return ok("data", data);
        });

        // ---- comments (CommentModel): top-level comments of an article or video, replies of a comment
        get("base/api/comment/commentList", Auth.OPTIONAL, r -> list(commentViews(comments(r.s("shedAdviceId"), null)), r));
        get("base/api/comment/commentReplyList", Auth.OPTIONAL, r -> {
            JsonObject parent = find("comments", "commentId", r.s("commentId"));
            if (parent == null) {
                return fail(500, "评论不存在");
            }
            return list(commentViews(comments(str(parent, "ref"), r.s("commentId"))), r);
        });
        post("base/api/comment/writeComment", Auth.REQUIRED, r -> {
            String text = r.s("content");
            if (text == null || text.trim().isEmpty()) {
                return fail(500, "评论内容不能为空");
            }
            String ref = r.s("shedAdviceId");
            if (find("articles", "id", ref) == null && find("videos", "id", ref) == null) {
                return fail(500, "文章不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("commentId", nextCommentId());
            c.addProperty("userId", str(r.member, "id"));
            c.addProperty("ref", ref);
            c.addProperty("content", text.trim());
            c.addProperty("createTime", now());
            if (r.s("parentId") != null) {
                c.addProperty("parentId", r.s("parentId"));
                JsonObject target = find("comments", "commentId", r.s("commentId"));
                JsonObject replyTo = find("members", "id", r.s("replyUserId"));
                c.addProperty("replyUserId", r.s("replyUserId"));
                c.addProperty("replyUserName", replyTo == null ? "" : str(replyTo, "nickName"));
                if (target != null && r.s("commentId") != null && !r.s("commentId").equals(r.s("parentId"))) {
                    c.addProperty("replyContent", str(target, "content"));
                }
            }
            db.getAsJsonArray("comments").add(c);
            JsonObject reply = ok();
            reply.addProperty("commentNum", String.valueOf(comments(ref, null).size()));
            return reply;
        });

        // ---- follow an author (AttentionModel): tab 1 follow, 2 unfollow
        post("base/api/index/focusOrClose", Auth.REQUIRED, r -> {
            String authorId = r.s("authorId");
            if (find("authors", "authorId", authorId) == null) {
                return fail(500, "作者不存在");
            }
            String memberId = str(r.member, "id");
            BackendServer.db.getAsJsonArray("authorFollows").remove(followOf(memberId, authorId));
            if (r.i("tab", 1) == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("memberId", memberId);
                f.addProperty("authorId", authorId);
                db.getAsJsonArray("authorFollows").add(f);
                return ok("data", "关注成功");
            }
            return ok("data", "取消关注成功");
        });

        // ---- author home page (AuthorInformationModel, AuthorArticleModel, AuthorVideoModel)
        get("base/api/content/authorInfo/", Auth.OPTIONAL, r -> {
            JsonObject author = find("authors", "authorId", r.s("pathId"));
            if (author == null) {
                return fail(500, "作者不存在");
            }
            String shedName = str(author, "shedName");
            JsonObject info = pick(author, "authorId", "username", "avatar", "authentication");
            info.addProperty("isAttention", follows(r.member, str(author, "authorId")) ? 1 : 0);
            info.addProperty("informationNum", where("articles", a -> shedName.equals(str(a, "shedName"))).size());
            info.addProperty("videoNum", where("videos", v -> shedName.equals(str(v, "shedName"))).size());
            info.addProperty("liveNum", where("lives", l -> shedName.equals(str(l, "shedName"))).size());
            info.addProperty("numOfFans", where("authorFollows", f -> str(author, "authorId").equals(str(f, "authorId"))).size());
            return ok("data", info);
        });
        get("base/api/content/information", Auth.OPTIONAL, r -> {
            JsonObject author = find("authors", "authorId", r.s("authorId"));
            if (author == null) {
                return fail(500, "作者不存在");
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject a : where("articles", a -> str(author, "shedName").equals(str(a, "shedName")))) {
                JsonObject v = pick(a, "id", "title", "shedName", "imgList", "isAudio", "articleType", "dataArticleId");
                v.addProperty("readNum", num(a, "readNum"));
                v.addProperty("likeNum", num(a, "likeNum"));
                v.addProperty("imgNum", num(a, "imgNum"));
                v.addProperty("commentNum", comments(str(a, "id"), null).size());
                views.add(v);
            }
            return ok("data", content(views, r.i("page", 1), r.i("limit", 10)));
        });
        get("base/api/content/video", Auth.OPTIONAL, r -> {
            JsonObject author = find("authors", "authorId", r.s("authorId"));
            if (author == null) {
                return fail(500, "作者不存在");
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject v : where("videos", v -> str(author, "shedName").equals(str(v, "shedName")))) {
                JsonObject o = pick(v, "id", "title", "coverUrl", "shedId", "shedName", "shedLogo", "readNum", "duration");
                o.addProperty("likeNum", String.valueOf(num(v, "likeNum")));
                o.addProperty("isLive", "0");
                views.add(o);
            }
            return ok("data", content(views, r.i("page", 1), r.i("limit", 10)));
        });

        // ---- video details (VideoDetailService): the video with the member's like, collect and follow state
        get("base/api/video/playVideo", Auth.OPTIONAL, r -> {
            JsonObject video = find("videos", "id", r.s("videoId"));
            if (video == null) {
                return fail(500, "视频不存在");
            }
            video.addProperty("readNum", String.valueOf(num(video, "readNum") + 1));
            JsonObject v = pick(video, "id", "title", "coverUrl", "videoUrl", "shedId", "shedName", "shedLogo", "readNum");
            v.addProperty("videoId", str(video, "id"));
            v.addProperty("content", str(video, "title"));
            v.addProperty("likeNum", String.valueOf(num(video, "likeNum")));
            v.addProperty("commentNum", String.valueOf(comments(str(video, "id"), null).size()));
            v.addProperty("isLike", interacted(r.member, "like", str(video, "id")) ? "1" : "0");
            v.addProperty("isAttention", interacted(r.member, "collect", str(video, "id")) ? "1" : "0");
            v.addProperty("isAllowReview", "1");
            v.addProperty("isVideo", "1");
            v.addProperty("authorship", 1);
            v.addProperty("createTime", now());
            if (r.member != null) {
                record(r.member, "history", str(video, "id"));
            }
            JsonObject author = find("authors", "shedName", str(video, "shedName"));
            JsonObject reply = ok();
            reply.addProperty("isAttentionShed", author != null && follows(r.member, str(author, "authorId")) ? "1" : "0");
            reply.addProperty("isSystem", 0);
            reply.add("video", v);
            return reply;
        });

        // ---- earthquake lookup (EarthquakeModel): areaType 1 the whole country, 2 a province, 3 a city
        get("base/api/index/getEarthquakeSorce", Auth.NONE, r -> {
            String date = r.s("date");
            String areaType = r.s("areaType") == null ? "1" : r.s("areaType");
            String code = r.s("areaCode");
            List<JsonObject> found = where("earthquakes", q -> (date == null || date.equals(str(q, "date")))
                    && ("1".equals(areaType)
                    || ("2".equals(areaType) && str(q, "pCode").equals(code))
                    || ("3".equals(areaType) && str(q, "cCode").equals(code))));
            JsonArray list = new JsonArray();
            for (JsonObject q : found) {
                JsonObject o = pick(q, "serNum", "epicenter", "lat", "lon", "numMag", "origTime", "depth", "pName", "cName", "adcode");
                JsonArray history = new JsonArray();
                for (JsonObject h : where("earthquakes", h -> str(h, "adcode").equals(str(q, "adcode"))
                        && !str(h, "serNum").equals(str(q, "serNum")))) {
                    history.add(pick(h, "numMag", "origTime"));
                }
                o.addProperty("earthquakes", String.valueOf(history.size() + 1));
                o.add("earthquakeSorceSonVo", history);
                list.add(o);
            }
            return ok("data", list);
        });

        // ---- function-guide videos (DemoService): every tutorial of the guidance entries
        get("base/api/index/functionGuidance/video", Auth.NONE, r -> {
            JsonArray videos = new JsonArray();
            JsonElement guidance = db.get("guidance");
            if (guidance != null && guidance.isJsonObject() && guidance.getAsJsonObject().has("videoTutorials")) {
                videos.addAll(guidance.getAsJsonObject().getAsJsonArray("videoTutorials"));
            } else if (guidance != null && guidance.isJsonArray()) {
                for (JsonElement g : guidance.getAsJsonArray()) {
                    if (g.isJsonObject() && g.getAsJsonObject().has("videoTutorials")) {
                        videos.addAll(g.getAsJsonObject().getAsJsonArray("videoTutorials"));
                    }
                }
            }
            return ok("data", videos);
        });
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Comments on an article or video: top level (parentId null) or the replies of one comment. */
    static List<JsonObject> comments(String ref, String parentId) {
        List<JsonObject> found = where("comments", c -> ref != null && ref.equals(str(c, "ref"))
                && (parentId == null ? !c.has("parentId") : parentId.equals(str(c, "parentId"))));
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return found;
    }

    /** Comments in the shape of CommentBean, with the writer's name and the number of replies. */
    static List<JsonObject> commentViews(List<JsonObject> comments) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : comments) {
            JsonObject writer = find("members", "id", str(c, "userId"));
            JsonObject v = new JsonObject();
            v.addProperty("commentId", str(c, "commentId"));
            v.addProperty("userId", str(c, "userId"));
            v.addProperty("username", writer == null ? "" : str(writer, "nickName"));
            v.addProperty("avatar", writer == null ? "" : str(writer, "avatar"));
            v.addProperty("content", str(c, "content"));
            v.addProperty("createTime", str(c, "createTime"));
            v.addProperty("showTime", str(c, "createTime"));
            v.addProperty("shedAdviceId", str(c, "ref"));
            v.addProperty("parentId", str(c, "parentId"));
            v.addProperty("replyUserId", str(c, "replyUserId"));
            v.addProperty("replyUserName", str(c, "replyUserName"));
            v.addProperty("replyContent", str(c, "replyContent"));
            v.addProperty("replyNum", String.valueOf(where("comments", x -> str(c, "commentId").equals(str(x, "parentId"))).size()));
            v.addProperty("status", "1");
            v.addProperty("delFlag", "0");
            views.add(v);
        }
        return views;
    }

    static JsonObject list(List<JsonObject> views, Req r) {
        return ok("list", content(views, r.i("page", 1), r.i("limit", 10)));
    }

    static int nextCommentId() {
        int max = 9000;
        for (JsonObject c : all("comments")) {
            try {
                max = Math.max(max, Integer.parseInt(str(c, "commentId")));
            } catch (NumberFormatException ignored) {
                // a comment id that is not a number does not take part in numbering
            }
        }
        return max + 1;
    }

    static boolean interacted(JsonObject member, String kind, String ref) {
        return member != null && !where("interactions", i -> str(member, "id").equals(str(i, "memberId"))
                && kind.equals(str(i, "kind")) && ref.equals(str(i, "ref"))).isEmpty();
    }

    /** Adds an interaction record (a history entry is moved to now). */
    static void record(JsonObject member, String kind, String ref) {
        JsonArray interactions = db.getAsJsonArray("interactions");
        for (JsonObject i : where("interactions", i -> str(member, "id").equals(str(i, "memberId"))
                && kind.equals(str(i, "kind")) && ref.equals(str(i, "ref")))) {
            interactions.remove(i);
        }
        JsonObject i = new JsonObject();
        i.addProperty("id", "h" + System.nanoTime());
        i.addProperty("memberId", str(member, "id"));
        i.addProperty("kind", kind);
        i.addProperty("ref", ref);
        i.addProperty("time", now());
        interactions.add(i);
    }

    /** Collect or like (flag "1") and their undoing (flag "0") of an article or a video. */
    static JsonObject toggle(Req r, String kind, String counter) {
        String ref = r.s("adviceId");
        JsonObject item = find("articles", "id", ref);
        if (item == null) {
            item = find("videos", "id", ref);
        }
        if (item == null) {
            return fail(500, "内容不存在");
        }
        boolean on = "1".equals(r.s("flag"));
        boolean was = interacted(r.member, kind, ref);
        if (on && !was) {
            record(r.member, kind, ref);
        } else if (!on && was) {
            JsonArray interactions = db.getAsJsonArray("interactions");
            for (JsonObject i : where("interactions", i -> str(r.member, "id").equals(str(i, "memberId"))
                    && kind.equals(str(i, "kind")) && ref.equals(str(i, "ref")))) {
                interactions.remove(i);
            }
        }
        if (counter != null && on != was) {
            item.addProperty(counter, String.valueOf(Math.max(num(item, counter) + (on ? 1 : -1), 0)));
        }
        return ok();
    }

    static boolean follows(JsonObject member, String authorId) {
        return member != null && followOf(str(member, "id"), authorId) != null;
    }

    static JsonObject followOf(String memberId, String authorId) {
        List<JsonObject> found = where("authorFollows", f -> memberId.equals(str(f, "memberId")) && authorId.equals(str(f, "authorId")));
        return found.isEmpty() ? null : found.get(0);
    }
}
