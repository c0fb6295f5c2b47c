// Stand-in routes for the live rooms: entering and leaving, the room's detail, chat (published to the room's
// MQTT topic liveChat/<liveId> on the broker named by the setting xgzh.mqtt.uri, the one the app's MqttConfig
// reads), the homing, collection and organizer tabs, a homing pigeon's assignments (指定), preview and replay
// pages, and the watch-time tasks, over the store's collections lives, liveRooms, liveHoming, liveAssigns,
// liveCollect, liveChats, liveSessions and liveTasks.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static backend.BackendServer.Auth;
import static backend.BackendServer.Req;
import static backend.BackendServer.db;
import static backend.BackendServer.fail;
import static backend.BackendServer.find;
import static backend.BackendServer.get;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.post;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

final class LiveRoutes {

    private static final Gson GSON = new Gson();
    private static MqttClient publisher;

    private LiveRoutes() {
    }

    /** The broker address: the same setting the app's MqttConfig reads. */
    static String brokerUri() {
        return System.getProperty("xgzh.mqtt.uri", "tcp://localhost:1883");
    }

    static void register() {
        // live room detail: by id (horizontalScreenLive) and on entering (enterLive, in liveInfo)
        get("base/api/live/horizontalScreenLive/", Auth.OPTIONAL, r -> {
            JsonObject detail = detail(r.s("pathId"), r.member);
            if (detail == null) {
                return fail(500, "直播不存在");
            }
            return ok("data", detail);
        });
        post("base/app/liveRoom/enterLive", Auth.OPTIONAL, r -> {
            String liveId = r.s("liveId") != null ? r.s("liveId") : r.s("id");
            JsonObject detail = detail(liveId, r.member);
            if (detail == null) {
                return fail(500, "直播不存在");
            }
            JsonObject room = find("liveRooms", "id", liveId);
            room.addProperty("number", BackendServer.num(room, "number") + 1);
            JsonObject session = new JsonObject();
            session.addProperty("liveId", liveId);
            session.addProperty("memberId", r.member == null ? "" : str(r.member, "id"));
            session.addProperty("enterTime", InfoRoutes.now());
            db.getAsJsonArray("liveSessions").add(session);
            JsonObject reply = ok();
            reply.add("liveInfo", detail);
            return reply;
        });
        post("base/app/liveRoom/signOutLive", Auth.NONE, r -> {
            JsonObject room = find("liveRooms", "id", r.s("liveId"));
            if (room == null) {
                return fail(500, "直播不存在");
            }
            room.addProperty("number", Math.max(BackendServer.num(room, "number") - 1, 0));
            return ok();
        });
        get("base/api/live/liveDuration/", Auth.NONE, r -> {
            JsonObject live = find("lives", "id", r.s("pathId"));
            JsonObject room = find("liveRooms", "id", r.s("pathId"));
            if (live == null || room == null) {
                return fail(500, "直播不存在");
            }
            JsonObject end = pick(live, "coverUrl", "shedLogo", "shedId", "shedName");
            end.addProperty("duration", str(room, "duration"));
            return ok("data", end);
        });

        // chat: kept, and published to the room's topic for every viewer (LiveChatBean: clientId = liveId)
        post("base/app/liveRoom/liveChat", Auth.NONE, r -> {
            String liveId = r.s("clientId");
            if (find("liveRooms", "id", liveId) == null) {
                return fail(500, "直播不存在");
            }
            JsonElement data = r.body.get("data");
            if (data == null || !data.isJsonObject() || str(data.getAsJsonObject(), "chatMsg") == null
                    || str(data.getAsJsonObject(), "chatMsg").trim().isEmpty()) {
                return fail(500, "消息不能为空");
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("clientId", liveId);
            chat.addProperty("memberId", r.s("memberId"));
            chat.addProperty("type", r.s("type") == null ? "1" : r.s("type"));
            chat.add("data", data.deepCopy());
            db.getAsJsonArray("liveChats").add(chat);
            try {
                publish("liveChat/" + liveId, GSON.toJson(chat));
            } catch (MqttException e) {
                return fail(500, "消息发送失败: " + e.getMessage());
            }
            return ok("data", "ok");
        });

        // tabs of the room
        get("base/app/live/h5/homingPigeon", Auth.NONE, r -> {
            String roundId = r.s("roundId");
            List<JsonObject> homing = where("liveHoming", h -> roundId != null && roundId.equals(str(h, "roundId")));
            int size = r.i("pageSize", 100);
            int pageNo = Math.max(r.i("pageNo", 1), 1);
            JsonObject content = BackendServer.content(homing, pageNo, size);
            JsonObject stats = new JsonObject();
            JsonObject room = find("liveRooms", "roundId", roundId);
            List<JsonObject> collected = where("liveCollect", c -> roundId != null && roundId.equals(str(c, "roundId")));
            stats.addProperty("jgCount", String.valueOf(collected.size()));
            stats.addProperty("gcCount", String.valueOf(homing.size()));
            stats.addProperty("homingRate", collected.isEmpty() ? "0%" : (homing.size() * 100 / collected.size()) + "%");
            stats.addProperty("state", room == null ? "0" : str(room, "state"));
            JsonObject data = new JsonObject();
            data.add("homingPigeonPage", content);
            data.add("statistics", stats);
            return ok("data", data);
        });
        // the assignments of one pigeon of the round (AppointDetailActivity: AppointBean rows)
        get("base/api/live/assignConsult", Auth.NONE, r -> {
            String roundId = r.s("roundId");
            String footNo = r.s("footNo");
            JsonArray rows = new JsonArray();
            for (JsonObject a : where("liveAssigns", a -> roundId != null && roundId.equals(str(a, "roundId"))
                    && footNo != null && footNo.equals(str(a, "footNo")))) {
                rows.add(pick(a, "parentName", "projectName", "amount"));
            }
            return ok("data", rows);
        });
        get("base/app/live/collectionPigeonList", Auth.NONE, r -> {
            String roundId = r.s("roundId");
            String keyword = r.s("keyword");
            List<JsonObject> collected = where("liveCollect", c -> roundId != null && roundId.equals(str(c, "roundId"))
                    && (keyword == null || str(c, "footNo").contains(keyword) || str(c, "memberName").contains(keyword)));
            JsonObject room = find("liveRooms", "roundId", roundId);
            JsonObject data = new JsonObject();
            data.add("page", page(collected, r.i("pageNo", 1), r.i("pageSize", 20)));
            data.addProperty("state", room == null ? "0" : str(room, "state"));
            return ok("data", data);
        });
        get("app/liveRoom/organizer/", Auth.NONE, r -> {
            JsonObject live = find("lives", "id", r.s("pathId"));
            JsonObject loft = live == null ? null : find("lofts", "shedId", str(live, "shedId"));
            if (loft == null) {
                return fail(500, "主办方不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(loft, "shedId"));
            o.addProperty("name", str(loft, "shedName"));
            o.addProperty("tell", str(loft, "tell"));
            o.addProperty("shedType", str(loft, "type"));
            return ok("data", o);
        });

        // preview and replay
        get("base/api/shed/livePreviewDetails/", Auth.NONE, r -> {
            JsonObject live = find("lives", "id", r.s("pathId"));
            if (live == null) {
                return fail(500, "直播不存在");
            }
            JsonObject o = BackendServer.livePreview(live);
            o.addProperty("id", str(live, "id"));
            o.addProperty("status", str(live, "status"));
            o.addProperty("screenDirection", str(live, "screenDirection"));
            return ok("data", o);
        });
        get("base/api/shed/liveReplayDetails/", Auth.OPTIONAL, r -> {
            JsonObject live = find("lives", "id", r.s("pathId"));
            JsonObject room = find("liveRooms", "id", r.s("pathId"));
            if (live == null || room == null) {
                return fail(500, "直播不存在");
            }
            JsonObject o = pick(live, "authorship", "shedId", "shedLogo", "shedName", "videoUrl", "screenDirection");
            o.addProperty("duration", str(room, "duration"));
            o.addProperty("attentionFlag", r.member != null
                    && BackendServer.has(r.member, "followLofts", str(live, "shedId")) ? "1" : "0");
            return ok("data", o);
        });

        // watch-time tasks (LiveTaskService): one record per liveId and taskId
        post("behaviordn/api/live/taskStart", Auth.NONE, r -> task(r, "start"));
        post("behaviordn/api/live/taskEnd", Auth.NONE, r -> task(r, "end"));
    }

    /** The room's detail in the shape of LiveDetailBean (null: no such room). */
    static JsonObject detail(String liveId, JsonObject member) {
        JsonObject live = find("lives", "id", liveId);
        JsonObject room = find("liveRooms", "id", liveId);
        if (live == null || room == null) {
            return null;
        }
        JsonObject d = pick(room, "id", "pullUrl", "roundId", "roundName", "tab", "status", "screenDirection", "threshold",
                "number", "heat", "auctionId", "auctionName", "homingCount", "homingRate", "jgCount", "matchStatus", "state",
                "assignSwitch");
        d.addProperty("shedId", str(live, "shedId"));
        d.addProperty("shedName", str(live, "shedName"));
        d.addProperty("shedLogo", str(live, "shedLogo"));
        d.addProperty("logo", str(live, "shedLogo"));
        d.addProperty("authorship", str(live, "authorship"));
        d.addProperty("isAttention", member != null && BackendServer.has(member, "followLofts", str(live, "shedId")) ? "1" : "0");
        return d;
    }

    static JsonObject task(Req r, String what) {
        if (r.s("liveId") == null || r.s("taskId") == null) {
            return fail(500, "缺少参数");
        }
        JsonObject t = new JsonObject();
        t.addProperty("liveId", r.s("liveId"));
        t.addProperty("taskId", r.s("taskId"));
        t.addProperty("event", what);
        t.addProperty("time", InfoRoutes.now());
        db.getAsJsonArray("liveTasks").add(t);
        return ok("data", "ok");
    }

    /** Publishes one message on the broker (QoS 1), connecting the stand-in's own client on first use. */
    static synchronized void publish(String topic, String payload) throws MqttException {
        if (publisher == null || !publisher.isConnected()) {
            publisher = new MqttClient(brokerUri(), "backend-stand-in-" + System.nanoTime(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setConnectionTimeout(5);
            publisher.connect(options);
        }
        MqttMessage message = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
        message.setQos(1);
        publisher.publish(topic, message);
    }
}
