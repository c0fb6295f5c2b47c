// Stand-in routes for the lofts part of the app's server: the loft directory lists (followed, recommended, by
// province, nearby, by condition, fuzzy and hot names), a loft's home page with its follow, matches, news,
// dynamics, short videos, albums and live rooms, search inside a loft (IndexPageAdvice2) and the sponsor map.
// Data: the store's lofts, matches, rounds, articles, videos and lives plus seed-loft.json (provinces,
// shedDetails, shedNews, shedDynamics, shedAlbums, shedMatchTerms and more lofts).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Auth;
import static backend.BackendServer.Req;
import static backend.BackendServer.all;
import static backend.BackendServer.array;
import static backend.BackendServer.content;
import static backend.BackendServer.contains;
import static backend.BackendServer.day;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.has;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.post;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class LoftRoutes {

    /** The filter screen's price brackets, by the index it sends as "fee" (0 and none mean all). */
    private static final double[][] FEES = {{0, Double.MAX_VALUE}, {0, 1000}, {1001, 1500}, {1501, 2500},
            {2501, 4000}, {4001, 6000}, {6000.01, Double.MAX_VALUE}};
    /** The filter screen's types, by the index it sends as "type". */
    private static final String[] SHED_TYPES = {null, "春棚", "秋棚", "春秋棚"};

    /** The store's video categories by the code the loft home page filters on; others count as 9 (其他). */
    private static final Map<String, String> VIDEO_TYPES = new LinkedHashMap<>();

    static {
        VIDEO_TYPES.put("喂食", "1");
        VIDEO_TYPES.put("家飞", "2");
        VIDEO_TYPES.put("洗澡", "3");
        VIDEO_TYPES.put("训放", "4");
        VIDEO_TYPES.put("赛事", "6");
        VIDEO_TYPES.put("比赛", "6");
        VIDEO_TYPES.put("拍卖", "8");
    }

    private LoftRoutes() {
    }

    static void register() {
        BackendServer.seeds.add("seed-loft.json");

        // ---- loft directory (LoftActivity tabs, search, filter)
        get("base/api/shed/getShedListByAttention", Auth.REQUIRED, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : where("lofts", s -> has(r.member, "followLofts", str(s, "shedId")))) {
                list.add(listItem(s, r.member));
            }
            return ok("page", page(list, r.i("page", 1), r.i("limit", 20)));
        });
        get("base/api/shed/getShedListByRecommend", Auth.OPTIONAL, r -> {
            List<JsonObject> lofts = all("lofts");
            lofts.sort(Comparator.comparingInt((JsonObject s) -> -Integer.parseInt(str(s, "numberOfFans"))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : BackendServer.slice(lofts, Math.max(r.i("page", 1), 1), r.i("limit", 20))) {
                list.add(listItem(s, r.member));
            }
            JsonObject o = ok();
            o.add("shedList", array(list));
            return o;
        });
        get("base/xg/shed/getShedListByArea", Auth.OPTIONAL, r -> {
            JsonObject member = r.member != null ? r.member : find("members", "id", r.s("memberId"));
            String here = r.s("province");
            // one group per province; the caller's own province comes first
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject s : all("lofts")) {
                JsonObject p = province(s);
                String name = p == null ? "其他" : str(p, "name");
                groups.computeIfAbsent(name, k -> new ArrayList<>()).add(areaItem(s, member));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("areaName", g.getKey());
                o.add("shedList", array(g.getValue()));
                if (g.getKey().equals(here)) {
                    JsonArray first = new JsonArray();
                    first.add(o);
                    first.addAll(out);
                    out = first;
                } else {
                    out.add(o);
                }
            }
            JsonObject o = ok();
            o.add("list", out);
            return o;
        });
        get("base/api/shed/getShedListByDistance", Auth.OPTIONAL, r -> {
            double lat = parse(r.s("lat"));
            double lon = parse(r.s("lon"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : all("lofts")) {
                JsonObject d = detail(s);
                if (d == null) {
                    continue;
                }
                double km = distance(lat, lon, d.get("lat").getAsDouble(), d.get("lon").getAsDouble());
                JsonObject o = listItem(s, r.member);
                o.addProperty("distance", String.format("%.1f", km));
                o.addProperty("km", km);
                list.add(o);
            }
            list.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
            list.forEach(o -> o.remove("km"));
            return ok("page", page(list, r.i("page", 1), r.i("limit", 10)));
        });
        get("base/api/shed/getHotShedName", Auth.NONE, r -> {
            List<JsonObject> lofts = all("lofts");
            lofts.sort(Comparator.comparingInt((JsonObject s) -> -Integer.parseInt(str(s, "numberOfFans"))));
            JsonArray out = new JsonArray();
            for (JsonObject s : lofts.subList(0, Math.min(Math.max(r.i("count", 3), 0), lofts.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(s, "shedId"));
                o.addProperty("name", str(s, "shedName"));
                out.add(o);
            }
            JsonObject o = ok();
            o.add("shedList", out);
            return o;
        });
        get("base/api/shed/getFuzzyShedList", Auth.OPTIONAL, r -> {
            JsonObject member = r.member != null ? r.member : find("members", "id", r.s("memberId"));
            String kw = r.s("searchStr");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : where("lofts", s -> contains(s, "shedName", kw))) {
                list.add(listItem(s, member));
            }
            return ok("page", page(list, r.i("page", 1), r.i("limit", 20)));
        });
        get("base/api/shed/getShedListByCondition", Auth.OPTIONAL, r -> {
            JsonObject member = r.member != null ? r.member : find("members", "id", r.s("memberId"));
            int typeIndex = r.i("type", 0);
            int feeIndex = r.i("fee", 0);
            if (typeIndex < 0 || typeIndex >= SHED_TYPES.length || feeIndex < 0 || feeIndex >= FEES.length) {
                return fail(500, "筛选条件不存在");
            }
            List<String> areas = r.s("area") == null ? null : Arrays.asList(r.s("area").split(","));
            String kw = r.s("searchStr");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : all("lofts")) {
                JsonObject d = detail(s);
                JsonObject p = province(s);
                double fee = d == null ? 0 : d.get("fee").getAsDouble();
                if ((SHED_TYPES[typeIndex] == null || (d != null && SHED_TYPES[typeIndex].equals(str(d, "shedType"))))
                        && fee >= FEES[feeIndex][0] && fee <= FEES[feeIndex][1]
                        && (areas == null || (p != null && areas.contains(str(p, "name"))))
                        && contains(s, "shedName", kw)) {
                    list.add(listItem(s, member));
                }
            }
            return ok("page", page(list, r.i("page", 1), r.i("limit", 50)));
        });

        // ---- a loft's home page (LoftDetailActivity and its tabs)
        get("app/api/shed/shedHomePage/", Auth.OPTIONAL, r -> {
            JsonObject s = find("lofts", "shedId", r.s("pathId"));
            if (s == null) {
                return fail(500, "公棚不存在");
            }
            JsonObject d = detail(s);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s, "shedId"));
            o.addProperty("name", str(s, "shedName"));
            o.addProperty("logo", str(s, "logo"));
            o.addProperty("tell", str(s, "tell"));
            o.addProperty("numOfFans", str(s, "numberOfFans"));
            o.addProperty("operationLevel", str(s, "operationLevel"));
            o.addProperty("isAttention", has(r.member, "followLofts", str(s, "shedId")) ? "1" : "0");
            o.addProperty("dynamicNum", String.valueOf(where("shedDynamics", x -> str(s, "shedId").equals(str(x, "shedId"))).size()));
            if (d != null) {
                o.addProperty("shedType", str(d, "shedType"));
                o.addProperty("address", str(d, "address"));
                o.addProperty("lat", str(d, "lat"));
                o.addProperty("lon", str(d, "lon"));
                o.addProperty("buildYear", str(d, "buildYear"));
                o.addProperty("acreage", str(d, "acreage"));
                o.addProperty("limitedNumber", str(d, "limitedNumber"));
                o.addProperty("supervise", str(d, "supervise"));
                o.addProperty("notice", str(d, "notice"));
                o.add("shedAlbum", d.get("album").deepCopy());
            }
            return ok("data", o);
        });
        // flag "1" follows the loft, "0" unfollows it; the fan count follows along
        post("base/api/shed/attentionShed", Auth.REQUIRED, r -> {
            JsonObject s = find("lofts", "shedId", r.s("shedId"));
            if (s == null) {
                return fail(500, "公棚不存在");
            }
            String flag = r.s("flag");
            if (!"1".equals(flag) && !"0".equals(flag)) {
                return fail(500, "参数错误");
            }
            if (!r.member.has("followLofts")) {
                r.member.add("followLofts", new JsonArray());
            }
            JsonArray follows = r.member.getAsJsonArray("followLofts");
            boolean following = has(r.member, "followLofts", str(s, "shedId"));
            int fans = Integer.parseInt(str(s, "numberOfFans"));
            if ("1".equals(flag) && !following) {
                follows.add(str(s, "shedId"));
                s.addProperty("numberOfFans", String.valueOf(fans + 1));
            } else if ("0".equals(flag) && following) {
                for (int i = follows.size() - 1; i >= 0; i--) {
                    if (follows.get(i).getAsString().equals(str(s, "shedId"))) {
                        follows.remove(i);
                    }
                }
                s.addProperty("numberOfFans", String.valueOf(Math.max(fans - 1, 0)));
            }
            return ok("data", "1".equals(flag) ? "关注成功" : "取消关注成功");
        });
        // a match is in progress while it has a round today or later
        get("app/api/match/ongoingMatch/", Auth.NONE, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : where("matches", m -> str(m, "shedId").equals(r.s("pathId")))) {
                boolean running = !where("rounds", x -> str(m, "matchId").equals(str(x, "matchId")) && num(x, "day") >= 0).isEmpty();
                if (running) {
                    out.add(pick(m, "matchId", "matchName"));
                }
            }
            return ok("data", out);
        });
        get("app/api/match/previousMatch", Auth.OPTIONAL, r -> {
            JsonObject s = find("lofts", "shedId", r.s("shedId"));
            if (s == null) {
                return fail(500, "公棚不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : where("matches", m -> str(m, "shedId").equals(r.s("shedId")))) {
                JsonObject o = pick(m, "matchId", "matchName", "shedId");
                o.addProperty("shedName", str(s, "shedName"));
                o.addProperty("shedTell", str(s, "tell"));
                o.addProperty("logo", str(s, "logo"));
                o.addProperty("totalBonus", String.valueOf(num(s, "totalBonus") / 10000));
                JsonObject terms = find("shedMatchTerms", "matchId", str(m, "matchId"));
                if (terms != null) {
                    for (String f : new String[]{"payAmount", "timeType", "startTime", "endTime"}) {
                        o.addProperty(f, str(terms, f));
                    }
                    o.addProperty("isShow", num(terms, "isShow"));
                }
                o.addProperty("isPaid", 0);
                list.add(o);
            }
            return ok("data", page(list, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        get("base/api/shed/newsAndInformation", Auth.OPTIONAL, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : where("shedNews", n -> str(n, "shedId").equals(r.s("shedId")))) {
                JsonObject o = pick(n, "id", "title", "imageUrl", "readNum", "articleType", "dataArticleId");
                o.addProperty("releaseTime", day(n).toString());
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "releaseTime")).reversed());
            return ok("data", content(list, r.i("page", 1), r.i("limit", 30)));
        });
        get("base/api/shed/shedDynamics", Auth.OPTIONAL, r -> {
            JsonObject s = find("lofts", "shedId", r.s("shedId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : where("shedDynamics", x -> str(x, "shedId").equals(r.s("shedId")))) {
                JsonObject o = pick(x, "id", "title", "imageUrl", "isVideo", "videoUrl", "duration", "commentNum",
                        "likeNum", "readNum", "articleType", "dataArticleId");
                o.addProperty("releaseTime", day(x).toString());
                o.addProperty("shedAbbreviation", str(s, "shedName"));
                o.addProperty("shedLogo", str(s, "logo"));
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "releaseTime")).reversed());
            return ok("data", content(list, r.i("page", 1), r.i("limit", 30)));
        });
        // type is the home page's category code (0 all, 1 喂食, 2 家飞, 3 洗澡, 4 训放, 6 比赛, 8 拍卖, 9 其他)
        get("base/api/shed/shortVideo", Auth.NONE, r -> {
            String type = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : where("videos", v -> str(v, "shedId").equals(r.s("shedId"))
                    && (type == null || "0".equals(type) || type.equals(VIDEO_TYPES.getOrDefault(str(v, "category"), "9"))))) {
                list.add(pick(v, "id", "title", "coverUrl", "duration"));
            }
            return ok("data", content(list, r.i("page", 1), r.i("limit", 30)));
        });
        get("base/api/shed/shedAlbum", Auth.NONE, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : where("shedAlbums", a -> str(a, "shedId").equals(r.s("shedId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("albumName", str(a, "albumName"));
                o.addProperty("count", a.getAsJsonArray("photos").size());
                o.add("photoList", a.get("photos").deepCopy());
                out.add(o);
            }
            return ok("data", out);
        });
        // the store keeps a live's state as 0 upcoming / 1 on air; this list reports 1 preview / 2 on air
        get("base/api/shed/v3/liveRoom", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : where("lives", l -> str(l, "shedId").equals(r.s("shedId")))) {
                JsonObject o = pick(l, "id", "name", "coverUrl", "shedLogo", "screenDirection");
                o.addProperty("status", "1".equals(str(l, "status")) ? "2" : "1");
                o.addProperty("date", day(l) + " " + str(l, "time"));
                list.add(o);
            }
            return ok("data", content(list, r.i("page", 1), r.i("limit", 30)));
        });

        // ---- search inside a loft (LoftSearchActivity tabs): bigType 1 articles, 2 videos, 3 live rooms
        get("base/api/video/IndexPageAdvice2", Auth.OPTIONAL, r -> {
            String shedId = r.s("shedId");
            JsonObject s = shedId == null ? null : find("lofts", "shedId", shedId);
            if (shedId != null && s == null) {
                return fail(500, "公棚不存在");
            }
            String kw = r.s("searchStr");
            int bigType = r.i("bigType", 2);
            List<JsonObject> list = new ArrayList<>();
            if (bigType == 1) {
                for (JsonObject a : where("articles", a -> (s == null || str(s, "shedName").equals(str(a, "shedName"))) && contains(a, "title", kw))) {
                    JsonObject o = pick(a, "id", "title", "shedName", "imgList", "articleType", "dataArticleId", "isAllTop");
                    o.addProperty("shedId", shedId);
                    o.addProperty("readNum", Integer.parseInt(str(a, "readNum")));
                    o.addProperty("likeNum", Integer.parseInt(str(a, "likeNum")));
                    o.addProperty("commentNum", Integer.parseInt(str(a, "commentNum")));
                    list.add(o);
                }
            } else if (bigType == 2) {
                for (JsonObject v : where("videos", v -> (shedId == null || shedId.equals(str(v, "shedId"))) && contains(v, "title", kw))) {
                    JsonObject o = pick(v, "id", "title", "coverUrl", "videoUrl", "shedId", "shedName", "shedLogo");
                    o.addProperty("videoId", str(v, "id"));
                    o.addProperty("readNum", Integer.parseInt(str(v, "readNum")));
                    o.addProperty("createTime", day(v).toString());
                    list.add(o);
                }
            } else if (bigType == 3) {
                for (JsonObject l : where("lives", l -> (shedId == null || shedId.equals(str(l, "shedId"))) && contains(l, "name", kw))) {
                    JsonObject o = pick(l, "id", "coverUrl", "shedLogo", "shedName", "screenDirection");
                    o.addProperty("title", str(l, "name"));
                    o.addProperty("heat", 0);
                    o.addProperty("isSlowLive", 0);
                    list.add(o);
                }
            } else {
                return fail(500, "bigType 不支持");
            }
            return ok("page", content(list, r.i("page", 1), r.i("limit", 20)));
        });

        // ---- sponsor map (ShedMapActivity): each province with its count and sponsors
        get("app/api/sponsor/nationalMap", Auth.NONE, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : all("provinces")) {
                JsonArray sponsors = new JsonArray();
                for (JsonObject s : all("lofts")) {
                    JsonObject d = detail(s);
                    if (p.equals(province(s)) && d != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("sponsorName", str(s, "shedName"));
                        o.addProperty("sponsorType", str(s, "type"));
                        o.addProperty("numberOfFans", str(s, "numberOfFans"));
                        o.addProperty("tell", str(s, "tell"));
                        o.addProperty("provinceCode", str(p, "code"));
                        o.add("lat", d.get("lat"));
                        o.add("lon", d.get("lon"));
                        sponsors.add(o);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("code", str(p, "code"));
                o.addProperty("province", str(p, "name"));
                o.add("provinceLat", p.get("lat"));
                o.add("provinceLon", p.get("lon"));
                o.addProperty("num", sponsors.size());
                o.add("sponsors", sponsors);
                out.add(o);
            }
            return ok("data", out);
        });
    }

    /** A loft row of the directory lists (FocusNearbyRecommedResult.PageBean.ListBean). */
    static JsonObject listItem(JsonObject s, JsonObject member) {
        JsonObject d = detail(s);
        JsonObject o = new JsonObject();
        o.addProperty("shedId", str(s, "shedId"));
        o.addProperty("shedName", str(s, "shedName"));
        o.addProperty("logo", str(s, "logo"));
        o.addProperty("tempLogoUrl", str(s, "logo"));
        o.addProperty("coverPhoto", str(s, "backgroundImage"));
        o.addProperty("tell", str(s, "tell"));
        o.addProperty("fans", Long.parseLong(str(s, "numberOfFans")));
        o.addProperty("operationLevel", str(s, "operationLevel"));
        o.addProperty("isAttention", has(member, "followLofts", str(s, "shedId")) ? "1" : "0");
        o.addProperty("isSystem", 0);
        o.addProperty("shedAdviceNum", where("shedNews", n -> str(s, "shedId").equals(str(n, "shedId"))).size());
        if (d != null) {
            o.addProperty("shed_type", str(d, "shedType"));
            o.addProperty("fee", d.get("fee").getAsDouble());
            o.addProperty("hots", str(d, "hots"));
            o.addProperty("notice", str(d, "notice"));
        }
        return o;
    }

    /** A loft row of the by-province list (RegionalSearchResult.ListBean.ShedListBean). */
    static JsonObject areaItem(JsonObject s, JsonObject member) {
        JsonObject o = listItem(s, member);
        o.addProperty("isAttention", has(member, "followLofts", str(s, "shedId")) ? 1 : 0);
        o.addProperty("fans", Integer.parseInt(str(s, "numberOfFans")));
        o.remove("fee");
        o.remove("hots");
        o.remove("coverPhoto");
        o.remove("shedAdviceNum");
        return o;
    }

    static JsonObject detail(JsonObject s) {
        return find("shedDetails", "shedId", str(s, "shedId"));
    }

    /** The province a loft lies in: its city code with the last four digits zeroed. */
    static JsonObject province(JsonObject s) {
        String code = str(s, "code");
        return code == null || code.length() != 6 ? null : find("provinces", "code", code.substring(0, 2) + "0000");
    }

    static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
