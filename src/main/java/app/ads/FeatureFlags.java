/*
 * Global, mutable on/off switches for sound and music, both on at startup.
 */
package app.ads;

public final class FeatureFlags {
	public static boolean soundEnabled = true;

	public static boolean musicEnabled = true;
}
