// The host's part of a start (Android runs here under Robolectric): boots the app, points it at the server
// stand-in, opens a route with extras, then taps and types by view id name, printing the screen after each step
// and writing a PNG of it at the end. Not a test: run it by name (README, "Start").
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final boolean deny = Boolean.getBoolean("deny");
    private Activity screen;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        TestServer.start();
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) TestServer.login(login);
        Router.Builder route = Router.build(System.getProperty("route"));
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) route.with(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        Intent intent = route.getIntent(RuntimeEnvironment.getApplication());
        if (intent == null) {
            System.out.println("unknown route: " + System.getProperty("route"));
            return;
        }
        // the host lets every media source play, as a device would
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        open(intent);
        print("open " + System.getProperty("route"));
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) continue;
            String[] part = step.split(":", 3);
            int id = screen.getResources().getIdentifier(part[1], "id", screen.getPackageName());
            boolean tap = part[0].equals("tap");
            // a showing dialog is on top of the screen
            Dialog dialog = ShadowDialog.getLatestDialog();
            View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
            View view = find(top, id, tap);
            if (view == null) view = find(top, id, false);
            if (!tap) {
                // typing into a field first gives it focus, as tapping into it does
                view.requestFocus();
                ((TextView) view).setText(part[2]);
            } else click(view);
            print(step);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // a device shows the video there (black before its first frame); Robolectric leaves a TextureView's area clear
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        new Canvas(picture).drawBitmap(bitmap, 0, 0, null);
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Lets the server answer, answers permission requests, follows a screen that was opened, prints the texts. */
    private void print(String step) throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            if (!deny) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("-> " + next.getComponent().getShortClassName());
            open(next);
        }
        System.out.println("== " + step + " (" + screen.getClass().getSimpleName() + ")");
        texts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** A tap on a view that takes no clicks goes to its nearest ancestor that does, or to its list or grid row. */
    private void click(View view) {
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View)
            view = (View) view.getParent();
        if (view.hasOnClickListeners() || !(view.getParent() instanceof AdapterView)) {
            view.performClick();
            return;
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** The first shown view with the id; for a tap, the first one that takes clicks. */
    private View find(View view, int id, boolean tap) {
        if (!view.isShown()) return null;
        if (view.getId() == id && (!tap || view.hasOnClickListeners())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, tap);
                if (found != null) return found;
            }
        return null;
    }

    private void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
    }
}
