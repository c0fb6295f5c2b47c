// Stand-in routes for the merchant side of the app's server: shop registration (pending review) and shop edits,
// goods and famous pigeons (铭鸽) of the member's own shop with paging, shelf state, add, edit and delete, and the
// promotions a product may join. Kept in the stand-in's store (collections shops, goods, mingge, promotions).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.Auth;
import static backend.BackendServer.Req;
import static backend.BackendServer.all;
import static backend.BackendServer.baseUrl;
import static backend.BackendServer.db;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.post;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class MerchantRoutes {

    /** Product fields the app sends on add/edit and reads back in ProductDetailBean. */
    private static final String[] GOODS_FIELDS = {"goodsName", "price", "goodsType", "promotionId", "promotionName", "link",
            "contractor", "specs", "modelId", "weight", "description", "termValidity", "store", "packing", "goodsDetail", "attrMap"};
    /** Famous-pigeon fields the app sends on add/edit and reads back in PigeonDetailBean. */
    private static final String[] MINGGE_FIELDS = {"footNo", "name", "gender", "price", "queryValid", "feather", "eye", "ancestry",
            "sourceId", "source", "countryId", "country", "educator", "otherDesc", "isSell", "activityId", "activityName", "activityLink"};

    private MerchantRoutes() {
    }

    static void register() {
        // StoreRegService: a member without a shop applies for one; it waits for review (status 0, isCheck 0)
        post("shop/api/shops/verify", Auth.REQUIRED, r -> {
            if (find("shops", "memberId", str(r.member, "id")) != null) {
                return fail(500, "您已提交过店铺申请");
            }
            if (r.s("shopName") == null || r.s("contact") == null || r.s("shopCall") == null) {
                return fail(500, "请填写完整以顺利审核");
            }
            if (!r.s("contact").matches("1\\d{10}")) {
                return fail(500, "手机号不合法");
            }
            JsonArray types = new JsonArray();
            if (r.body.has("typeIds")) {
                for (JsonElement e : r.body.getAsJsonArray("typeIds")) {
                    JsonObject t = new JsonObject();
                    t.addProperty("typeId", e.getAsInt());
                    t.addProperty("typeName", e.getAsInt() == 1 ? "铭鸽管理" : "商品管理");
                    t.addProperty("desc", "");
                    types.add(t);
                }
            }
            if (types.size() == 0) {
                return fail(500, "请选择商户类型");
            }
            int id = 100;
            for (JsonObject s : all("shops")) {
                id = Math.max(id, BackendServer.num(s, "shopId") + 1);
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("memberId", str(r.member, "id"));
            shop.addProperty("shopId", id);
            shop.addProperty("shopName", r.s("shopName"));
            shop.addProperty("shopCall", r.s("shopCall"));
            shop.addProperty("mobile", "");
            shop.addProperty("contact", r.s("contact"));
            shop.addProperty("status", "0");
            shop.addProperty("isCheck", 0);
            shop.addProperty("isVerify", 0);
            shop.addProperty("isInit", 0);
            shop.addProperty("delFlag", 0);
            shop.add("imageUrlList", images(r));
            shop.add("shopTypeList", types);
            db.getAsJsonArray("shops").add(shop);
            JsonObject data = new JsonObject();
            data.addProperty("shopId", String.valueOf(id));
            return ok("data", data);
        });

        // ModifyShopModel: the shop's own fields, as sent
        post("shop/api/shops/edit", Auth.REQUIRED, r -> {
            JsonObject shop = ownShop(r);
            if (shop == null || (r.s("shopId") != null && !r.s("shopId").equals(str(shop, "shopId")))) {
                return fail(500, "店铺不存在");
            }
            if (r.s("mobile") != null && !r.s("mobile").matches("\\d{7}|\\d{11}")) {
                return fail(500, "请填写正确的联系方式");
            }
            for (String f : new String[]{"shopName", "shopCall", "contact", "mobile"}) {
                if (r.s(f) != null) {
                    shop.addProperty(f, r.s(f));
                }
            }
            return ok();
        });

        // ProductListModel / ProductOperateModel / ProductDetailModel
        get("shop/api/goods/pageList", Auth.REQUIRED, r -> {
            JsonObject shop = ownShop(r);
            if (shop == null || !String.valueOf(r.i("shopId", -1)).equals(str(shop, "shopId"))) {
                return fail(500, "店铺不存在");
            }
            return ok("data", page(items("goods", shop), r.i("page", 1), r.i("limit", 10)));
        });
        get("shop/api/goods/detail", Auth.OPTIONAL, r -> {
            JsonObject g = find("goods", "goodsId", r.s("goodsId"));
            if (g == null) {
                return fail(500, "商品不存在");
            }
            JsonObject o = g.deepCopy();
            o.addProperty("shopName", str(find("shops", "shopId", str(g, "shopId")), "shopName"));
            return ok("data", o);
        });
        post("shop/api/goods/add", Auth.REQUIRED, r -> save(r, "goods", "goodsId", GOODS_FIELDS, true));
        post("shop/api/goods/edit", Auth.REQUIRED, r -> save(r, "goods", "goodsId", GOODS_FIELDS, false));
        post("shop/api/goods/modStatus", Auth.REQUIRED, r -> modStatus(r, "goods", "goodsId"));
        get("shop/api/promotion/list", Auth.OPTIONAL, r -> ok("data", page(all("promotions"), 1, 100)));

        // PigeonManageModel / PigeonOpModel
        get("shop/api/mingge/pageList", Auth.REQUIRED, r -> {
            JsonObject shop = ownShop(r);
            if (shop == null || !String.valueOf(r.i("shopId", -1)).equals(str(shop, "shopId"))) {
                return fail(500, "店铺不存在");
            }
            return ok("data", page(items("mingge", shop), r.i("page", 1), r.i("limit", 10)));
        });
        get("shop/api/mingge/detail", Auth.OPTIONAL, r -> {
            JsonObject m = find("mingge", "minggeId", r.s("mingeId"));
            if (m == null) {
                return fail(500, "铭鸽不存在");
            }
            JsonObject o = m.deepCopy();
            JsonObject shop = find("shops", "shopId", str(m, "shopId"));
            o.addProperty("shopName", str(shop, "shopName"));
            o.addProperty("mobile", str(shop, "mobile"));
            return ok("data", o);
        });
        post("shop/api/mingge/add", Auth.REQUIRED, r -> save(r, "mingge", "minggeId", MINGGE_FIELDS, true));
        post("shop/api/mingge/edit", Auth.REQUIRED, r -> save(r, "mingge", "minggeId", MINGGE_FIELDS, false));
        post("shop/api/mingge/modStatus", Auth.REQUIRED, r -> modStatus(r, "mingge", "minggeId"));
    }

    static JsonObject ownShop(Req r) {
        return find("shops", "memberId", str(r.member, "id"));
    }

    /** The shop's items, newest first. */
    static List<JsonObject> items(String collection, JsonObject shop) {
        List<JsonObject> list = where(collection, o -> str(shop, "shopId").equals(str(o, "shopId")));
        java.util.Collections.reverse(list);
        return list;
    }

    /** imageUrlList of the body as {imageUrl, imageAllUrl}: object keys become addresses on the stand-in. */
    static JsonArray images(Req r) {
        JsonArray list = new JsonArray();
        if (r.body.has("imageUrlList") && r.body.get("imageUrlList").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("imageUrlList")) {
                String key = e.isJsonObject() ? str(e.getAsJsonObject(), "imageUrl") : e.getAsString();
                JsonObject o = new JsonObject();
                o.addProperty("imageUrl", key);
                o.addProperty("imageAllUrl", key != null && key.startsWith("http") ? key : baseUrl() + "img/" + key);
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Adds or edits one item of the member's approved shop. saveType 2 keeps it as a draft; otherwise it goes to
     * review (isCheck 0) and off the shelf until it is put on.
     */
    static JsonObject save(Req r, String collection, String idField, String[] fields, boolean add) {
        JsonObject shop = ownShop(r);
        if (shop == null || BackendServer.num(shop, "isCheck") != 1) {
            return fail(500, "店铺未通过审核");
        }
        JsonObject item;
        if (add) {
            String nameField = "goods".equals(collection) ? "goodsName" : "footNo";
            if (r.s(nameField) == null) {
                return fail(500, "goods".equals(collection) ? "请输入商品名称" : "请输入足环号");
            }
            long id = 1;
            for (JsonObject o : all(collection)) {
                id = Math.max(id, o.get(idField).getAsLong() + 1);
            }
            item = new JsonObject();
            item.addProperty(idField, id);
            item.addProperty("shopId", BackendServer.num(shop, "shopId"));
            item.addProperty("isSale", 0);
            db.getAsJsonArray(collection).add(item);
        } else {
            String id = r.s(idField) != null ? r.s(idField) : r.s("id");
            item = find(collection, idField, id);
            if (item == null || !str(shop, "shopId").equals(str(item, "shopId"))) {
                return fail(500, "goods".equals(collection) ? "商品不存在" : "铭鸽不存在");
            }
        }
        for (String f : fields) {
            if (r.body.has(f) && !r.body.get(f).isJsonNull()) {
                item.add(f, r.body.get(f).deepCopy());
            }
        }
        if (r.body.has("imageUrlList")) {
            item.add("imageUrlList", images(r));
        }
        JsonArray imgs = item.has("imageUrlList") ? item.getAsJsonArray("imageUrlList") : new JsonArray();
        item.addProperty("imageUrl", imgs.size() > 0 ? str(imgs.get(0).getAsJsonObject(), "imageUrl") : "");
        item.addProperty("imageAllUrl", imgs.size() > 0 ? str(imgs.get(0).getAsJsonObject(), "imageAllUrl") : "");
        item.addProperty("isDraft", r.i("saveType", 1) == 2 ? 1 : 0);
        item.addProperty("isCheck", r.i("saveType", 1) == 2 ? 2 : 0);
        if (!add) {
            return ok("data", "ok");
        }
        JsonObject data = new JsonObject();
        data.add(idField, item.get(idField).deepCopy());
        return ok("data", data);
    }

    /** actType ONSHELF / OFFSHELF / DELETE on one item of the member's shop. */
    static JsonObject modStatus(Req r, String collection, String idField) {
        JsonObject shop = ownShop(r);
        JsonObject item = find(collection, idField, r.s(idField));
        if (shop == null || item == null || !str(shop, "shopId").equals(str(item, "shopId"))) {
            return fail(500, "goods".equals(collection) ? "商品不存在" : "铭鸽不存在");
        }
        String act = r.s("actType");
        if ("ONSHELF".equals(act)) {
            if (BackendServer.num(item, "isDraft") == 1) {
                return fail(500, "草稿不能上架");
            }
            item.addProperty("isSale", 1);
        } else if ("OFFSHELF".equals(act)) {
            item.addProperty("isSale", 0);
        } else if ("DELETE".equals(act)) {
            db.getAsJsonArray(collection).remove(item);
        } else {
            return fail(500, "未知操作: " + act);
        }
        return ok("data", "ok");
    }
}
