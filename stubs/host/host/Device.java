package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.bratelor.candymania.activity.MainActivity;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's part of the Android host, for Robolectric: a GPU that answers 0, false or null, a
 * made-up debug signature (never the release key) and media with a length. Robolectric never runs
 * the GL thread, so the host calls AndroidGraphics itself.
 */
public final class Device {
	public static final GL10 GL = (GL10) Proxy.newProxyInstance(Device.class.getClassLoader(),
			new Class<?>[] {GL10.class}, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (type == String.class) {
					// String queries answer with this fixed text, where a device's GL10 returns
					// the driver's own strings.
					return "host";
				}
				return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
			});

	/**
	 * Starts MainActivity as a device does, up to the surface that its game draws on.
	 */
	public static MainActivity start() {
		ShadowLog.stream = System.out;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(
				application.getPackageName()).signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics(activity).onSurfaceCreated(GL, null);
		return activity;
	}

	public static AndroidGraphics graphics(MainActivity activity) {
		return (AndroidGraphics) activity.getGraphics();
	}
}
