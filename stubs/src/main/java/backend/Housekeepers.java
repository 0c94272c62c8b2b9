/*
 * Part of the backend stand-in (see Backend): the housekeepers' search and résumé. Hot search words
 * (seed "hotsearch"), a housekeeper's résumé with whether the member collected her (seed
 * "housekeepers", the member's "collhousekeepers"), her comments (seed "housekeeperevaluates", by
 * hid) and the collect toggle.
 */
package backend;

import com.google.gson.JsonObject;

final class Housekeepers {

    static void register(Backend backend) {
        JsonObject seed = backend.seed;
        backend.on("hotsearch", request -> backend.list("hotsearch"));
        backend.on("gethousekeeperdetail", request ->
                MainScreen.collectable(backend, request, "collhousekeepers", "housekeepers", "hid", "该家政人员不存在"));
        backend.on("gethousekeeperevaluatelist", request ->
                Backend.page(Backend.where(seed.getAsJsonArray("housekeeperevaluates"), "hid", request.get("hid")), request));
        // Collects the housekeeper, or drops her when already collected.
        backend.on("addhousekeepercoll", request ->
                MainScreen.collect(backend, request, "collhousekeepers", "housekeepers", "hid", "该家政人员不存在"));
    }
}
