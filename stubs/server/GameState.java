// Part of the game-server stand-in: accounts, games and counters in memory, changed only by the
// requests (and by the server-side switches below). Answers carry code 1 on success; the other codes
// are the ones the app's result classes route (auth 0/2/3/4, match 2/3/4, chest 0/1).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class GameState {
    static final long CHEST_COOLDOWN_MS = 30 * 60 * 1000L;
    static final int DRAWS_PER_DAY = 5;
    static final int CHEST_TROPHIES = 2;
    static final int TROPHIES_TO_UNLOCK = 5;
    static final int DRAWS_TO_UNLOCK_INVITE = 3;
    static final int PAGE = 10;

    /** Server-side switches: maintenance answers auth with 3; an update URL adds an update prompt. */
    public volatile boolean maintenance;
    public volatile String updateUrl;
    public volatile boolean forceUpdate;
    public volatile boolean reviewMode;
    /** How long an opened treasure chest cools down. */
    public volatile long chestCooldownMs = CHEST_COOLDOWN_MS;
    /** Off: resource zips are served whole, Range headers ignored (a server without range support). */
    public volatile boolean ranges = true;

    public static final class Reply {
        final int code;
        final String message;
        final JsonElement data;

        Reply(int code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    static final class Account {
        int uid, gold = 1000, tickets = 5, trophies, status = 1, gender = -1, friends, inviteGold, inviteTicket;
        int drawsToday, drawsTotal;
        String key, pwd, token, userName, avatar, birthday, inviteCode, createTime, account, referrer, drawDay;
        Integer invitedBy;
        boolean activateBattle, activateInvitation;
        long chestReadyAt;
        final List<JsonObject> battles = new ArrayList<>(), golds = new ArrayList<>(), exchanges = new ArrayList<>();
    }

    private final Map<String, Account> byKey = new HashMap<>(), byToken = new HashMap<>(), byDevice = new HashMap<>();
    private final Map<Integer, Account> byUid = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 10001;

    /** Sets an account's status to 4 (banned): auth answers it with code 4, login refuses it. */
    public synchronized void ban(String account) {
        for (Account a : byKey.values()) if (account.equals(a.account)) a.status = 4;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized Reply call(String endpoint, String token, JsonObject p, byte[] upload, String base) {
        Account me = token == null ? null : byToken.get(token);
        switch (endpoint) {
            case "device/auth": return auth(me, device(p));
            case "user/login": return login(p, base);
            case "upload": return upload(upload, base);
            case "game/list": return ok(obj("gameList", games(num(p, "type"), base)));
            case "invite/info": return me == null ? needLogin() : ok(obj("InvitedToCoin", 100, "InvitedToTicket", 1,
                    "beInvitedToCoin", 50, "inviteCode", me.invitedBy == null ? null : byUid.get(me.invitedBy).inviteCode));
            case "pay/products": return ok(obj("productList", arr("ticket_10", "ticket_50", "ticket_100")));
            default:
                if (me == null) return needLogin();
                return user(endpoint, me, p, base);
        }
    }

    private Reply user(String endpoint, Account me, JsonObject p, String base) {
        switch (endpoint) {
            case "user/update": return update(me, p, base);
            case "game/match": return match(me, num(p, "gameId"), num(p, "captureGold"), num(p, "resVersion"), base);
            case "record/battle": return page(me.battles, num(p, "pageNum"), "battleRecords");
            case "record/gold": return page(me.golds, num(p, "page"), "goldRecord");
            case "rank/1": case "rank/2": case "rank/3": return rank(me, endpoint.charAt(5) - '0');
            case "chest/info": return ok(chest(me, base));
            case "chest/open": return openChest(me, base);
            case "draw/info": return ok(drawInfo(me, base));
            case "draw/spin": return spin(me);
            case "unlock/battle":
                if (me.trophies >= TROPHIES_TO_UNLOCK) me.activateBattle = true;
                return ok(obj("trophyNum", me.trophies, "trophyNumCount", TROPHIES_TO_UNLOCK, "activateBattle", me.activateBattle));
            case "unlock/invite":
                if (me.trophies >= TROPHIES_TO_UNLOCK && me.drawsTotal >= DRAWS_TO_UNLOCK_INVITE) me.activateInvitation = true;
                return ok(obj("bigTurntable", me.drawsTotal, "bigTurntableCount", DRAWS_TO_UNLOCK_INVITE, "trophyNum", me.trophies,
                        "trophyNumCount", TROPHIES_TO_UNLOCK, "activateInvitation", me.activateInvitation));
            case "invite/reward": return ok(obj("friend", me.friends, "gold", me.inviteGold, "ticket", me.inviteTicket));
            case "invite/records": return page(invited(me), num(p, "pageNum"), "inviteRelation");
            case "invite/bind": return bind(me, str(p, "inviteCode"), base);
            case "exchange/cards": return ok(obj("giftCards", cards(base)));
            case "exchange/records": {
                Reply r = page(me.exchanges, num(p, "pageNum"), "log");
                r.data.getAsJsonObject().addProperty("nextPage", Math.max(1, num(p, "pageNum")) + 1);
                return r;
            }
            case "exchange/submit": return exchange(me, str(p, "itemId"), str(p, "accountId"), base);
            case "referrer":
                me.referrer = str(p, "callbackData");
                return ok(new JsonObject());
            case "pay/verify": return verify(me, str(p, "payload"));
            default: return new Reply(404, "unknown endpoint " + endpoint, null);
        }
    }

    private Reply auth(Account me, String device) {
        if (maintenance) return new Reply(3, "server maintenance", null);
        if (me == null) me = byDevice.get(device);
        JsonObject data = obj("reviewMode", reviewMode, "hasUpdate", updateUrl != null, "force", forceUpdate, "updateUrl", updateUrl);
        if (me == null) return new Reply(updateUrl != null ? 0 : 2, "please log in", data);
        if (me.status == 4) return new Reply(4, "account banned", null);
        data.addProperty("token", me.token);
        data.add("userInfo", userJson(me));
        return ok(data);
    }

    private Reply login(JsonObject p, String base) {
        String account = str(p, "account");
        int type = num(p, "accountType");
        if (account == null || account.isEmpty()) return new Reply(0, "account required", null);
        Account a = byKey.get(type + ":" + account);
        if (a == null) {
            if (type == 4 && (str(p, "pwd") == null || str(p, "pwd").isEmpty())) return new Reply(0, "password required", null);
            a = new Account();
            a.uid = nextUid++;
            a.key = type + ":" + account;
            a.account = account;
            a.pwd = str(p, "pwd");
            a.inviteCode = Integer.toString(a.uid * 7 + 100000, 36).toUpperCase();
            a.createTime = now();
            a.avatar = base + "img/avatar" + a.uid + ".png";
            byKey.put(a.key, a);
            byUid.put(a.uid, a);
        } else if (type == 4 && !String.valueOf(a.pwd).equals(str(p, "pwd"))) {
            return new Reply(0, "wrong password", null);
        }
        if (a.status == 4) return new Reply(4, "account banned", null);
        if (a.token != null) byToken.remove(a.token);
        a.token = UUID.randomUUID().toString();
        byToken.put(a.token, a);
        byDevice.put(device(p), a);
        return ok(obj("token", a.token, "userInfo", userJson(a)));
    }

    private Reply upload(byte[] bytes, String base) {
        if (bytes == null || bytes.length == 0) return new Reply(0, "no file", null);
        String name = UUID.randomUUID() + ".png";
        files.put(name, bytes);
        return ok(obj("paths", arr(base + "files/" + name)));
    }

    private Reply update(Account me, JsonObject p, String base) {
        if (str(p, "username") != null) me.userName = str(p, "username");
        if (str(p, "dateBirth") != null) me.birthday = str(p, "dateBirth");
        if (p.has("gender")) me.gender = num(p, "gender");
        if (str(p, "avatarPath") != null) me.avatar = str(p, "avatarPath");
        if (me.userName == null || me.userName.trim().isEmpty()) return new Reply(0, "name required", null);
        return ok(obj("userInfo", userJson(me)));
    }

    private JsonArray games(int type, String base) {
        JsonArray list = new JsonArray();
        for (Object[] g : CATALOG) {
            if ((int) g[1] != type) continue;
            list.add(obj("gameId", g[0], "gameName", g[2], "gameIcon", base + "img/game" + g[0] + ".png",
                    "captureGold", g[3], "needTicket", g[4], "isRecommend", list.size() == 0,
                    "resources", "game_" + g[0], "status", 1, "resourceVersion", g[5]));
        }
        return list;
    }

    /** gameId, list type (1 normal, 2 gold field), name, gold staked, tickets needed, resource version. */
    private static final Object[][] CATALOG = {
            {1, 1, "Bomb Rush", 0, 1, 1}, {2, 1, "Blast Arena", 0, 1, 2}, {3, 1, "Fuse Duel", 0, 2, 1},
            {11, 2, "Gold Blast", 100, 0, 1}, {12, 2, "Gold Rush", 500, 0, 1},
    };

    private Reply match(Account me, int gameId, int goldField, int resVersion, String base) {
        Object[] game = null;
        for (Object[] g : CATALOG) if ((int) g[0] == gameId) game = g;
        if (game == null) return new Reply(0, "unknown game", null);
        int latest = (int) game[5], gold = (int) game[3], tickets = (int) game[4];
        if (resVersion < latest) return new Reply(2, "new resources", obj("gameId", gameId, "resVersion", latest, "compliance", true));
        if (goldField == 1 && !me.activateBattle) return new Reply(3, "unlock battles first", obj("compliance", false));
        if (me.gold < gold) return new Reply(4, "not enough gold", null);
        if (me.tickets < tickets) return new Reply(4, "not enough tickets", null);
        me.tickets -= tickets;
        if (gold > 0) gold(me, -gold, "stake " + game[2]);
        me.battles.add(0, obj("battleType", goldField, "createTime", now(), "gameName", game[2], "gold", gold,
                "isVictory", 0, "score", 0, "ticket", tickets, "trophy", 0));
        URI uri = URI.create(base);
        return ok(obj("gameId", gameId, "compliance", true, "sign", UUID.randomUUID().toString(), "resVersion", latest,
                "ip", uri.getHost(), "port", String.valueOf(uri.getPort())));
    }

    private Reply page(List<JsonObject> all, int page, String listName) {
        int p = Math.max(1, page), from = Math.min(all.size(), (p - 1) * PAGE), to = Math.min(all.size(), p * PAGE);
        JsonArray items = new JsonArray();
        for (JsonObject o : all.subList(from, to)) items.add(o);
        return ok(obj(listName, items, "isLast", to >= all.size()));
    }

    private Reply rank(Account me, int type) {
        List<Account> all = new ArrayList<>();
        for (Account a : byUid.values()) if (score(a, type) > 0) all.add(a);
        if (all.isEmpty()) return ok(null);
        all.sort((a, b) -> score(b, type) - score(a, type));
        JsonArray info = new JsonArray();
        for (Account a : all.subList(0, Math.min(20, all.size()))) {
            info.add(obj("icon", a.avatar, "number", score(a, type), "userId", a.uid, "userName", a.userName));
        }
        return ok(obj("myRanking", obj("icon", me.avatar, "number", score(me, type), "position", all.indexOf(me) + 1,
                "userName", me.userName), "leaderboardInfo", info));
    }

    private static int score(Account a, int type) {
        return type == 1 ? a.trophies : type == 2 ? a.gold : a.tickets;
    }

    private JsonObject chest(Account me, String base) {
        long remain = Math.max(0, me.chestReadyAt - System.currentTimeMillis());
        return obj("boxInfo", obj("remainTimeByMS", remain, "type", 2, "number", CHEST_TROPHIES, "icon", base + "img/chest.png"),
                "remainTimeByMS", remain);
    }

    private Reply openChest(Account me, String base) {
        if (me.chestReadyAt > System.currentTimeMillis()) return new Reply(1, "chest not ready", chest(me, base));
        me.trophies += CHEST_TROPHIES;
        me.chestReadyAt = System.currentTimeMillis() + chestCooldownMs;
        return new Reply(0, "opened", chest(me, base));
    }

    /** itemId 1-8: even ids are trophies (type 2), odd ids tickets (type 1). */
    private JsonObject drawInfo(Account me, String base) {
        rollDay(me);
        JsonArray items = new JsonArray();
        for (int id = 1; id <= 8; id++) {
            items.add(obj("icon", base + "img/draw" + id + ".png", "itemId", id, "number", id % 2 == 0 ? id / 2 : (id + 1) / 2, "type", id % 2 == 0 ? 2 : 1));
        }
        return obj("items", items, "maxCount", DRAWS_PER_DAY, "num", me.drawsToday);
    }

    private Reply spin(Account me) {
        rollDay(me);
        if (me.drawsToday >= DRAWS_PER_DAY) return new Reply(0, "no draws left today", null);
        int id = 1 + random.nextInt(8);
        if (id % 2 == 0) me.trophies += id / 2;
        else me.tickets += (id + 1) / 2;
        me.drawsToday++;
        me.drawsTotal++;
        return ok(obj("itemId", id, "todayNum", me.drawsToday));
    }

    private void rollDay(Account me) {
        String today = LocalDate.now().toString();
        if (!today.equals(me.drawDay)) {
            me.drawDay = today;
            me.drawsToday = 0;
        }
    }

    private List<JsonObject> invited(Account me) {
        List<JsonObject> list = new ArrayList<>();
        for (Account a : byUid.values()) {
            if (a.invitedBy != null && a.invitedBy == me.uid) {
                list.add(obj("activateInvitation", a.activateInvitation, "avatar", a.avatar, "commission", 0,
                        "rewardGold", 100, "createTime", a.createTime, "inviteUid", a.uid, "state", true, "userName", a.userName));
            }
        }
        return list;
    }

    private Reply bind(Account me, String code, String base) {
        Account inviter = null;
        for (Account a : byUid.values()) if (a.inviteCode.equalsIgnoreCase(String.valueOf(code).trim())) inviter = a;
        if (inviter == null) return new Reply(0, "invite code not found", null);
        if (inviter == me) return new Reply(0, "this is your own code", null);
        if (me.invitedBy != null) return new Reply(0, "an invite code is already bound", null);
        me.invitedBy = inviter.uid;
        gold(me, 50, "invited by " + inviter.inviteCode);
        gold(inviter, 100, "invited a friend");
        inviter.tickets += 1;
        inviter.trophies += 1;
        inviter.friends++;
        inviter.inviteGold += 100;
        inviter.inviteTicket += 1;
        return ok(obj("userInfo", userJson(me)));
    }

    /** Each card is sold in its own currency and in euros; an item costs 1, 2 or 3 trophies (the app's "gold"). */
    private static JsonArray cards(String base) {
        JsonArray cards = new JsonArray();
        String[][] names = {{"1", "WeChat", "CNY", "人民币"}, {"2", "Amazon", "USD", "美元"}, {"3", "Steam", "USD", "美元"}};
        for (String[] c : names) {
            JsonArray currencies = new JsonArray();
            String[][] kinds = {{c[2], c[3]}, {"EUR", "欧元"}};
            for (int k = 0; k < kinds.length; k++) {
                JsonArray items = new JsonArray();
                for (int i = 1; i <= 3; i++) {
                    items.add(obj("itemId", c[0] + k + i, "gold", i, "goldValue", kinds[k][0] + " " + i));
                }
                currencies.add(obj("currencyEn", kinds[k][0], "currencyZh", kinds[k][1], "items", items));
            }
            cards.add(obj("cardId", Integer.parseInt(c[0]), "name", c[1], "image", base + "img/card" + c[0] + ".png",
                    "area", "all", "currency", c[2], "status", 1, "remarks", c[1] + "礼品卡", "remarksEn", c[1] + " gift card",
                    "currencies", currencies));
        }
        return cards;
    }

    private Reply exchange(Account me, String itemId, String accountId, String base) {
        JsonObject item = null, card = null;
        for (JsonElement c : cards(base)) {
            for (JsonElement currency : c.getAsJsonObject().getAsJsonArray("currencies")) {
                for (JsonElement i : currency.getAsJsonObject().getAsJsonArray("items")) {
                    if (i.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                        item = i.getAsJsonObject();
                        card = c.getAsJsonObject();
                    }
                }
            }
        }
        if (item == null) return new Reply(0, "unknown item", null);
        if (accountId == null || accountId.trim().isEmpty()) return new Reply(0, "account required", null);
        int cost = item.get("gold").getAsInt();
        if (me.trophies < cost) return new Reply(0, "not enough gold", null);
        me.trophies -= cost;
        me.exchanges.add(0, obj("cardName", card.get("name").getAsString(), "price", item.get("goldValue").getAsString(),
                "remark", accountId, "status", 0, "time", now()));
        return ok(obj("gold", me.trophies));
    }

    /** The payload is the purchase JSON; its productId "ticket_N" grants N tickets. */
    private Reply verify(Account me, String payload) {
        String product = null;
        try {
            JsonObject purchase = JsonParser.parseString(String.valueOf(payload)).getAsJsonObject();
            if (purchase.has("data")) purchase = JsonParser.parseString(purchase.get("data").getAsString()).getAsJsonObject();
            product = purchase.has("productId") ? purchase.get("productId").getAsString()
                    : purchase.getAsJsonArray("productIds").get(0).getAsString();
        } catch (RuntimeException ignored) {
            // not a purchase
        }
        if (product == null || !product.startsWith("ticket_")) return new Reply(0, "purchase not verified", null);
        me.tickets += Integer.parseInt(product.substring(7));
        me.trophies += 1;
        return ok(obj("ticketNum", me.tickets, "trophyNum", me.trophies, "goldNum", me.gold));
    }

    synchronized byte[] resourceZip(String md5) throws IOException {
        for (Object[] g : CATALOG) {
            String key = "game_" + g[0];
            if (md5(key + g[5]).equals(md5)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry(key + "/game.json"));
                    zip.write(new Gson().toJson(obj("gameId", g[0], "resources", key, "version", g[5])).getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return out.toByteArray();
            }
        }
        return null;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void gold(Account a, int change, String desc) {
        a.gold += change;
        a.golds.add(0, obj("desc", desc, "number", change, "transaction", now()));
    }

    private JsonObject userJson(Account a) {
        return obj("uid", a.uid, "account", a.account, "userName", a.userName, "avatar", a.avatar,
                "gender", a.gender < 0 ? null : a.gender, "birthday", a.birthday, "area", "", "goldNum", a.gold,
                "ticketNum", a.tickets, "trophyNum", a.trophies, "inviteCode", a.inviteCode, "createTime", a.createTime,
                "activateBattle", a.activateBattle, "activateInvitation", a.activateInvitation, "status", a.status,
                "basicValid", a.userName != null && a.birthday != null && a.gender >= 0);
    }

    private static String device(JsonObject p) {
        return String.valueOf(p.get("device"));
    }

    private static Reply ok(JsonElement data) {
        return new Reply(1, "success", data);
    }

    private static Reply needLogin() {
        return new Reply(2, "please log in", null);
    }

    private static int num(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsInt() : 0;
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        Gson gson = new Gson();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(v instanceof JsonElement ? (JsonElement) v : new Gson().toJsonTree(v));
        return a;
    }
}
