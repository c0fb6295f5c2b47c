/*
 * The backend stand-in's routes for the login/account jobs and the My tab: the change of
 * password from the account settings, the interaction records (collect, like, history, comments),
 * the match cards, my grades, the pigeon archive, the app's version history and the WeChat login/bind
 * replies of the app's server. Seed data: backend/seed-account.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.Auth;
import static backend.BackendServer.Req;
import static backend.BackendServer.all;
import static backend.BackendServer.array;
import static backend.BackendServer.content;
import static backend.BackendServer.db;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.memberView;
import static backend.BackendServer.newToken;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.post;
import static backend.BackendServer.readSeed;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register() {
        BackendServer.seeds.add("seed-account.json");

        // ---- account security: change password (ChangePasswordService; identified by userId)
        post("base/api/personal/chgPwd", Auth.OPTIONAL, r -> {
            JsonObject m = r.member != null ? r.member : find("members", "id", r.s("userId"));
            if (m == null) {
                return fail(500, "用户不存在");
            }
            if (!String.valueOf(str(m, "password")).equals(r.s("originalPassword"))) {
                return fail(500, "原密码错误");
            }
            if (r.s("password") == null || r.s("password").length() < 6) {
                return fail(500, "密码不能少于6位");
            }
            if (!r.s("password").equals(r.s("rePassword"))) {
                return fail(500, "两次输入的密码不一致");
            }
            m.addProperty("password", r.s("password"));
            return ok();
        });

        // ---- interaction records (MyCollectionService, MyLikesService, MyHistoryService, MyCommentService)
        interactions("base/api/personal/adviceAttentionList", "base/api/personal/cancelAttentionAdvice", "collect");
        interactions("base/api/personal/adviceLikeList", "base/api/personal/cancelLikeAdvice", "like");
        interactions("base/api/personal/adviceHistoryList", "base/api/personal/cancelBrowsingHistory", "history");
        get("base/api/personal/myComment", Auth.REQUIRED, r -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : newestFirst(where("comments", c -> str(r.member, "id").equals(str(c, "userId"))), "createTime")) {
                views.add(commentView(c, r.member));
            }
            return ok("list", content(views, r.i("page", 1), r.i("limit", 10)));
        });
        post("base/api/personal/deleteComment", Auth.REQUIRED, r -> {
            Set<String> ids = ids(r);
            String memberId = str(r.member, "id");
            remove("comments", c -> memberId.equals(str(c, "userId"))
                    && ("0".equals(r.s("type")) || ids.contains(str(c, "commentId"))));
            return ok();
        });

        // ---- match cards (MatchCardService, MatchCardDetailsService) and my grades (M_M_MyGrades_Model)
        get("base/api/personal/entryCard", Auth.REQUIRED, r -> {
            List<JsonObject> cards = new ArrayList<>();
            for (String matchId : enteredMatches(r.member)) {
                JsonObject match = find("matches", "matchId", matchId);
                List<JsonObject> pigeons = entryPigeons(r.member, matchId);
                JsonObject card = new JsonObject();
                card.addProperty("shedName", shedName(match));
                card.addProperty("matchName", str(match, "matchName"));
                card.addProperty("shedId", str(match, "shedId"));
                card.addProperty("payCount", pigeons.stream().filter(p -> "是".equals(str(p, "status"))).count());
                card.addProperty("allCount", pigeons.size());
                card.addProperty("matchId", matchId);
                cards.add(card);
            }
            return ok("list", array(cards));
        });
        get("base/api/personal/electronicEntryCard", Auth.REQUIRED, r -> {
            JsonObject match = find("matches", "matchId", r.s("matchId"));
            List<JsonObject> pigeons = entryPigeons(r.member, r.s("matchId"));
            if (match == null || pigeons.isEmpty()) {
                return fail(500, "未找到参赛信息");
            }
            JsonObject loft = find("lofts", "shedId", str(match, "shedId"));
            JsonObject map = new JsonObject();
            map.addProperty("shedName", shedName(match));
            map.addProperty("memberArea", str(r.member, "area"));
            map.addProperty("matchName", str(match, "matchName"));
            map.addProperty("shedId", str(match, "shedId"));
            map.addProperty("logo", str(loft, "logo"));
            map.addProperty("memberName", str(r.member, "name"));
            map.addProperty("matchId", str(match, "matchId"));
            map.addProperty("memberMobile", str(r.member, "mobile"));
            map.addProperty("type", str(loft, "type"));
            JsonArray list = new JsonArray();
            for (JsonObject p : pigeons) {
                list.add(BackendServer.pick(p, "footNo", "featherName", "status"));
            }
            map.add("list", list);
            return ok("map", map);
        });
        get("base/api/personal/score", Auth.REQUIRED, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String matchId : enteredMatches(r.member)) {
                JsonObject match = find("matches", "matchId", matchId);
                JsonObject o = new JsonObject();
                o.addProperty("shedName", shedName(match));
                o.addProperty("matchName", str(match, "matchName"));
                o.addProperty("matchId", matchId);
                list.add(o);
            }
            return ok("list", array(list));
        });

        // ---- the version history under "about the app" (AboutAppHistoricVersionService)
        get("base/sys/appVersion/list", Auth.NONE, r -> {
            List<JsonObject> list = newestFirst(where("appVersionHistory", v ->
                    String.valueOf(r.i("isIos", 0)).equals(str(v, "isIos"))), "updateTime");
            return ok("page", page(list, r.i("page", 1), r.i("limit", 10)));
        });

        // ---- pigeon archive (pigeon.archives models): a pigeon by foot ring number, its registration,
        // its race record and its auction; following it
        get("base/api/personal/queryPigeonByFootNo", Auth.OPTIONAL, r -> {
            JsonObject p = BackendServer.find("archivePigeons", "footNo", r.s("footNo"));
            if (p == null || (r.s("shedId") != null && !r.s("shedId").equals(str(p, "shedId")))) {
                return fail(500, "未查询到该足环号的信鸽");
            }
            JsonObject loft = find("lofts", "shedId", str(p, "shedId"));
            JsonObject owner = find("members", "id", str(p, "memberId"));
            JsonObject info = BackendServer.pick(p, "pigeonId", "footNo", "shedId", "gender", "feather", "eye", "blood", "status");
            info.addProperty("shedName", str(loft, "shedName"));
            info.addProperty("logo", str(loft, "logo"));
            info.addProperty("memberName", str(owner, "name"));
            info.addProperty("isBind", r.member != null && str(r.member, "id").equals(str(p, "memberId")) ? "1" : "0");
            info.addProperty("isAttention", following(r.member, str(p, "pigeonId")) ? "1" : "0");
            return ok("pigeonInfo", info);
        });
        get("base/api/personal/baseInfo", Auth.OPTIONAL, r -> {
            JsonObject p = find("archivePigeons", "pigeonId", r.s("pigeonId"));
            if (p == null) {
                return fail(500, "信鸽不存在");
            }
            JsonObject info = BackendServer.pick(p, "registerTime", "matchName", "ullage", "avgSpeed");
            info.addProperty("beforePresent", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.parse(str(p, "registerTime")), java.time.LocalDate.now())));
            info.addProperty("isBind", r.member != null && str(r.member, "id").equals(str(p, "memberId")) ? "1" : "0");
            info.addProperty("isAttention", following(r.member, str(p, "pigeonId")) ? "1" : "0");
            return ok("baseInfo", info);
        });
        get("base/api/personal/matchInfo", Auth.OPTIONAL, r -> {
            JsonObject p = find("archivePigeons", "pigeonId", r.s("pigeonId"));
            if (p == null) {
                return fail(500, "信鸽不存在");
            }
            JsonObject info = BackendServer.pick(p, "avgSpeed", "breakOut", "stamina");
            JsonArray rounds = new JsonArray();
            JsonArray ranks = new JsonArray();
            JsonArray speeds = new JsonArray();
            JsonArray best = new JsonArray();
            int worst = 0;
            double fastest = 0;
            for (JsonElement e : p.getAsJsonArray("rounds")) {
                JsonObject round = e.getAsJsonObject();
                rounds.add(BackendServer.pick(round, "id", "startTime", "ullage"));
                ranks.add(str(round, "rank"));
                speeds.add(round.get("speed").getAsDouble());
                best.add(round.get("bestSpeed").getAsDouble());
                worst = Math.max(worst, Integer.parseInt(str(round, "rank")));
                fastest = Math.max(fastest, round.get("bestSpeed").getAsDouble());
            }
            info.add("roundList", rounds);
            info.add("myPigeonRankList", ranks);
            info.add("myPigeonSpeedList", speeds);
            info.add("bestPigeonSpeedList", best);
            // the axes: ranks from 1 to past the worst rank, speeds from past the fastest down to 0
            JsonArray rankAxis = new JsonArray();
            int rankTop = (worst / 10 + 1) * 10;
            for (int i = 0; i <= 4; i++) {
                rankAxis.add(Math.max(1, rankTop * i / 4));
            }
            JsonArray speedAxis = new JsonArray();
            int speedTop = ((int) fastest / 100 + 1) * 100;
            for (int i = 4; i >= 0; i--) {
                speedAxis.add(speedTop * i / 4);
            }
            info.add("rankList", rankAxis);
            info.add("speedList", speedAxis);
            return ok("matchInfo", info);
        });
        get("base/api/personal/patInfo", Auth.NONE, r -> {
            JsonObject p = find("archivePigeons", "pigeonId", r.s("pigeonId"));
            if (p == null || !p.has("auction")) {
                return fail(500, "暂无拍卖信息");
            }
            JsonObject data = new JsonObject();
            data.add("patInfo", p.getAsJsonObject("auction").deepCopy());
            return ok("data", data);
        });
        post("base/api/member/attentionPigeon", Auth.REQUIRED, r -> {
            String memberId = str(r.member, "id");
            for (String id : ids(r, "pigeonIds")) {
                remove("pigeonAttentions", a -> memberId.equals(str(a, "memberId")) && id.equals(str(a, "pigeonId")));
                if ("1".equals(r.s("flag"))) {
                    JsonObject a = new JsonObject();
                    a.addProperty("memberId", memberId);
                    a.addProperty("pigeonId", id);
                    db.getAsJsonArray("pigeonAttentions").add(a);
                }
            }
            return ok("data", "1".equals(r.s("flag")) ? "关注成功" : "取消关注成功");
        });

        // ---- WeChat: the app's server turns an authorisation code into the WeChat user
        // (LoginWechatGetOpenIdModel, a path parameter: one route per code the stand-in's WeChat hands out),
        // binds a WeChat to the member (BindWXModel) and tells how a phone number stands (LoginWechatCheckMobileModel)
        JsonObject seed = JsonParser.parseString(readSeed("seed-account.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("wechatUsers")) {
            String code = str(e.getAsJsonObject(), "code");
            get("base/api/member/getOpenid/" + code, Auth.NONE, r -> openIdReply(code));
        }
        post("base/api/member/bindWeChat", Auth.REQUIRED, r -> {
            JsonObject wx = find("wechatUsers", "code", r.s("code"));
            if (wx == null) {
                return fail(500, "微信授权失败");
            }
            JsonObject bound = find("members", "openid", str(wx, "openid"));
            JsonObject data = new JsonObject();
            data.addProperty("nickName", str(r.member, "nickName"));
            data.addProperty("avatar", str(r.member, "avatar"));
            if (bound != null && bound != r.member) {
                data.addProperty("bindFlag", 1);
                JsonObject o = ok("data", data);
                o.addProperty("msg", "该微信已绑定其他账号");
                return o;
            }
            r.member.addProperty("openid", str(wx, "openid"));
            r.member.addProperty("unionId", str(wx, "openid"));
            r.member.addProperty("weixinNickName", str(wx, "weixinNickName"));
            data.addProperty("area", str(r.member, "area"));
            data.addProperty("weixinNickName", str(wx, "weixinNickName"));
            data.addProperty("openId", str(wx, "openid"));
            data.addProperty("unionId", str(wx, "openid"));
            data.addProperty("bindFlag", 0);
            JsonObject o = ok("data", data);
            o.addProperty("msg", "绑定成功");
            return o;
        });
        JsonObject base = JsonParser.parseString(readSeed("seed.json")).getAsJsonObject();
        for (JsonObject source : new JsonObject[]{base, seed}) {
            for (JsonElement e : source.getAsJsonArray("members")) {
                String mobile = str(e.getAsJsonObject(), "mobile");
                get("base/api/member/checkMobile/" + mobile, Auth.NONE, r -> {
                    JsonObject m = find("members", "mobile", mobile);
                    JsonObject o = ok();
                    // "1": the number is already bound to a WeChat; "2": registered, may be merged; "0": new
                    o.addProperty("flag", m == null ? "0" : (str(m, "openid") == null || str(m, "openid").isEmpty() ? "2" : "1"));
                    return o;
                });
            }
        }
    }

    private static void interactions(String listPath, String cancelPath, String kind) {
        get(listPath, Auth.REQUIRED, r -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject i : newestFirst(mine(r.member, kind), "time")) {
                JsonObject view = adviceView(str(i, "ref"));
                if (view != null) {
                    view.addProperty("createTime", str(i, "time"));
                    views.add(view);
                }
            }
            return ok("page", content(views, r.i("page", 1), r.i("limit", 10)));
        });
        post(cancelPath, Auth.REQUIRED, r -> {
            Set<String> ids = ids(r);
            if (!"0".equals(r.s("type")) && ids.isEmpty()) {
                return fail(500, "请选择要删除的记录");
            }
            String memberId = str(r.member, "id");
            remove("interactions", i -> memberId.equals(str(i, "memberId")) && kind.equals(str(i, "kind"))
                    && ("0".equals(r.s("type")) || ids.contains(str(i, "ref"))));
            return ok();
        });
    }

    private static boolean following(JsonObject member, String pigeonId) {
        return member != null && !where("pigeonAttentions", a -> str(member, "id").equals(str(a, "memberId"))
                && pigeonId.equals(str(a, "pigeonId"))).isEmpty();
    }

    private static List<JsonObject> mine(JsonObject member, String kind) {
        return where("interactions", i -> str(member, "id").equals(str(i, "memberId")) && kind.equals(str(i, "kind")));
    }

    /** An article or a video in the shape of MyInteractionBean's ContentBean. */
    private static JsonObject adviceView(String ref) {
        JsonObject article = find("articles", "id", ref);
        if (article != null) {
            JsonObject o = BackendServer.pick(article, "id", "title", "shedName", "readNum", "likeNum", "imgNum",
                    "articleType", "dataArticleId");
            JsonArray imgs = article.has("imgList") ? article.getAsJsonArray("imgList") : new JsonArray();
            o.add("imgUrlList", imgs.deepCopy());
            o.add("imgList", imgs.deepCopy());
            if (imgs.size() > 0) {
                o.addProperty("coverUrl", imgs.get(0).getAsString());
            }
            o.addProperty("isVideo", 0);
            return o;
        }
        JsonObject video = find("videos", "id", ref);
        if (video != null) {
            JsonObject o = BackendServer.pick(video, "id", "title", "coverUrl", "videoUrl", "shedId", "shedName",
                    "shedLogo", "readNum");
            JsonArray imgs = new JsonArray();
            imgs.add(str(video, "coverUrl"));
            o.add("imgUrlList", imgs);
            o.addProperty("videoId", str(video, "id"));
            o.addProperty("isVideo", 1);
            return o;
        }
        return null;
    }

    /** A comment in the shape of MyCommentBean's ContentBean. */
    private static JsonObject commentView(JsonObject c, JsonObject member) {
        JsonObject o = new JsonObject();
        o.add("commentId", c.get("commentId"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("createTime", str(c, "createTime"));
        o.addProperty("showTime", str(c, "createTime"));
        o.addProperty("username", str(member, "nickName"));
        o.addProperty("avatar", str(member, "avatar"));
        o.addProperty("userId", Integer.parseInt(str(member, "id")));
        o.addProperty("status", 1);
        o.addProperty("delFlag", 0);
        o.addProperty("replyNum", 0);
        JsonObject advice = adviceView(str(c, "ref"));
        if (advice != null) {
            for (String f : new String[]{"title", "coverUrl", "isVideo", "articleType", "dataArticleId", "imgUrlList"}) {
                if (advice.has(f)) {
                    o.add(f, advice.get(f));
                }
            }
        }
        return o;
    }

    private static JsonObject openIdReply(String code) {
        JsonObject wx = find("wechatUsers", "code", code);
        JsonObject data = new JsonObject();
        JsonObject map = new JsonObject();
        map.addProperty("openid", str(wx, "openid"));
        map.addProperty("access_token", str(wx, "access_token"));
        data.add("map", map);
        JsonObject m = find("members", "openid", str(wx, "openid"));
        if (m == null) {
            data.addProperty("flag", "0");
        } else {
            data.addProperty("flag", "1");
            JsonObject member = memberView(m);
            member.addProperty("token", str(newToken(m), "token"));
            data.add("member", member);
        }
        return ok("data", data);
    }

    private static Set<String> ids(Req r) {
        return ids(r, "ids");
    }

    private static Set<String> ids(Req r, String field) {
        Set<String> ids = new LinkedHashSet<>();
        if (r.body.has(field) && r.body.get(field).isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray(field)) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    private static void remove(String collection, java.util.function.Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        for (JsonObject o : all(collection)) {
            if (!test.test(o)) {
                kept.add(o);
            }
        }
        db.add(collection, kept);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String field) {
        List<JsonObject> list = new ArrayList<>(items);
        list.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, field))).reversed());
        return list;
    }

    private static Set<String> enteredMatches(JsonObject member) {
        Set<String> matches = new LinkedHashSet<>();
        for (JsonObject p : where("entryPigeons", p -> str(member, "id").equals(str(p, "memberId")))) {
            matches.add(str(p, "matchId"));
        }
        return matches;
    }

    private static List<JsonObject> entryPigeons(JsonObject member, String matchId) {
        return where("entryPigeons", p -> str(member, "id").equals(str(p, "memberId")) && str(p, "matchId").equals(matchId));
    }

    private static String shedName(JsonObject match) {
        JsonObject loft = find("lofts", "shedId", str(match, "shedId"));
        return str(loft, "shedName");
    }
}
