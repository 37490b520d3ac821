/*
 * Persists per-key progress numbers (high score, best and level) in a private SharedPreferences
 * file. Each value is stored as the Base64 of its decimal text, under the caller's key plus a
 * suffix for its kind. init must run before any other method, since they all read the static
 * instance. Reads fall back to 0, or 1 for level, when a value is absent or does not decode to a
 * number; writes commit at once.
 */
package app.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

public final class SaveData {
   private static SaveData instance;
   private static String logTag = "GAME SAVE";
   private SharedPreferences prefs;
   private SharedPreferences.Editor prefsEditor;
   /**
    * Key k is stored as k_l for level, k_l_l for high score and k_l_b for best, so the three kinds
    * never collide.
    */
   private String highSuffix = "_l_l";
   private String levelSuffix = "_l";
   private String bestSuffix = "_l_b";

   private SaveData(Context context) {
      if (context == null) {
         Log.e(logTag, "Context is null.");
         Process.killProcess(Process.myPid());
      }

      this.prefs = context.getSharedPreferences("game_save_data", Context.MODE_PRIVATE);
      // One editor is kept and reused for every write and for clearAll.
      this.prefsEditor = this.prefs.edit();
   }

   public static void init(Context context) {
      instance = new SaveData(context);
   }

   public static long getHighScore(String key) {
      String raw = getRaw(key + instance.highSuffix);
      long score = 0L;
      if (!TextUtils.isEmpty(raw)) {
         try {
            score = Long.parseLong(decode(raw));
         } catch (Exception ignored) {
            // malformed value: keep the default
         }
      }

      return score;
   }

   public static void putHighScore(String key, long value) {
      putRaw(key + instance.highSuffix, String.valueOf(value));
   }

   public static long getBest(String key) {
      String raw = getRaw(key + instance.bestSuffix);
      long value = 0L;
      if (!TextUtils.isEmpty(raw)) {
         try {
            value = Long.parseLong(decode(raw));
         } catch (Exception ignored) {
            // malformed value: keep the default
         }
      }

      return value;
   }

   /**
    * Takes the value before the key, unlike the other setters.
    */
   public static void putBest(long value, String key) {
      putRaw(key + instance.bestSuffix, String.valueOf(value));
   }

   public static long getLevel(String key) {
      String raw = getRaw(key + instance.levelSuffix);
      long value = 1L;
      if (!TextUtils.isEmpty(raw)) {
         try {
            value = Long.parseLong(decode(raw));
         } catch (Exception ignored) {
            // malformed value: keep the default
         }
      }

      return value;
   }

   public static void putLevel(String key, long value) {
      putRaw(key + instance.levelSuffix, String.valueOf(value));
   }

   /**
    * Removes every entry in the file, not just the keys with these suffixes.
    */
   public static void clearAll() {
      SharedPreferences.Editor editor = instance.prefsEditor;
      editor.clear().commit();
   }

   private static String getRaw(String key) {
      SharedPreferences preferences = instance.prefs;
      // A missing key yields the empty string, which the getters treat as absent.
      return preferences.getString(key, "");
   }

   private static void putRaw(String key, String value) {
      SharedPreferences.Editor editor = instance.prefsEditor;
      // Encoding and decoding both use the platform's default charset.
      value = Base64.encodeToString(value.getBytes(), Base64.DEFAULT);
      editor.putString(key, value).commit();
   }

   private static String decode(String base64Data) {
      // Base64.DEFAULT also accepts the line break that the encoder appends.
      return new String(Base64.decode(base64Data, Base64.DEFAULT));
   }
}
