/*
 * Compares the app's signing signature with a fixed expected value and shuts the game down on a
 * mismatch. checkKey reads the hex form of the first signature through getAppSignature and logs
 * it. It disposes the passed Game only when that value is non-empty and differs. An empty value,
 * as after a failed lookup, leaves the game running.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.Game;

public final class KeyChecker {
	/**
	 * Returns the hex string of the first signature in the package info, or an empty string when
	 * the package name is not found.
	 */
	private static String getAppSignature(Context context) {
		String key = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			// Only index 0 is read, so with several signers the others are never compared.
			key = info.signatures[0].toCharsString();
		} catch (PackageManager.NameNotFoundException e) {
		}
		return key;
	}

	/**
	 * Compared with equals, so the read signature must match this hex string exactly, including
	 * letter case.
	 */
	private static String expectedSignature = "308203433082022ba003020102020438c55a07300d06092a864886f70d01010b05003051310b300906035504061302636e310b3009060355040813026764310b300906035504071302737a310b3009060355040a13026378310b3009060355040b13026378310e300c0603550403130578696f6e673020170d3134303331333031343833365a180f32313531303230333031343833365a3051310b300906035504061302636e310b3009060355040813026764310b300906035504071302737a310b3009060355040a13026378310b3009060355040b13026378310e300c0603550403130578696f6e6730820122300d06092a864886f70d01010105000382010f003082010a0282010100a97e594448e03adde2706579099963b1d9794616d5309d5703c29aa1ac21ae434468ddd6d9bb6414d26c60115fe1bd68ba6157d9051776fc25bab0dd805eda8f1c6098cd9f8707df4de32b162a185d381dfb99d397e40c3cb5b72f5e0e3a365e7346209690017b2b1905708cff9c0895dafb010549b5984b7253e8ac1af08682baa5b9f50de3bce5bfe027b150b1dfd87d5eacbd321b283a97cb313686c5af0b3905fe9f7688cb80db1b0dd04a201833e453204fe2d711e06a12a32a3ec618ac296376f5024c97f14cb17043f9c1251761adb162555fdc5f0ffe7b80e9dfc0f47dd3aab70cf2b4e0ff689f32e1fd1fde3436ae9f5b82a2384bc509e5405a85710203010001a321301f301d0603551d0e04160414730e3918c165f069d10b86fd9ed1ee7fd4eef579300d06092a864886f70d01010b0500038201010067f084b2817d9f2c27b92fcbde09399e2bff9b80be5f26b46f01261df5eaeb0b6d217b62be9c19bd2ac8d00eae1a60b5ad2f7ae357048be3c6c88cba004487cbdc47dd2cc9a02b53753d186e207a587ec7a998add62cd993636e1afa2b04ed7f8f56565ec82186de7eb11b5c08216c622881a1defc3a98b527d09a5c0d60767fede003c5f1d80863284eca1e2d7a5e69cb7ddf1959dfe1ef5a48bdbf3ae3b72e8ed7fa5b07c0a321bf82c51f64759368c620fe110e6777a12620d97603d4bdd913a1e0ed1e157c919b48ebd31e2e1c2cbf912672ed8195ac0e3ef7053b21fe417ddd8d97a9a324be3e0ed2f87d0b8501cfaaacedd2c867503e0181203565d5ed";

	public static void checkKey(Context context, Game game, boolean umengData,
			boolean imagineDynamic) {
		String key = KeyChecker.getAppSignature(context);
		// Logs the read signature at debug level, under the same tag as the error banner below.
		Log.d("key_data_info", key);
		// The isEmpty test means a failed lookup skips the check entirely, so only a readable
		// signature that differs triggers disposal.
		if (!TextUtils.isEmpty(key) && !key.equals(expectedSignature)) {
			Log.e("key_data_info", "--------------------");
			Log.e("key_data_info", "---  KEY  ERROR ---");
			Log.e("key_data_info", "--------------------");
			// Only the Game is disposed; nothing here finishes the activity or stops the process.
			game.dispose();
		}
	}
}
