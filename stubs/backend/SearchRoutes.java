package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the search side: the score/ring query (statistics, fuzzy search of rings and owners,
 * one ring's results, one owner's rings) and the home search (all, authors, lofts). Seed:
 * seed-match.json ("rings"), the lofts and matches of seed.json, the authors of seed-info.json.
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register() {
        // ---- score query (ScoreQueryModel, ScoreResultModel, FootRingResultModel, NameQueryModel)
        get("es/allinfo/statisticsNew", Auth.NONE, r -> {
            Set<String> lofts = new LinkedHashSet<>();
            Set<String> races = new LinkedHashSet<>();
            for (JsonObject ring : all("rings")) {
                lofts.add(str(ring, "gp_name"));
                for (JsonElement e : ring.getAsJsonArray("results")) {
                    races.add(str(e.getAsJsonObject(), "race_name") + "/" + str(e.getAsJsonObject(), "name"));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("pigeonCount", String.valueOf(all("rings").size()));
            o.addProperty("matchCount", String.valueOf(races.size()));
            o.addProperty("eventCoverage", lofts.size() + "家");
            o.addProperty("isShow", 1);
            return ok("data", o);
        });
        get("es/allinfo/fuzzySearch", Auth.NONE, r -> {
            String keyword = r.s("keyword");
            if (keyword == null) {
                return fail(500, "请输入足环号或鸽主姓名");
            }
            List<JsonObject> feet = new ArrayList<>();
            Map<String, Map<String, JsonObject>> owners = new LinkedHashMap<>();
            for (JsonObject ring : all("rings")) {
                if (contains(ring, "footNo", keyword)) {
                    JsonObject o = pick(ring, "footNo", "feather", "memberName", "gp_name");
                    o.addProperty("bestResult", String.valueOf(best(ring)));
                    feet.add(o);
                }
                if (contains(ring, "memberName", keyword)) {
                    JsonObject gp = owners.computeIfAbsent(str(ring, "memberName"), k -> new LinkedHashMap<>())
                            .computeIfAbsent(str(ring, "gp_name"), k -> {
                                JsonObject g = new JsonObject();
                                g.addProperty("gp_name", k);
                                g.addProperty("matCount", 0);
                                g.addProperty("totalCount", 0);
                                return g;
                            });
                    gp.addProperty("matCount", num(gp, "matCount") + 1);
                    gp.addProperty("totalCount", num(gp, "totalCount") + ring.getAsJsonArray("results").size());
                }
            }
            List<JsonObject> members = new ArrayList<>();
            for (Map.Entry<String, Map<String, JsonObject>> e : owners.entrySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("memberName", e.getKey());
                m.add("gpLists", array(new ArrayList<>(e.getValue().values())));
                members.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("footNoLists", array(feet));
            o.add("memberNameLists", array(members));
            o.addProperty("footNoCount", feet.size());
            o.addProperty("memberNameCount", members.size());
            // a keyword with a digit is a ring number (1), otherwise an owner's name (2)
            o.addProperty("searchType", keyword.matches(".*\\d.*") ? 1 : 2);
            return ok("data", o);
        });
        get("es/allinfo/footNoSearch", Auth.NONE, r -> {
            JsonObject ring = find("rings", "footNo", r.s("keyword"));
            if (ring == null) {
                return ok("data", JsonNull.INSTANCE);
            }
            List<JsonObject> matches = new ArrayList<>();
            List<JsonObject> trains = new ArrayList<>();
            for (JsonElement e : ring.getAsJsonArray("results")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("memberName", str(ring, "memberName"));
                row.addProperty("footNo", str(ring, "footNo"));
                row.addProperty("feather", str(ring, "feather"));
                row.addProperty("gp_name", str(ring, "gp_name"));
                (num(row, "type") == 2 ? trains : matches).add(row);
            }
            JsonObject o = new JsonObject();
            o.add("detail", foot(ring));
            o.add("matchList", array(matches));
            o.add("trainList", array(trains));
            return ok("data", o);
        });
        get("es/allinfo/memberSearch", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ring : where("rings", g -> str(g, "memberName").equals(r.s("memberName"))
                    && (r.s("gp_name") == null || str(g, "gp_name").equals(r.s("gp_name"))))) {
                list.add(foot(ring));
            }
            return ok("data", array(list));
        });

        // ---- home search (SearchAllModel, SearchAuthorModel, SearchShelfModel); the match tab is
        // MatchRoutes' allMatch
        get("index/search/all", Auth.OPTIONAL, r -> {
            String keyword = r.s("keyword");
            List<JsonObject> authors = new ArrayList<>();
            for (JsonObject a : authors(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("authorId", str(a, "id"));
                o.addProperty("authorName", str(a, "name"));
                o.addProperty("logo", str(a, "avatar"));
                authors.add(o);
            }
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject m : where("matches", m -> contains(m, "matchName", keyword))) {
                matches.add(pick(m, "matchId", "matchName"));
            }
            List<JsonObject> sheds = new ArrayList<>();
            for (JsonObject l : where("lofts", l -> contains(l, "shedName", keyword))) {
                sheds.add(pick(l, "shedId", "shedName", "logo", "operationLevel"));
            }
            JsonObject o = new JsonObject();
            o.add("authorTab", array(authors));
            o.add("matchTab", array(matches));
            o.add("shedTab", array(sheds));
            return ok("data", o);
        });
        get("app/api/search/authorsPage", Auth.OPTIONAL, r ->
                ok("data", page(authors(r.s("keyword")), r.i("pageNo", 1), r.i("pageSize", 30))));
        get("index/search/authors", Auth.OPTIONAL, r -> ok("data", array(authors(r.s("keyword")))));
        get("index/categorySearch/shed", Auth.OPTIONAL, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : where("lofts", l -> contains(l, "shedName", r.s("keyword")))) {
                JsonObject o = pick(l, "logo", "operationLevel");
                o.addProperty("id", str(l, "shedId"));
                o.addProperty("name", str(l, "shedName"));
                o.addProperty("shedType", "1".equals(str(l, "type")) ? "公棚" : "协会");
                list.add(o);
            }
            return ok("data", page(list, r.i("page", 1), r.i("limit", 30)));
        });
    }

    static List<JsonObject> authors(String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : where("authors", a -> contains(a, "username", keyword))) {
            JsonObject o = pick(a, "avatar");
            o.addProperty("id", str(a, "authorId"));
            o.addProperty("name", str(a, "username"));
            o.addProperty("authorship", str(a, "authentication"));
            list.add(o);
        }
        return list;
    }

    /** The best (lowest) place among a ring's match results; 0 when it has none. */
    static int best(JsonObject ring) {
        int best = 0;
        for (JsonElement e : ring.getAsJsonArray("results")) {
            JsonObject res = e.getAsJsonObject();
            if (num(res, "type") == 1 && (best == 0 || num(res, "num") < best)) {
                best = num(res, "num");
            }
        }
        return best;
    }

    /** DataBean.DetailBean / PigeonFootBean: one ring in short. */
    static JsonObject foot(JsonObject ring) {
        JsonObject o = pick(ring, "footNo", "feather", "memberName");
        o.addProperty("bestResult", best(ring));
        o.addProperty("totalCount", ring.getAsJsonArray("results").size());
        return o;
    }
}
