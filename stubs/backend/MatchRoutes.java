/*
 * Registers the match-side routes of a mock backend, adding seed-match.json to the seeds and
 * registering the search routes along with them. Each handler reads the shared JSON store, joins
 * records by matchId and shedId into flat response objects, and where asked, pages them. Most of
 * the data is filtered to the requesting member's id. The matching and pigeonCrossing routes
 * append records to matchLinks and crossings, each with an id one above the largest existing one,
 * while unlinkMatch removes links. Links created by matching are what the my-matches, manage,
 * announcement and video routes later read back.
 */
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the match side: my matches (joined and followed, with their announcements and
 * videos), managing and unlinking them, match pairing by owner name, all matches and my events,
 * and turning in pigeons with its records. Seed: seed-match.json. The score/search side is in
 * SearchRoutes.
 */
final class MatchRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MatchRoutes() {
    }

    static void register() {
        seeds.add("seed-match.json");
        SearchRoutes.register();

        // ---- my matches (MyMatchModel): tab 1 joined, tab 2 followed; "year" is the date filter
        // (0 all, 1 this year, 2 earlier years)
        get("app/api/match/matchModule", Auth.REQUIRED, r -> {
            int tab = r.i("tab", 1);
            int filter = r.i("year", 0);
            int thisYear = LocalDate.now().getYear();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject link : links(r, tab)) {
                JsonObject info = find("matchInfo", "matchId", str(link, "matchId"));
                int year = info == null ? thisYear : num(info, "year");
                if ((filter == 1 && year != thisYear) || (filter == 2 && year >= thisYear)) {
                    continue;
                }
                list.add(myMatch(link, info));
            }
            return ok("data", array(list));
        });
        get("app/api/match/manageMatch", Auth.REQUIRED, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject link : links(r, r.i("tab", 1))) {
                JsonObject match = find("matches", "matchId", str(link, "matchId"));
                JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
                JsonObject o = pick(link, "id", "participantName");
                o.addProperty("name", str(match, "matchName"));
                o.addProperty("organizer", str(shed, "shedName"));
                list.add(o);
            }
            return ok("data", array(list));
        });
        post("app/api/match/unlinkMatch", Auth.REQUIRED, r -> {
            int tab = r.i("tab", 1);
            List<String> ids = new ArrayList<>();
            if (r.body.has("ids") && r.body.get("ids").isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray("ids")) {
                    ids.add(e.getAsString());
                }
            }
            if (ids.isEmpty()) {
                return fail(500, "请选择要取消的赛事");
            }
            JsonArray store = db.getAsJsonArray("matchLinks");
            for (JsonObject link : links(r, tab)) {
                if (ids.contains(str(link, "id"))) {
                    store.remove(link);
                }
            }
            return ok();
        });
        get("index/matchAnnouncements", Auth.REQUIRED, r -> {
            List<String> matchIds = linkedMatchIds(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : where("matchAnnouncements", a -> matchIds.contains(str(a, "matchId")))) {
                list.add(pick(a, "id", "title", "imageUrl", "readNum", "releaseTime", "shedName", "dynamicSign", "articleType", "dataArticleId"));
            }
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "releaseTime")).reversed());
            return ok("data", content(list, r.i("page", 1), r.i("limit", 30)));
        });
        get("index/matchVideo", Auth.REQUIRED, r -> {
            List<String> shedIds = new ArrayList<>();
            for (String matchId : linkedMatchIds(r)) {
                shedIds.add(str(find("matches", "matchId", matchId), "shedId"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : where("videos", v -> shedIds.contains(str(v, "shedId")))) {
                JsonObject o = pick(v, "id", "coverUrl", "shedLogo", "shedName");
                o.addProperty("tag", str(v, "category"));
                list.add(o);
            }
            return ok("data", content(list, r.i("page", 1), r.i("limit", 30)));
        });

        // ---- match pairing by owner name (NameSearchModel, NameOptModel, ParticipateMatchModel)
        get("app/api/match/nameSearch", Auth.OPTIONAL, r -> {
            String keyword = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            if (keyword == null) {
                return ok("data", array(list));
            }
            Map<String, JsonObject> byMatch = new LinkedHashMap<>();
            for (JsonObject p : where("matchParticipants", p -> contains(p, "name", keyword))) {
                String matchId = str(p, "matchId");
                if (!byMatch.containsKey(matchId)) {
                    JsonObject info = find("matchInfo", "matchId", matchId);
                    JsonObject o = new JsonObject();
                    o.addProperty("matchId", matchId);
                    o.addProperty("name", str(find("matches", "matchId", matchId), "matchName"));
                    o.addProperty("startTime", str(info, "startTime"));
                    o.addProperty("endTime", str(info, "endTime"));
                    byMatch.put(matchId, o);
                }
            }
            list.addAll(byMatch.values());
            return ok("data", array(list));
        });
        get("app/api/match/nameOpt", Auth.REQUIRED, r -> {
            String matchId = r.s("matchId");
            String keyword = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : where("matchParticipants", p -> str(p, "matchId").equals(matchId) && contains(p, "name", keyword))) {
                list.add(pick(p, "userId", "name", "memberNo", "matchStatus", "pigeons"));
            }
            return ok("data", array(list));
        });
        post("app/api/match/matching", Auth.REQUIRED, r -> {
            String matchId = r.s("matchId");
            JsonObject p = null;
            for (JsonObject o : where("matchParticipants", o -> str(o, "matchId").equals(matchId) && str(o, "userId").equals(r.s("userId")))) {
                p = o;
            }
            if (p == null) {
                return fail(500, "未找到该鸽主的参赛信息");
            }
            for (JsonObject link : links(r, 1)) {
                if (matchId.equals(str(link, "matchId"))) {
                    return fail(500, "该赛事已匹配");
                }
            }
            JsonObject link = new JsonObject();
            link.addProperty("id", String.valueOf(nextId("matchLinks")));
            link.addProperty("memberId", str(r.member, "id"));
            link.addProperty("matchId", matchId);
            link.addProperty("tab", 1);
            link.addProperty("participantName", str(p, "name"));
            db.getAsJsonArray("matchLinks").add(link);
            return ok();
        });

        // ---- all matches, hot keys, my events (AllMatchesService, HotMatchService, MyMatchService); the
        // search tab's "match/allMatch" is the same route (lofts by area: LoftRoutes)
        get("base/api/match/allMatch", Auth.OPTIONAL, r -> {
            String searchStr = r.s("searchStr");
            String shedId = r.s("shedId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject match : all("matches")) {
                JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
                if ((searchStr == null || contains(match, "matchName", searchStr) || contains(shed, "shedName", searchStr))
                        && (shedId == null || shedId.equals(str(match, "shedId")))) {
                    rows.add(matchRow(match));
                }
            }
            return ok("page", page(rows, r.i("page", 1), r.i("limit", 20)));
        });
        get("base/api/match/getMatchHotKeyNew", Auth.OPTIONAL, r -> {
            List<JsonObject> keys = new ArrayList<>();
            for (JsonObject match : all("matches")) {
                if (keys.size() < r.i("count", 20)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(match, "matchId"));
                    o.addProperty("name", str(match, "matchName"));
                    keys.add(o);
                }
            }
            return ok("hotKeySet", array(keys));
        });
        get("base/api/match/myMatch", Auth.REQUIRED, r -> {
            boolean canPay = r.i("isCanPay", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject link : links(r, 1)) {
                JsonObject row = matchRow(find("matches", "matchId", str(link, "matchId")));
                if (!canPay || ("交费日期".equals(str(row, "timeType")) && !"1".equals(str(row, "IsPaid")))) {
                    rows.add(row);
                }
            }
            return ok("page", page(rows, r.i("page", 1), r.i("limit", 20)));
        });

        // ---- turning in pigeons and the records (TurnInPigeonService, TurnInPigeonSubService,
        // IntentionResultService, PigeonSubmitCompleteService, CollectionDetailsService)
        get("base/api/match/queryDealPigeonMatch", Auth.OPTIONAL, r -> {
            JsonObject match = find("matches", "matchId", r.s("matchId"));
            if (match == null) {
                return fail(500, "赛事不存在");
            }
            JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
            JsonObject info = find("matchInfo", "matchId", str(match, "matchId"));
            JsonObject o = pick(match, "matchName", "shedId");
            o.addProperty("shedname", str(shed, "shedName"));
            o.addProperty("payAmpunt", str(info, "payAmount"));
            o.addProperty("tell", str(info, "shedTell"));
            return ok("match", o);
        });
        post("base/api/match/pigeonCrossing", Auth.REQUIRED, r -> {
            JsonObject match = find("matches", "matchId", r.s("matchId"));
            if (match == null) {
                return fail(500, "赛事不存在");
            }
            if (r.i("count", 0) <= 0) {
                return fail(500, "交鸽羽数不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId("crossings"));
            c.addProperty("memberId", str(r.member, "id"));
            c.addProperty("matchId", str(match, "matchId"));
            c.addProperty("shedId", str(match, "shedId"));
            for (String f : new String[]{"area", "mobile", "count", "remark", "contacts"}) {
                c.addProperty(f, r.s(f) == null ? "" : r.s(f));
            }
            c.addProperty("nickName", str(r.member, "nickName"));
            c.addProperty("createTime", LocalDateTime.now().format(TIME));
            c.addProperty("status", 0);
            db.getAsJsonArray("crossings").add(c);
            return ok();
        });
        get("base/api/personal/pigeonCheckIn", Auth.REQUIRED, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : crossings(r, 0)) {
                JsonObject o = pick(c, "area", "count", "createTime", "mobile", "nickName", "remark", "contacts");
                o.addProperty("matchName", str(find("matches", "matchId", str(c, "matchId")), "matchName"));
                o.addProperty("shedName", str(find("lofts", "shedId", str(c, "shedId")), "shedName"));
                o.addProperty("entryFee", str(find("matchInfo", "matchId", str(c, "matchId")), "payAmount"));
                list.add(o);
            }
            return ok("list", array(list));
        });
        get("base/api/personal/pigeonCrossingFinishList", Auth.REQUIRED, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : crossings(r, 1)) {
                JsonObject o = pick(c, "id", "count", "registerDate");
                o.addProperty("name", str(find("lofts", "shedId", str(c, "shedId")), "shedName"));
                list.add(o);
            }
            return ok("list", array(list));
        });
        get("base/api/personal/pigeonCrossingDetails", Auth.REQUIRED, r -> {
            JsonObject c = find("crossings", "id", r.s("id"));
            if (c == null || !str(c, "memberId").equals(str(r.member, "id"))) {
                return fail(500, "记录不存在");
            }
            JsonObject d = pick(c, "address", "agencyMobile", "agencyName", "area", "mobile", "registerDate", "remark",
                    "sysUserMobile", "tencent", "tell", "weixin", "pigeons");
            d.addProperty("name", str(c, "contacts"));
            d.addProperty("shedName", str(find("lofts", "shedId", str(c, "shedId")), "shedName"));
            return ok("details", d);
        });
    }

    /** The member's links of one tab (1 joined, 2 followed). */
    static List<JsonObject> links(Req r, int tab) {
        return where("matchLinks", l -> str(l, "memberId").equals(str(r.member, "id")) && num(l, "tab") == tab);
    }

    static List<String> linkedMatchIds(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonObject l : where("matchLinks", l -> str(l, "memberId").equals(str(r.member, "id")))) {
            ids.add(str(l, "matchId"));
        }
        return ids;
    }

    /** The member's turn-ins of one status (0 intention, 1 delivered), newest first. */
    static List<JsonObject> crossings(Req r, int status) {
        List<JsonObject> list = where("crossings", c -> str(c, "memberId").equals(str(r.member, "id")) && num(c, "status") == status);
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return list;
    }

    static long nextId(String collection) {
        long max = 0;
        for (JsonObject o : all(collection)) {
            max = Math.max(max, Long.parseLong(str(o, "id")));
        }
        return max + 1;
    }

    /** MyMatchBean: one card of my matches. */
    static JsonObject myMatch(JsonObject link, JsonObject info) {
        JsonObject match = find("matches", "matchId", str(link, "matchId"));
        JsonObject o = pick(link, "id", "matchId");
        o.addProperty("matchName", str(match, "matchName"));
        o.addProperty("shedId", str(match, "shedId"));
        if (info != null) {
            for (String f : new String[]{"type", "scheduleId", "scheduleName", "startTime", "endTime", "totalBonus",
                    "matchLine", "matchProgress", "roundStatus", "trainingId", "auctionId"}) {
                if (info.has(f)) {
                    o.add(f, info.get(f).deepCopy());
                }
            }
            o.addProperty("entryFee", str(info, "payAmount"));
        }
        o.add("awardsSummary", new JsonArray());
        return o;
    }

    /** AllMatchesBean.PageBean.ListBean / SearchMatchBean: one row of the match lists. */
    static JsonObject matchRow(JsonObject match) {
        JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
        JsonObject info = find("matchInfo", "matchId", str(match, "matchId"));
        JsonObject o = pick(match, "matchId", "matchName", "shedId");
        o.addProperty("shedName", str(shed, "shedName"));
        o.addProperty("logo", str(shed, "logo"));
        if (info != null) {
            o.add("payAmount", info.get("payAmount").deepCopy());
            o.add("totalBonus", info.get("totalBonus").deepCopy());
            o.add("shedTell", info.get("shedTell").deepCopy());
            o.add("timeType", info.get("timeType").deepCopy());
            o.add("startTime", info.get("startTime").deepCopy());
            o.add("endTime", info.get("endTime").deepCopy());
            o.add("isShow", info.get("isShow").deepCopy());
        }
        o.addProperty("IsPaid", "0");
        o.addProperty("isPaid", "0");
        return o;
    }
}
