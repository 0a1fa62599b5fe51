import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cfw.girlsmall.R;
import com.mobile.mall.moduleImpl.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import testsupport.Jobs;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does, against the backend stand-in on this machine:
 * {@code mvn -B test -Dtest=StartApp} (the suite leaves this class out). It builds the manifest's
 * launcher activity to its resumed state, runs the main looper until the Home tab has its data,
 * writes the screen to target/start-screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w412dp-h915dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Jobs.backend();
        System.out.println("backend stand-in: " + System.getProperty("api.base.url"));
        final Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.waitFor("the Home tab's data", () -> {
            RecyclerView home = activity.findViewById(R.id.recycler_view_home);
            return home != null && home.getChildCount() > 0
                    && ((SplashActivity) activity).getSupportFragmentManager().findFragmentByTag("navigation") == null;
        });
        // Pictures come from the stand-in on Glide's own threads, then fade in: give them two
        // seconds, on the wall clock and on the looper's.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The first frame starts the pictures' fade-in, which is over by the frame a second later.
        screen.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen picture: target/start-screen.png");
        printTexts(screen);
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
