/*
 * Runs the whole app once inside a single JUnit test method. launch() starts a GameServer, sets
 * its state from system properties and builds the launcher activity, then runs settle() and
 * perform() for each step before print() reports the final screen. The field current always holds
 * the activity built last: show() replaces it, and perform(), host() and print() all act on it.
 * settle() is the only caller of host(), which either builds an in-app activity or sends a result
 * back to current. The finally block stops the server whether the run ends normally or throws.
 */
package com.beldelia.boombattle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import server.GameServer;
import unnamed.UrlConfig;

/**
 * The start: runs the game-server stand-in on this machine, points the app at it, launches the
 * manifest's launcher activity under Robolectric and plays the host (the system): it starts the
 * activities the app asks for and answers the outside screens (Google and Facebook sign-in as the
 * account of -Dapp.account=ID:NAME, the image picker with a picture). After each step it lets the app
 * run -Dapp.settleMillis (1500), then prints the activity shown, its view tree, any dialog and the
 * last toast, and saves target/screenshots/launch.png where Robolectric's native graphics library
 * exists for this machine.
 * <p>
 * Steps, -Dapp.steps="s1;s2;...": tap:ID (click the view with that id), type:ID=TEXT, dialog:ok
 * (the shown dialog's positive button), back. Server switches: -Dapp.update=URL, -Dapp.forceUpdate,
 * -Dapp.maintenance. Not matched by Surefire's includes; run with {@code mvn -B -q test -Dtest=LaunchApp}.
 */
@RunWith(LaunchApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchApp {

    /** Chooses native graphics (real pixels) only where its library exists for this machine. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // This static block runs when JUnit loads the runner, before Robolectric sets up
            // anything, so the property is already set when Robolectric reads its graphics mode;
            // without the library the property stays unset and Robolectric keeps its default mode.
            if (nativeGraphicsAvailable()) System.setProperty("robolectric.graphicsMode", "NATIVE");
        }

        public Runner(Class<?> type) throws InitializationError {
            super(type);
        }
    }

    /**
     * Lets the test run as a plain Java program: each failure's trace goes to stderr, and the exit
     * status is 0 on success and 1 otherwise, so a script can branch on it.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private GameServer server;
    private Activity current;

    @Test
    public void launch() throws Exception {
        server = GameServer.start(0, app.getString(R.string.api_param_key));
        try {
            UrlConfig.setBaseUrl(server.url());
            // updateUrl stays null when app.update is unset. Boolean.getBoolean is true only when
            // the property's text is "true" in any case, so an unset property leaves the switch
            // off.
            server.state.updateUrl = System.getProperty("app.update");
            server.state.forceUpdate = Boolean.getBoolean("app.forceUpdate");
            server.state.maintenance = Boolean.getBoolean("app.maintenance");
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            show(intent);
            settle();
            // An unset property splits into one empty string, and a trailing ';' gives blank
            // pieces; isBlank skips these, and trim lets "tap:a; back" run as "tap:a" and then
            // "back".
            for (String step : System.getProperty("app.steps", "").split(";")) {
                if (step.isBlank()) continue;
                System.out.println("step " + step);
                perform(step.trim());
                settle();
            }
            print();
        } finally {
            server.stop();
        }
    }

    private void show(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is used; asSubclass throws ClassCastException for a
        // class that is not an Activity, and the intent is still passed so the activity gets its
        // extras.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the app run, starting the activities it asks for and answering the outside screens. */
    private void settle() throws Exception {
        // The deadline runs on the wall clock. Each pass sleeps 10 ms and moves the looper's clock
        // by 10 ms, so the default 1500 ms allows at most about 150 passes and 1.5 s of looper
        // time, and fewer when the app's work slows them.
        long end = System.currentTimeMillis() + Long.getLong("app.settleMillis", 1500L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) host(next);
            Thread.sleep(10);
        }
    }

    private void host(Intent intent) throws Exception {
        String action = String.valueOf(intent.getAction());
        // An explicit component in the app's own package is an in-app screen, so it is built
        // directly and becomes current.
        if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("start " + intent.getComponent().getShortClassName());
            show(intent);
        } else if (action.endsWith("GOOGLE_SIGN_IN") || action.equals("com.facebook.login.LOGIN")) {
            String[] account = System.getProperty("app.account", "player-1:New Player").split(":", 2);
            System.out.println("sign-in answered as " + account[0]);
            // The result goes to current and is matched to the request recorded for this intent.
            // With the default "player-1:New Player", split with limit 2, the id is player-1 and
            // the name is New Player; any further colons stay in the name.
            shadowOf(current).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra("id", account[0]).putExtra("name", account[1])
                    .putExtra("photo_url", server.url() + "img/" + account[0] + ".png"));
        } else if (action.equals(Intent.ACTION_GET_CONTENT)) {
            File picture = new File(app.getCacheDir(), "gallery.png");
            try (InputStream in = new URL(server.url() + "img/gallery.png").openStream()) {
                Files.write(picture.toPath(), in.readAllBytes());
            }
            System.out.println("image picker answered with " + picture.getName());
            shadowOf(current).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } else {
            System.out.println("outside screen, not answered: " + intent);
        }
    }

    private void perform(String step) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog's views are not in the activity's tree, so steps look them up in the
        // dialog's window first.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
        if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.equals("dialog:ok")) {
            ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else if (step.startsWith("tap:")) {
            find(root, step.substring(4)).performClick();
        } else if (step.startsWith("type:")) {
            // Only the first '=' separates the id from the text, so "type:name=a=b" types "a=b".
            String[] field = step.substring(5).split("=", 2);
            ((TextView) find(root, field[0])).setText(field[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private View find(View root, String name) {
        View view = root.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
        if (view == null) throw new IllegalArgumentException("no view #" + name + " on " + current.getClass().getSimpleName());
        return view;
    }

    private void print() throws Exception {
        System.out.println("showing " + current.getClass().getName());
        dump(current.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        if (nativeGraphicsAvailable()) {
            View root = current.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; at mdpi one dp is one pixel, so a
            // full-screen window gives 360×640. The dialog is drawn over the same canvas, on top
            // of the activity.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) dialog.getWindow().getDecorView().draw(canvas);
            File png = new File(System.getProperty("app.screenshot", "target/screenshots/launch.png"));
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot " + png.getAbsolutePath());
        } else {
            System.out.println("no screenshot: no Robolectric native graphics library for " + System.getProperty("os.arch"));
        }
    }

    /**
     * Walks the tree depth first, indenting two more spaces per level. GONE views are left out
     * with their children, but INVISIBLE ones still print, as lines like: TextView #title "Play"
     * 120x40.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) return;
        String id = "";
        if (v.getId() > 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String state = v.isSelected() ? " (selected)" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + state + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /** Robolectric's native runtime (1.0.19) has linux/x86_64 but no linux/aarch64 library. */
    static boolean nativeGraphicsAvailable() {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch");
        // amd64 and x86_64 become x86_64, and aarch64 and arm64 become aarch64; any OS that is
        // neither Linux nor macOS is looked up under windows.
        arch = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("aarch64") || arch.equals("arm64") ? "aarch64" : arch;
        String path = os.contains("linux") ? "native/linux/" + arch + "/librobolectric-nativeruntime.so"
                : os.contains("mac") ? "native/mac/" + arch + "/librobolectric-nativeruntime.dylib"
                : "native/windows/" + arch + "/robolectric-nativeruntime.dll";
        return LaunchApp.class.getClassLoader().getResource(path) != null;
    }
}
