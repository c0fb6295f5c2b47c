package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the competition screens: competition search, data live of a round, the route weather map, the match
 * detail screen with its tabs, the match data sheets and the pigeon bind screen. Seed: seed-competition.json.
 */
final class CompetitionRoutes {

    private CompetitionRoutes() {
    }

    static void register() {
        seeds.add("seed-competition.json");
        seeds.add("seed-excel.json");

        // ---- competition search (CompetitonSearchService)
        get("app/api/match/search", Auth.OPTIONAL, r -> {
            String content = r.s("content");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject round : all("rounds")) {
                JsonObject match = find("matches", "matchId", str(round, "matchId"));
                if (contains(round, "roundName", content) || contains(match, "matchName", content)) {
                    JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
                    JsonObject o = pick(round, "roundId", "roundName");
                    o.addProperty("name", str(match, "matchName"));
                    o.addProperty("logo", str(shed, "logo"));
                    // 1 not flown yet, 2 on the way today, 3 ended
                    o.addProperty("status", num(round, "day") > 0 ? 1 : num(round, "day") == 0 ? 2 : 3);
                    hits.add(o);
                }
            }
            hits.sort(Comparator.comparing((JsonObject o) -> -num(find("rounds", "roundId", str(o, "roundId")), "day")));
            return ok("data", page(hits, r.i("pageNo", 1), r.i("pageSize", 20)));
        });

        // ---- data live of one round (DataLive*Service, SimulatedFlightService); the round is a
        // path segment, so each seeded round gets its own routes
        get("app/api/roundLive/homingDataPage", Auth.OPTIONAL, r -> {
            String keyword = r.s("keyword");
            List<JsonObject> rows = where("scores", s -> str(s, "roundId").equals(r.s("roundId"))
                    && (contains(s, "footNo", keyword) || contains(s, "ownerName", keyword) || contains(s, "shedNumber", keyword)));
            Comparator<JsonObject> byRank = Comparator.comparingInt(s -> num(s, "num"));
            rows.sort("2".equals(r.s("sortOrder")) ? byRank.reversed() : byRank);
            JsonObject p = page(rows, r.i("pageNo", 1), r.i("pageSize", 100));
            p.addProperty("sponsorType", 1);
            return ok("data", p);
        });
        for (String roundId : seededRoundIds()) {
            get("app/api/roundLive/basicInfo/" + roundId, Auth.OPTIONAL, r -> basicInfo(roundId));
            get("app/api/roundLive/rtHomingData/" + roundId, Auth.OPTIONAL, r -> homingData(roundId));
            get("app/api/roundLive/simulatedFlight/" + roundId, Auth.OPTIONAL, r -> simulatedFlight(roundId));
            get("app/api/roundLive/raceLineWeather/" + roundId, Auth.OPTIONAL, r -> raceLineWeather(roundId));
        }

        // ---- match detail (MatchHomePageModel and the tabs' models)
        get("match/matchHomePage", Auth.OPTIONAL, r -> {
            JsonObject match = find("matches", "matchId", r.s("matchId"));
            JsonObject home = find("matchHome", "matchId", r.s("matchId"));
            if (match == null || home == null) {
                return fail(500, "赛事不存在");
            }
            JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
            JsonObject o = home.deepCopy();
            o.remove("matchId");
            o.addProperty("matchName", str(match, "matchName"));
            o.addProperty("shedId", str(shed, "shedId"));
            o.addProperty("shedName", str(shed, "shedName"));
            o.addProperty("shedLogo", str(shed, "logo"));
            o.addProperty("shedTell", str(shed, "tell"));
            boolean followed = has(r.member, "attentionMatches", r.s("matchId"));
            o.addProperty("isFocusOnMatch", followed ? 1 : 0);
            o.addProperty("isAttention", followed ? "1" : "0");
            return ok("data", o);
        });
        post("match/focusOnMatch", Auth.REQUIRED, r -> {
            String matchId = r.s("matchId");
            if (find("matches", "matchId", matchId) == null) {
                return fail(500, "赛事不存在");
            }
            if (!r.member.has("attentionMatches")) {
                r.member.add("attentionMatches", new JsonArray());
            }
            JsonArray followed = r.member.getAsJsonArray("attentionMatches");
            boolean now = has(r.member, "attentionMatches", matchId);
            // operation "1" follows, anything else unfollows
            if ("1".equals(r.s("operation")) && !now) {
                followed.add(matchId);
            } else if (!"1".equals(r.s("operation")) && now) {
                for (int i = followed.size() - 1; i >= 0; i--) {
                    if (followed.get(i).getAsString().equals(matchId)) {
                        followed.remove(i);
                    }
                }
            }
            return ok("data", "1".equals(r.s("operation")) ? "关注成功" : "已取消关注");
        });
        get("match/announcements", Auth.OPTIONAL, r -> ok("data",
                content(stripMatch(where("announcements", a -> str(a, "matchId").equals(r.s("matchId")))), r.i("page", 1), r.i("limit", 30))));
        get("match/shortVideo", Auth.OPTIONAL, r -> ok("data",
                content(stripMatch(where("matchVideos", a -> str(a, "matchId").equals(r.s("matchId")))), r.i("page", 1), r.i("limit", 10))));
        get("match/prizes", Auth.OPTIONAL, r -> ok("data",
                array(stripMatch(where("prizes", a -> str(a, "matchId").equals(r.s("matchId")))))));
        get("match/matchAgendaList", Auth.OPTIONAL, r -> {
            Map<String, JsonArray> byMonth = new LinkedHashMap<>();
            for (JsonObject a : where("agendas", a -> str(a, "matchId").equals(r.s("matchId")))) {
                JsonObject item = pick(a, "id", "name", "startDate", "endDate", "type", "status", "roundId", "matchId");
                byMonth.computeIfAbsent(str(a, "month"), m -> new JsonArray()).add(item);
            }
            JsonArray list = new JsonArray();
            byMonth.forEach((month, items) -> {
                JsonObject g = new JsonObject();
                g.addProperty("month", month);
                g.addProperty("type", 0);
                g.add("agendaList", items);
                list.add(g);
            });
            JsonObject o = ok();
            o.add("list", list);
            return o;
        });
        get("match/racingAnalysis/head", Auth.OPTIONAL, r -> {
            JsonObject match = find("matches", "matchId", r.s("matchId"));
            List<JsonObject> rounds = where("rounds", x -> str(x, "matchId").equals(r.s("matchId")));
            // the latest round first: the analysis tab opens on it
            rounds.sort(Comparator.comparingInt(x -> -num(x, "day")));
            JsonArray out = new JsonArray();
            for (JsonObject x : rounds) {
                JsonObject o = pick(x, "roundId", "roundName");
                o.addProperty("matchName", str(match, "matchName"));
                o.addProperty("roundStartTime", day(x) + " " + str(x, "time"));
                o.addProperty("roundEndTime", num(x, "day") < 0 ? day(x).toString() : "");
                o.addProperty("hasItEnded", num(x, "day") < 0 ? 1 : 0);
                out.add(o);
            }
            return ok("data", out);
        });

        get("match/racingAnalysis/middle", Auth.OPTIONAL, r -> analysisMiddle(r.s("roundId")));
        get("match/racingAnalysis/tail", Auth.OPTIONAL, r -> analysisTail(r.s("roundId")));
        get("match/dataShow", Auth.OPTIONAL, r -> dataShow(r.s("matchId")));
        get("match/lineChart", Auth.OPTIONAL, r -> lineChart(r.s("matchId")));

        // ---- match data sheets (PigeonListActivity types 1-6)
        get("es/pigcol/pageList", Auth.OPTIONAL, r -> sheet("pigcol", "matchId", r.s("matchId"), r.s("keyword"), r, false));
        get("es/prepay/pageList", Auth.OPTIONAL, r -> sheet("prepay", "matchId", r.s("matchId"), r.s("keyword"), r, false));
        get("es/payment/pageList", Auth.OPTIONAL, r -> sheet("payment", "matchId", r.s("matchId"), r.s("keyword"), r, false));
        get("es/search/cageLoadingList", Auth.OPTIONAL, r -> sheet("cage", "roundId", r.s("roundId"), r.s("keyword"), r, false));
        get("match/pigeonCollectionToday", Auth.OPTIONAL, r -> sheet("pigcol", "matchId", r.s("matchId"), r.s("keywords"), r, true));
        // MatchExcelListModel: a list as a table (type 3/4 a training's collected/returned pigeons, gid its
        // trainingId; type 1/2 an event's entrants/winners, gid the award id), rows holding the keyword
        get("es/search/pageList", Auth.OPTIONAL, CompetitionRoutes::excelSheet);

        // ---- pigeon bind screen (PigeonCollectionBindModel): a match's collected pigeons with the asker's
        // binds and follows; the match is a path segment, so each seeded match gets its own route
        for (JsonElement m : JsonParser.parseString(readSeed("seed.json")).getAsJsonObject().getAsJsonArray("matches")) {
            String matchId = m.getAsJsonObject().get("matchId").getAsString();
            get("match/" + matchId + "/pigeon/bindAndAttention", Auth.OPTIONAL, r -> bindList(matchId, r));
        }
        // the body is the array of pigeon ids; each is bound to the asker
        post("pigeon/applyBind", Auth.REQUIRED, r -> {
            List<JsonObject> asked = new ArrayList<>();
            for (JsonElement id : r.body.has("ids") ? r.body.getAsJsonArray("ids") : new JsonArray()) {
                List<JsonObject> found = where("sheets", s -> "pigcol".equals(str(s, "kind")) && id.getAsString().equals(str(s, "id")));
                if (found.isEmpty()) {
                    return fail(500, "信鸽不存在");
                }
                String owner = str(found.get(0), "bindMemberId");
                if (owner != null && !owner.equals(str(r.member, "id"))) {
                    return fail(500, str(found.get(0), "footNo") + " 已被他人绑定");
                }
                asked.add(found.get(0));
            }
            if (asked.isEmpty()) {
                return fail(500, "请选择信鸽");
            }
            asked.forEach(p -> p.addProperty("bindMemberId", str(r.member, "id")));
            return ok("data", "申请成功");
        });
    }

    /**
     * SearchPigeonBean records paged by pageNo/pageSize as {current, size, records}: the match's collected
     * pigeons (type 2: today's only) whose ring or owner holds key, flagged as bound (by the asker) and followed.
     */
    static JsonObject bindList(String matchId, Req r) {
        String key = r.s("key");
        String me = str(r.member, "id");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject s : where("sheets", s -> "pigcol".equals(str(s, "kind")) && matchId.equals(str(s, "matchId"))
                && (r.i("type", 1) != 2 || s.get("today").getAsBoolean()) && (contains(s, "footNo", key) || contains(s, "name", key)))) {
            JsonObject o = pick(s, "id", "footNo", "feather", "memberId", "shedId");
            o.addProperty("memberName", str(s, "name"));
            o.addProperty("binded", str(s, "bindMemberId") != null);
            o.addProperty("bindedBySelf", me != null && me.equals(str(s, "bindMemberId")));
            o.addProperty("attentioned", me != null && !where("pigeonAttentions",
                    a -> me.equals(str(a, "memberId")) && str(s, "id").equals(str(a, "pigeonId"))).isEmpty());
            records.add(o);
        }
        int page = Math.max(r.i("pageNo", 1), 1);
        int size = Math.max(r.i("pageSize", 30), 1);
        JsonObject o = new JsonObject();
        o.addProperty("current", page);
        o.addProperty("size", size);
        o.add("records", array(slice(records, page, size)));
        return ok("data", o);
    }

    /** ExcelFiledBean: BasePageBean of rows (lists of cell texts) paged by page/limit, and the sheet's titleList. */
    static JsonObject excelSheet(Req r) {
        List<JsonObject> found = where("excelSheets", s -> str(s, "type").equals(r.s("type")) && str(s, "gid").equals(r.s("gid")));
        List<JsonElement> rows = new ArrayList<>();
        if (!found.isEmpty()) {
            for (JsonElement row : found.get(0).getAsJsonArray("rows")) {
                boolean hit = r.s("keyword") == null;
                for (JsonElement cell : row.getAsJsonArray()) {
                    hit = hit || cell.getAsString().contains(r.s("keyword"));
                }
                if (hit) {
                    rows.add(row);
                }
            }
        }
        int page = Math.max(r.i("page", 1), 1);
        int size = Math.max(r.i("limit", 50), 1);
        JsonObject o = new JsonObject();
        o.addProperty("currPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", rows.size());
        o.addProperty("totalPage", (rows.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size())).forEach(list::add);
        o.add("list", list);
        o.add("titleList", found.isEmpty() ? new JsonArray() : found.get(0).get("titleList").deepCopy());
        return ok("data", o);
    }

    /** The round ids of the base seed and of this part's seed (routes are made before the store loads). */
    static Set<String> seededRoundIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (String name : new String[]{"seed.json", "seed-competition.json"}) {
            JsonObject seed = JsonParser.parseString(readSeed(name)).getAsJsonObject();
            for (String collection : new String[]{"rounds", "roundLive"}) {
                if (seed.has(collection)) {
                    for (JsonElement e : seed.getAsJsonArray(collection)) {
                        ids.add(e.getAsJsonObject().get("roundId").getAsString());
                    }
                }
            }
        }
        return ids;
    }

    static List<JsonObject> stripMatch(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject c = o.deepCopy();
            c.remove("matchId");
            out.add(c);
        }
        return out;
    }

    /** Rows of one data sheet, filtered by its owner (match or round) and keyword, paged by page/limit. */
    static JsonObject sheet(String kind, String ownerField, String owner, String keyword, Req r, boolean todayOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : where("sheets", s -> kind.equals(str(s, "kind")) && owner != null && owner.equals(str(s, ownerField))
                && (!todayOnly || s.get("today").getAsBoolean())
                && (contains(s, "footNo", keyword) || contains(s, "name", keyword) || contains(s, "nickName", keyword)))) {
            JsonObject c = s.deepCopy();
            c.remove("kind");
            c.remove("today");
            rows.add(c);
        }
        return ok("data", page(rows, r.i("page", 1), r.i("limit", 50)));
    }

    static JsonObject roundLive(String roundId) {
        return find("roundLive", "roundId", roundId);
    }

    static JsonObject basicInfo(String roundId) {
        JsonObject round = find("rounds", "roundId", roundId);
        if (round == null) {
            return fail(500, "赛次不存在");
        }
        JsonObject live = roundLive(roundId);
        JsonObject match = find("matches", "matchId", str(round, "matchId"));
        JsonObject shed = find("lofts", "shedId", str(match, "shedId"));
        JsonObject o = pick(round, "roundId", "roundName", "matchId", "ullage");
        o.addProperty("matchName", str(match, "matchName"));
        o.addProperty("shedName", str(shed, "shedName"));
        o.addProperty("shedLogo", str(shed, "logo"));
        o.addProperty("flyTime", day(round) + " " + str(round, "time"));
        o.addProperty("totalPigeon", String.valueOf(num(round, "collectPigeon")));
        o.addProperty("flyArea", str(live, "flyArea"));
        o.addProperty("flyLat", str(live, "flyLat"));
        o.addProperty("flyLon", str(live, "flyLon"));
        o.addProperty("roundStatus", status(round));
        return ok("data", o);
    }

    /** "1" not flown, "2" on the way, "3" ended (by the round's day, or the live record's status). */
    static String status(JsonObject round) {
        JsonObject live = roundLive(str(round, "roundId"));
        if (live != null) {
            return str(live, "status");
        }
        return num(round, "day") > 0 ? "1" : num(round, "day") == 0 ? "2" : "3";
    }

    static JsonObject homingData(String roundId) {
        JsonObject round = find("rounds", "roundId", roundId);
        if (round == null) {
            return fail(500, "赛次不存在");
        }
        List<JsonObject> rows = where("scores", s -> roundId.equals(str(s, "roundId")));
        rows.sort(Comparator.comparingInt(s -> num(s, "num")));
        int total = num(round, "collectPigeon");
        JsonObject o = new JsonObject();
        o.addProperty("roundStatus", status(round));
        o.addProperty("totalPigeon", String.valueOf(total));
        o.addProperty("homingCount", String.valueOf(rows.size()));
        o.addProperty("homingRate", total == 0 ? "0.00%" : String.format("%.2f%%", 100.0 * rows.size() / total));
        o.addProperty("scoreMark", rows.isEmpty() ? 0 : 1);
        if (!rows.isEmpty()) {
            JsonObject first = rows.get(0);
            o.addProperty("rank", String.valueOf(num(first, "num")));
            o.addProperty("footNo", str(first, "footNo"));
            o.addProperty("ownerName", str(first, "ownerName"));
            o.addProperty("homingTime", str(first, "homingTime"));
            o.addProperty("minuteSpeed", str(first, "speed"));
        }
        return ok("data", o);
    }

    static JsonObject simulatedFlight(String roundId) {
        JsonObject round = find("rounds", "roundId", roundId);
        JsonObject live = roundLive(roundId);
        if (round == null || live == null) {
            return fail(500, "暂无模拟飞行数据");
        }
        double speed = 0;
        for (JsonObject s : where("scores", s -> roundId.equals(str(s, "roundId")))) {
            speed = Math.max(speed, Double.parseDouble(str(s, "speed")));
        }
        if (speed == 0) {
            speed = 1200;
        }
        double km = Double.parseDouble(str(round, "ullage") == null ? "0" : str(round, "ullage"));
        int minutes = (int) Math.round(km * 1000 / speed);
        LocalDateTime flown = day(round).atTime(LocalTime.parse(str(round, "time")));
        double done = minutes == 0 ? 1 : Math.max(0, Math.min(1, Duration.between(flown, LocalDateTime.now()).toMinutes() / (double) minutes));
        double fromLat = live.get("flyLat").getAsDouble();
        double fromLon = live.get("flyLon").getAsDouble();
        double toLat = live.get("homeLat").getAsDouble();
        double toLon = live.get("homeLon").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("sfLat", fromLat);
        o.addProperty("sfLon", fromLon);
        o.addProperty("homingLat", toLat);
        o.addProperty("homingLon", toLon);
        o.addProperty("terminalPointLat", toLat);
        o.addProperty("terminalPointLon", toLon);
        o.addProperty("simulatedLat", fromLat + (toLat - fromLat) * done);
        o.addProperty("simulatedLon", fromLon + (toLon - fromLon) * done);
        o.addProperty("timeCost", minutes);
        o.addProperty("speed", (int) Math.round(speed));
        o.addProperty("showBol", "2".equals(status(round)));
        return ok("data", o);
    }

    static JsonObject raceLineWeather(String roundId) {
        JsonObject round = find("rounds", "roundId", roundId);
        JsonObject weather = find("routeWeather", "roundId", roundId);
        if (round == null || weather == null) {
            return fail(500, "暂无赛线天气");
        }
        JsonObject live = roundLive(roundId);
        JsonObject flight = simulatedFlight(roundId).getAsJsonObject("data");
        JsonArray points = weather.getAsJsonArray("points").deepCopy();
        String when = day(round) + " " + str(round, "time");
        String land = str(live, "flyArea");

        JsonObject coordinate = new JsonObject();
        coordinate.addProperty("competingTime", when);
        coordinate.addProperty("divisionLand", land);
        coordinate.addProperty("roundName", str(round, "roundName"));
        coordinate.addProperty("ullage", str(round, "ullage"));
        coordinate.addProperty("speed", flight == null ? 0 : flight.get("speed").getAsDouble());
        coordinate.addProperty("timeCost", flight == null ? 0 : flight.get("timeCost").getAsInt());
        coordinate.addProperty("showBol", flight != null && flight.get("showBol").getAsBoolean());
        coordinate.add("coordinateGuidanceWeathers", points);

        // the same forecasts regrouped by date, each date listing every point on the route
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonElement pe : points) {
            JsonObject p = pe.getAsJsonObject();
            for (JsonElement we : p.getAsJsonArray("weatherDetails")) {
                JsonObject w = we.getAsJsonObject();
                JsonObject d = pick(w, "aqi", "temperature", "weather", "windDirection");
                d.addProperty("area", str(p, "area"));
                d.addProperty("ullage", str(p, "distance"));
                byDate.computeIfAbsent(str(w, "date"), k -> new JsonArray()).add(d);
            }
        }
        JsonArray dates = new JsonArray();
        byDate.forEach((date, details) -> {
            JsonObject d = new JsonObject();
            d.addProperty("date", date);
            d.add("dateGuidanceWeatherDetails", details);
            dates.add(d);
        });
        JsonObject dateGuidance = new JsonObject();
        dateGuidance.addProperty("competingTime", when);
        dateGuidance.addProperty("divisionLand", land);
        dateGuidance.addProperty("roundName", str(round, "roundName"));
        dateGuidance.addProperty("ullage", str(round, "ullage"));
        dateGuidance.add("dateGuidanceWeathers", dates);

        JsonObject o = new JsonObject();
        o.add("coordinateGuidance", coordinate);
        o.add("dateGuidance", dateGuidance);
        return ok("data", o);
    }

    /** The homing records of a round, fastest first. */
    static List<JsonObject> homed(String roundId) {
        List<JsonObject> rows = where("scores", x -> str(x, "roundId").equals(roundId));
        rows.sort(Comparator.comparingInt(x -> num(x, "num")));
        return rows;
    }

    static JsonObject analysisMiddle(String roundId) {
        JsonObject round = find("rounds", "roundId", roundId);
        JsonObject live = roundLive(roundId);
        if (round == null) {
            return fail(500, "赛次不存在");
        }
        List<JsonObject> rows = homed(roundId);
        int total = num(round, "collectPigeon");
        JsonObject o = new JsonObject();
        o.addProperty("homingFeatherNumber", String.valueOf(rows.size()));
        o.addProperty("numberOfPigeonFeathers", String.valueOf(total));
        o.addProperty("homingRate", total == 0 ? 0 : (int) Math.round(100.0 * rows.size() / total));
        JsonObject env = new JsonObject();
        env.addProperty("divisionLand", str(live, "flyArea"));
        env.addProperty("ullage", str(round, "ullage"));
        JsonArray location = new JsonArray();
        if (live != null) {
            location.add(point(live.get("flyLat").getAsDouble(), live.get("flyLon").getAsDouble(), 1));
            location.add(point(live.get("homeLat").getAsDouble(), live.get("homeLon").getAsDouble(), 2));
        }
        env.add("location", location);
        JsonArray weather = new JsonArray();
        JsonObject route = find("routeWeather", "roundId", roundId);
        if (route != null) {
            JsonObject start = route.getAsJsonArray("points").get(0).getAsJsonObject();
            for (JsonElement we : start.getAsJsonArray("weatherDetails")) {
                JsonObject w = we.getAsJsonObject();
                JsonObject c = pick(w, "date", "temperature", "windDirection");
                c.addProperty("weatherCondition", str(w, "weather"));
                weather.add(c);
            }
        }
        env.add("weatherCondition", weather);
        o.add("environmentParameters", env);
        JsonArray top = new JsonArray();
        for (JsonObject x : rows.subList(0, Math.min(5, rows.size()))) {
            JsonObject t = pick(x, "footNo", "speed", "feather", "ownerName");
            t.addProperty("rank", String.valueOf(num(x, "num")));
            top.add(t);
        }
        o.add("resultsTop5", top);
        return ok("data", o);
    }

    static JsonObject point(double lat, double lon, int n) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        p.addProperty("num", n);
        return p;
    }

    /** Shares of a field's values among the first n birds home, as percentages with two decimals. */
    static JsonArray shares(List<JsonObject> rows, String field, int n) {
        List<JsonObject> first = rows.subList(0, Math.min(n, rows.size()));
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject x : first) {
            count.merge(str(x, field), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        count.forEach((name, c) -> {
            JsonObject p = new JsonObject();
            p.addProperty("name", name);
            p.addProperty("percentage", String.format("%.2f", 100.0 * c / first.size()));
            out.add(p);
        });
        return out;
    }

    static String average(List<JsonObject> rows, int n) {
        List<JsonObject> first = rows.subList(0, Math.min(n, rows.size()));
        double sum = 0;
        for (JsonObject x : first) {
            sum += Double.parseDouble(str(x, "speed"));
        }
        return first.isEmpty() ? "0" : String.format("%.4f", sum / first.size());
    }

    static String minimum(List<JsonObject> rows, int n) {
        List<JsonObject> first = rows.subList(0, Math.min(n, rows.size()));
        return first.isEmpty() ? "0" : str(first.get(first.size() - 1), "speed");
    }

    static JsonObject ratio(String roundId, List<JsonObject> rows, String field) {
        JsonObject o = new JsonObject();
        o.addProperty("roundId", roundId);
        o.add("topTenPercent", shares(rows, field, 10));
        o.add("top100Percent", shares(rows, field, 100));
        o.add("top600Percent", shares(rows, field, 600));
        return o;
    }

    static JsonObject analysisTail(String roundId) {
        List<JsonObject> rows = homed(roundId);
        if (rows.isEmpty()) {
            return fail(500, "暂无竞翔分析");
        }
        JsonObject o = new JsonObject();
        JsonArray line = new JsonArray();
        for (JsonObject x : rows) {
            JsonObject p = pick(x, "speed");
            p.addProperty("rank", String.valueOf(num(x, "num")));
            line.add(p);
        }
        o.add("speedLineChart", line);
        o.addProperty("maximum", str(rows.get(0), "speed"));
        o.addProperty("topTenMinimum", minimum(rows, 10));
        o.addProperty("top100Minimum", minimum(rows, 100));
        o.addProperty("top600Minimum", minimum(rows, 600));
        o.addProperty("topTenAverageSpeed", average(rows, 10));
        o.addProperty("top100AverageSpeed", average(rows, 100));
        o.addProperty("top600AverageSpeed", average(rows, 600));
        o.add("featherRatio", ratio(roundId, rows, "feather"));
        o.add("eyeRatio", ratio(roundId, rows, "eye"));
        o.add("pigeonAreaRatio", ratio(roundId, rows, "area"));
        return ok("data", o);
    }

    /** Birds handed in and fees paid for a match, with the areas they come from. */
    static JsonObject dataShow(String matchId) {
        List<JsonObject> handed = where("sheets", x -> "pigcol".equals(str(x, "kind")) && matchId != null && matchId.equals(str(x, "matchId")));
        List<JsonObject> paid = where("sheets", x -> "payment".equals(str(x, "kind")) && matchId != null && matchId.equals(str(x, "matchId")));
        JsonObject crossing = new JsonObject();
        crossing.addProperty("isShow", 1);
        crossing.addProperty("pigeonCollectionTotal", handed.size());
        crossing.addProperty("pigeonCollectionNumToday", (int) handed.stream().filter(x -> x.get("today").getAsBoolean()).count());
        crossing.addProperty("pigeonCollectionNumber", (int) handed.stream().map(x -> str(x, "memberId")).distinct().count());
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentTotal", paid.size());
        payment.addProperty("paymentNumber", (int) paid.stream().map(x -> str(x, "name")).distinct().count());
        JsonObject stats = new JsonObject();
        stats.add("pigeonCrossing", crossing);
        stats.add("payment", payment);
        JsonObject rank = new JsonObject();
        rank.add("pigeonCrossing", byArea(handed, false));
        rank.add("payment", byArea(paid, false));
        JsonObject regional = new JsonObject();
        regional.add("pigeonCrossing", byArea(handed, true));
        regional.add("payment", byArea(paid, true));
        JsonObject o = new JsonObject();
        o.add("pigeonCollectionStats", stats);
        o.add("pigeonCrossingRank", rank);
        o.add("regionalRank", regional);
        return ok("data", o);
    }

    /** Birds per area, most first: {name, featherNum} or, for the regional list, {regionName, featherNum}. */
    static JsonArray byArea(List<JsonObject> rows, boolean regional) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject x : rows) {
            count.merge(str(x, "area"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        count.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty(regional ? "regionName" : "name", e.getKey());
            o.addProperty("featherNum", String.valueOf(e.getValue()));
            out.add(o);
        });
        return out;
    }

    /** Birds handed in per week, grouped by month (from each row's hand-in date). */
    static JsonObject lineChart(String matchId) {
        Map<String, Map<java.time.LocalDate, Integer>> months = new java.util.TreeMap<>();
        for (JsonObject x : where("sheets", x -> "pigcol".equals(str(x, "kind")) && matchId != null && matchId.equals(str(x, "matchId")) && x.has("date"))) {
            java.time.LocalDate d = java.time.LocalDate.parse(str(x, "date"));
            java.time.LocalDate weekStart = d.minusDays(d.getDayOfWeek().getValue() - 1);
            months.computeIfAbsent(d.toString().substring(0, 7), m -> new java.util.TreeMap<>()).merge(weekStart, 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        months.forEach((month, weeks) -> {
            JsonObject m = new JsonObject();
            m.addProperty("month", month);
            int sum = 0;
            int max = 0;
            JsonArray weekly = new JsonArray();
            for (Map.Entry<java.time.LocalDate, Integer> w : weeks.entrySet()) {
                JsonObject wk = new JsonObject();
                wk.addProperty("weekStartDate", w.getKey().toString());
                wk.addProperty("weekEndDate", w.getKey().plusDays(6).toString());
                wk.addProperty("featherNum", String.valueOf(w.getValue()));
                weekly.add(wk);
                sum += w.getValue();
                max = Math.max(max, w.getValue());
            }
            m.addProperty("featherNum", String.valueOf(sum));
            m.addProperty("max", String.valueOf(max));
            m.add("weeklyData", weekly);
            out.add(m);
        });
        return ok("data", out);
    }
}
