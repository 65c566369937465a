package backend;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A host's day in rooms of one size: minutes live in all, and in each band of the day (0-8, 8-13,
 * 13-20, 20-24 o'clock), for public and for password rooms. No income is earned here, as no gift
 * is ever sent.
 */
class RoomData {
    private static final int[] BANDS = {0, 8, 13, 20, 24};

    static JsonObject of(List<JsonObject> sessions, String day, int numType) throws BackendServer.ApiError {
        long dayStart;
        try {
            dayStart = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day).getTime() / 1000;
        } catch (ParseException e) {
            throw new BackendServer.ApiError(400, "日期格式错误");
        }
        long now = System.currentTimeMillis() / 1000;
        long total = 0;
        long[][] bands = new long[2][BANDS.length - 1];
        for (JsonObject room : sessions) {
            if (room.get("num_type").getAsInt() != numType) {
                continue;
            }
            long start = room.get("start_time").getAsLong();
            long end = room.has("end_time") ? room.get("end_time").getAsLong() : now;
            int kind = room.get("type").getAsInt() == 2 ? 1 : 0;
            for (int b = 0; b < BANDS.length - 1; b++) {
                long overlap = Math.min(end, dayStart + BANDS[b + 1] * 3600L) - Math.max(start, dayStart + BANDS[b] * 3600L);
                if (overlap > 0) {
                    bands[kind][b] += overlap;
                    total += overlap;
                }
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("day_live_time", minutes(total));
        list.addProperty("day_live_income", "0");
        for (int b = 0; b < BANDS.length - 1; b++) {
            String band = BANDS[b] + "_" + BANDS[b + 1];
            list.addProperty("day_live_public_" + band + "_time", minutes(bands[0][b]));
            list.addProperty("day_live_private_" + band + "_time", minutes(bands[1][b]));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    static String minutes(long seconds) {
        return seconds / 60 + "分钟";
    }
}
