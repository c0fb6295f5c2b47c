// Stand-in routes for the auction hall of the app's server: the live auction banner, special auctions, popular
// lots, a lot's details, an auction's details and its album (collections auctionBanner, auctionSales, auctionLots).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.Auth;
import static backend.BackendServer.all;
import static backend.BackendServer.content;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class AuctionRoutes {

    private static final String BASE = "auction/api/horizonPatPigeon/";
    /** Ranks per album group. */
    private static final int GROUP = 10;

    private AuctionRoutes() {
    }

    static void register() {
        BackendServer.seeds.add("seed-auction.json");

        // AuctionHomeTopModel: the auction now live (or announced) for the hall's banner
        get(BASE + "auctionLive", Auth.NONE, r -> {
            List<JsonObject> banners = all("auctionBanner");
            return banners.isEmpty() ? ok() : ok("data", banners.get(0));
        });

        // AuctionSpecialDataModel: all special auctions
        get(BASE + "specialAuction", Auth.NONE, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : all("auctionSales")) {
                list.add(pick(s, "activityName", "auctionId", "coverMap", "isLive", "startDate", "status"));
            }
            return ok("data", list);
        });

        // AuctionPopularLotsModel: lots by views, paged from pageNo 1
        get(BASE + "popularLots", Auth.NONE, r -> {
            List<JsonObject> lots = all("auctionLots");
            lots.sort(Comparator.comparingInt((JsonObject o) -> num(o, "views")).reversed());
            List<JsonObject> views = new java.util.ArrayList<>();
            for (JsonObject lot : lots) {
                views.add(pick(lot, "absTime", "auctionResult", "finalPrice", "footNo", "id", "image", "rank",
                        "specialStatus", "startingPrice"));
            }
            return ok("data", content(views, r.i("pageNo", 1), r.i("pageSize", 10)));
        });

        // AuctionModel: auctionGoodDetails/{id}, with the ids of the lots ranked just before and after it
        get(BASE + "auctionGoodDetails/", Auth.NONE, r -> {
            JsonObject lot = find("auctionLots", "id", r.s("pathId"));
            if (lot == null) {
                return fail(500, "拍品不存在");
            }
            JsonObject o = pick(lot, "auctionResult", "atlas", "explain", "eye", "feather", "finalPrice", "footNo", "id",
                    "patPigeonNumber", "rank", "startingPrice");
            o.addProperty("auctionSaleId", str(lot, "auctionId"));
            List<JsonObject> sale = ranked(str(lot, "auctionId"), 0, Integer.MAX_VALUE);
            int at = sale.indexOf(lot);
            o.addProperty("lastId", at > 0 ? str(sale.get(at - 1), "id") : "");
            o.addProperty("nextId", at < sale.size() - 1 ? str(sale.get(at + 1), "id") : "");
            return ok("data", o);
        });

        // SpecialAuctionDetailModel: specialAuctionInfo/{auctionId}
        get(BASE + "specialAuctionInfo/", Auth.NONE, r -> {
            JsonObject sale = find("auctionSales", "auctionId", r.s("pathId"));
            if (sale == null) {
                return fail(500, "拍卖会不存在");
            }
            JsonObject o = sale.deepCopy();
            o.remove("auctionId");
            return ok("data", o);
        });

        // AuctionAlbumListModel / LiveService: an auction's lots between two ranks (the first group when none
        // is given), and its groups of ranks
        get(BASE + "pigeonAlbum", Auth.NONE, r -> {
            String auctionId = r.s("auctionId");
            List<JsonObject> all = ranked(auctionId, 0, Integer.MAX_VALUE);
            JsonArray groups = new JsonArray();
            for (int from = 1; from <= all.size(); from += GROUP) {
                JsonObject g = new JsonObject();
                g.addProperty("startRanking", String.valueOf(from));
                g.addProperty("endRanking", String.valueOf(Math.min(from + GROUP - 1, all.size())));
                groups.add(g);
            }
            int start = r.i("startRanking", 1);
            int end = r.i("endRanking", GROUP);
            JsonArray atlas = new JsonArray();
            for (JsonObject lot : ranked(auctionId, start, end)) {
                atlas.add(pick(lot, "eye", "feather", "finalPrice", "footNo", "id", "image", "rank", "startingPrice"));
            }
            JsonObject o = new JsonObject();
            o.add("atlas", atlas);
            o.add("groups", groups);
            return ok("data", o);
        });
    }

    /** The auction's lots ranked from..to (inclusive), by rank. */
    private static List<JsonObject> ranked(String auctionId, int from, int to) {
        List<JsonObject> lots = where("auctionLots", o -> String.valueOf(auctionId).equals(str(o, "auctionId"))
                && Integer.parseInt(str(o, "rank")) >= from && Integer.parseInt(str(o, "rank")) <= to);
        lots.sort(Comparator.comparingInt(o -> Integer.parseInt(str(o, "rank"))));
        return lots;
    }
}
