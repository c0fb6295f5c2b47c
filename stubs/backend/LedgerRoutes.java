// Stand-in routes for the ledger (bookkeeping) part of the app's server: overview, turnover, chart, records and
// categories of the logged-in member, kept in the stand-in's store (collections ledgerCategories, ledgerRecords).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.Auth;
import static backend.BackendServer.all;
import static backend.BackendServer.db;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.post;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class LedgerRoutes {

    private static final String BASE = "matchpigeon/api/ab/bookkeeping/";
    private static final Pattern AMOUNT = Pattern.compile("(\\d+(?:\\.\\d+)?)");

    private LedgerRoutes() {
    }

    static void register() {
        BackendServer.seeds.add("seed-ledger.json");

        // LedgerModel: totals; no records yet gives no data (the screen's empty state)
        get(BASE + "overview", Auth.REQUIRED, r -> {
            List<JsonObject> records = records(r.member);
            if (records.isEmpty()) {
                return ok();
            }
            BigDecimal income = total(records, "1");
            BigDecimal expenditure = total(records, "2");
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(income.subtract(expenditure)));
            o.addProperty("income", money(income));
            o.addProperty("expenditure", money(expenditure));
            return ok("data", o);
        });

        // LedgerTurnoverModel: records grouped by year, then month, newest first
        get(BASE + "flowRecord", Auth.REQUIRED, r -> {
            List<JsonObject> records = records(r.member);
            records.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).thenComparing(o -> Integer.parseInt(str(o, "id"))).reversed());
            Map<String, Map<String, JsonArray>> years = new LinkedHashMap<>();
            for (JsonObject rec : records) {
                String date = str(rec, "date");
                years.computeIfAbsent(date.substring(0, 4), y -> new LinkedHashMap<>())
                        .computeIfAbsent(Integer.parseInt(date.substring(5, 7)) + "月", m -> new JsonArray())
                        .add(view(rec));
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Map<String, JsonArray>> y : years.entrySet()) {
                JsonArray months = new JsonArray();
                for (Map.Entry<String, JsonArray> m : y.getValue().entrySet()) {
                    JsonObject month = new JsonObject();
                    month.addProperty("date", m.getKey());
                    month.addProperty("year", y.getKey());
                    month.add("records", m.getValue());
                    months.add(month);
                }
                JsonObject year = new JsonObject();
                year.addProperty("year", y.getKey());
                year.add("month", months);
                list.add(year);
            }
            return ok("data", page(list, 1, r.i("pageSize", 100)));
        });

        // LedgerChartModel: share of each category in income and in expenditure
        get(BASE + "chart", Auth.REQUIRED, r -> {
            List<JsonObject> records = records(r.member);
            JsonObject o = new JsonObject();
            o.add("income", side(records, "1"));
            o.add("expenditure", side(records, "2"));
            return ok("data", o);
        });

        // LedgerInputModel: the dictated or typed sentence made into a record (not stored yet)
        post(BASE + "save", Auth.REQUIRED, r -> {
            String text = r.s("text");
            if (text == null || text.trim().isEmpty()) {
                return fail(500, "记账内容不能为空");
            }
            JsonObject rec = new JsonObject();
            Matcher m = AMOUNT.matcher(text);
            rec.addProperty("amount", m.find() ? m.group(1) : "");
            JsonObject category = guessCategory(text, r.member);
            rec.addProperty("categoryId", str(category, "id"));
            rec.addProperty("category", str(category, "category"));
            rec.addProperty("categoryType", str(category, "type"));
            rec.addProperty("exactWords", text);
            rec.addProperty("date", LocalDate.now().toString());
            return ok("data", rec);
        });

        // LedgerDetailModel: a new record
        post(BASE + "add", Auth.REQUIRED, r -> {
            String error = check(r);
            if (error != null) {
                return fail(500, error);
            }
            int id = 1;
            for (JsonObject o : all("ledgerRecords")) {
                id = Math.max(id, Integer.parseInt(str(o, "id")) + 1);
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", String.valueOf(id));
            rec.addProperty("memberId", str(r.member, "id"));
            fill(rec, r);
            db.getAsJsonArray("ledgerRecords").add(rec);
            return ok("data", String.valueOf(id));
        });

        // LedgerDetailModel: an existing record changed
        post(BASE + "update", Auth.REQUIRED, r -> {
            JsonObject rec = own(r.member, r.s("id"));
            if (rec == null) {
                return fail(500, "记录不存在");
            }
            String error = check(r);
            if (error != null) {
                return fail(500, error);
            }
            fill(rec, r);
            return ok("data", str(rec, "id"));
        });

        // LedgerDetailModel: delete/{id}
        get(BASE + "delete/", Auth.REQUIRED, r -> {
            JsonObject rec = own(r.member, r.s("pathId"));
            if (rec == null) {
                return fail(500, "记录不存在");
            }
            db.getAsJsonArray("ledgerRecords").remove(rec);
            return ok("data", str(rec, "id"));
        });

        // LedgerDetailModel: the categories of one type (1 income, 2 expenditure), shared and the member's own
        get(BASE + "category/list", Auth.REQUIRED, r -> {
            String type = String.valueOf(r.i("type", 2));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : categories(r.member)) {
                if (type.equals(str(c, "type"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(c, "id"));
                    o.addProperty("categoryId", str(c, "id"));
                    o.addProperty("category", str(c, "category"));
                    list.add(o);
                }
            }
            return ok("data", page(list, r.i("pageNo", 1), r.i("pageSize", 10000)));
        });

        // LedgerDetailModel: a category of the member's own
        post(BASE + "category/add", Auth.REQUIRED, r -> {
            String type = r.s("type");
            String name = r.s("categoryName");
            if (name == null || name.trim().isEmpty()) {
                return fail(500, "请填写类目名称");
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                return fail(500, "类目类型不正确");
            }
            for (JsonObject c : categories(r.member)) {
                if (type.equals(str(c, "type")) && name.trim().equals(str(c, "category"))) {
                    return fail(500, "类目已存在");
                }
            }
            int id = 1;
            for (JsonObject c : all("ledgerCategories")) {
                id = Math.max(id, Integer.parseInt(str(c, "id")) + 1);
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(id));
            c.addProperty("type", type);
            c.addProperty("category", name.trim());
            c.addProperty("memberId", str(r.member, "id"));
            db.getAsJsonArray("ledgerCategories").add(c);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("categoryId", String.valueOf(id));
            o.addProperty("category", name.trim());
            return ok("data", o);
        });
    }

    private static List<JsonObject> records(JsonObject member) {
        String memberId = str(member, "id");
        return where("ledgerRecords", o -> memberId.equals(str(o, "memberId")));
    }

    private static JsonObject own(JsonObject member, String id) {
        JsonObject rec = find("ledgerRecords", "id", id);
        return rec != null && str(member, "id").equals(str(rec, "memberId")) ? rec : null;
    }

    private static List<JsonObject> categories(JsonObject member) {
        String memberId = str(member, "id");
        return where("ledgerCategories", c -> str(c, "memberId") == null || memberId.equals(str(c, "memberId")));
    }

    private static JsonObject category(String id, JsonObject member) {
        for (JsonObject c : categories(member)) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The first category whose name or keywords occur in the text; else the type's "other" one (the last listed). */
    private static JsonObject guessCategory(String text, JsonObject member) {
        boolean income = text.contains("收入") || text.contains("赚") || text.contains("奖金") || text.contains("卖");
        JsonObject fallback = null;
        for (JsonObject c : categories(member)) {
            if (!(income ? "1" : "2").equals(str(c, "type"))) {
                continue;
            }
            fallback = c;
            if (text.contains(str(c, "category"))) {
                return c;
            }
            if (c.has("keywords")) {
                for (String k : str(c, "keywords").split(",")) {
                    if (text.contains(k)) {
                        return c;
                    }
                }
            }
        }
        return fallback;
    }

    /** The reason a record body can't be stored, or null. */
    private static String check(BackendServer.Req r) {
        if (category(r.s("categoryId"), r.member) == null) {
            return "请选择类目";
        }
        try {
            if (r.s("amount") == null || new BigDecimal(r.s("amount").trim()).signum() <= 0) {
                return "请输入正确的金额";
            }
        } catch (NumberFormatException e) {
            return "请输入正确的金额";
        }
        try {
            LocalDate.parse(String.valueOf(r.s("date")));
        } catch (RuntimeException e) {
            return "请选择日期";
        }
        return null;
    }

    private static void fill(JsonObject rec, BackendServer.Req r) {
        rec.addProperty("categoryId", r.s("categoryId"));
        rec.addProperty("amount", new BigDecimal(r.s("amount").trim()).setScale(2, RoundingMode.HALF_UP).toPlainString());
        rec.addProperty("date", r.s("date"));
        rec.addProperty("exactWords", r.s("exactWords") == null ? "" : r.s("exactWords"));
    }

    /** RecordsBean: the record with its category's name and type. */
    private static JsonObject view(JsonObject rec) {
        JsonObject c = find("ledgerCategories", "id", str(rec, "categoryId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(rec, "id"));
        o.addProperty("amount", str(rec, "amount"));
        o.addProperty("categoryId", str(rec, "categoryId"));
        o.addProperty("category", str(c, "category"));
        o.addProperty("categoryType", str(c, "type"));
        o.addProperty("exactWords", str(rec, "exactWords"));
        o.addProperty("date", str(rec, "date"));
        return o;
    }

    private static BigDecimal total(List<JsonObject> records, String type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject rec : records) {
            if (type.equals(str(view(rec), "categoryType"))) {
                sum = sum.add(new BigDecimal(str(rec, "amount")));
            }
        }
        return sum;
    }

    private static JsonObject side(List<JsonObject> records, String type) {
        BigDecimal sum = total(records, type);
        Map<String, BigDecimal> byCategory = new LinkedHashMap<>();
        for (JsonObject rec : records) {
            JsonObject v = view(rec);
            if (type.equals(str(v, "categoryType"))) {
                byCategory.merge(str(v, "category"), new BigDecimal(str(rec, "amount")), BigDecimal::add);
            }
        }
        JsonArray ratios = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : byCategory.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("category", e.getKey());
            o.addProperty("percentage", e.getValue().multiply(BigDecimal.valueOf(100)).divide(sum, 2, RoundingMode.HALF_UP).toPlainString());
            ratios.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("amount", money(sum));
        o.add("pieChartRatio", ratios);
        return o;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
