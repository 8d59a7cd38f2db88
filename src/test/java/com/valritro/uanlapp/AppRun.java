package com.valritro.uanlapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's run command: starts the backend replacement (stubs/server) and the launcher activity
 * under Robolectric, and follows a file of steps (-Dsteps=FILE), one a line:
 *   tap ID_OR_TEXT (ID#N: the Nth with that id) | type ID TEXT | back | wait [SECONDS] | shot NAME
 *   | swipe ID_OR_TEXT [left|right] (a list row) | refresh ID (pull to refresh)
 *   | pick TEXT (the row of a list, a dropdown's popup, that shows the text; #N: its Nth row)
 *   | set ID VALUE (a number picker, by id or the first inside that view) | alarm (fire the alarm due first, print its notification)
 *   | scroll ID (a list to its last row) | websignin (the transport sign-in page's part: see webSignIn)
 *   | file PATH (the system's document picker answers with that file) | scan PATH (the document
 *   scanner's camera takes that image as the page)
 * Taps and texts reach Compose content too, through its semantics tree (ComposeText).
 * After each step it prints the visible text, then that of each window in front (a dialog, a sheet, a
 * popup), the address each WebView loaded, and each intent the app asked the system to start; an
 * activity of the app that was started is launched, and back from it returns to the one before.
 * Taps, typing and swipes look in the window in front first. `shot` also writes target/shots/NAME.png.
 * Not a test: surefire runs it only when named (-Dtest=AppRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        backend.BackendServer server = backend.BackendServer.start(0);
        System.setProperty("uanlapp.backend", server.url());
        try {
            follow();
        } finally {
            server.stop();
        }
    }

    private void follow() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.valritro.uanlapp");
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher);
        bindRadio();
        hasDeviceId();
        ComposeText.install();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
        Activity activity = controller.get();
        java.util.Deque<Activity> below = new java.util.ArrayDeque<>();
        settle(1);
        print(activity, "start");
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(steps).toPath());
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "tap": find(activity, line.substring(4).trim()).performClick(); settle(1); break;
                case "type": ((TextView) find(activity, w[1])).setText(w.length > 2 ? w[2] : ""); settle(0); break;
                case "back": back(activity); settle(1); break;
                case "swipe": swipe(find(activity, line.substring(6).trim().replaceFirst(" (left|right)$", "")), line.endsWith(" right")); settle(1); break;
                case "refresh": refresh(find(activity, line.substring(8).trim())); settle(1); break;
                case "pick": pick(activity, line.substring(5).trim()); settle(1); break;
                case "set": set(find(activity, w[1]), Integer.parseInt(w[2])); settle(0); break;
                case "alarm": alarm(); settle(1); break;
                case "wait": settle(w.length > 1 ? Double.parseDouble(w[1]) : 1); break;
                case "shot": shot(activity, w[1]); break;
                case "scroll": scrollToEnd(activity, w[1]); settle(1); break;
                case "websignin": webSignIn(activity); settle(2); break;
                case "file": pickFile(activity, line.substring(5).trim()); settle(1); break;
                case "scan": take(activity, line.substring(5).trim()); settle(1); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            print(activity, line);
            activity = follow(activity, below);
        }
    }

    /** Prints each intent the app asked the system to start; an activity of the app's is launched on top. */
    private static Activity follow(Activity activity, java.util.Deque<Activity> below) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, i);
        for (Intent intent : started) {
            System.out.println("started: " + intent.toUri(0) + (intent.getExtras() == null ? "" : " extras " + intent.getExtras()));
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                try {
                    below.push(activity);
                    activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                settle(1);
                print(activity, "-> " + info.activityInfo.name);
            }
        }
        while (activity.isFinishing() && !below.isEmpty()) {
            Activity done = activity;
            activity = below.pop();
            answer(activity, done);
            print(activity, "<- " + activity.getClass().getName());
        }
        return activity;
    }

    /**
     * A finished activity's window goes, as the system destroys it (it stayed in front of the one
     * below); its result goes to the one that started it for a result (the scanner's page).
     */
    private static void answer(Activity caller, Activity done) {
        done.getWindowManager().removeViewImmediate(done.getWindow().getDecorView());
        try {
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notStartedForAResult) {
            // started with startActivity: there is no one to answer
        }
    }

    /** Back goes to the window in front (a dialog, a sheet, a popup), else to the activity. */
    private static void back(Activity activity) {
        List<View> front = front(activity);
        if (front.isEmpty()) {
            activity.onBackPressed();
            return;
        }
        View top = front.get(front.size() - 1);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** Swipes the list row that holds the view, through the list's swipe handler (ItemTouchHelper). */
    static void swipe(View view, boolean right) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                Object callback = field(list.getItemDecorationAt(i), "mCallback");
                ((androidx.recyclerview.widget.ItemTouchHelper.Callback) callback).onSwiped(list.getChildViewHolder(row),
                        right ? androidx.recyclerview.widget.ItemTouchHelper.RIGHT : androidx.recyclerview.widget.ItemTouchHelper.LEFT);
                return;
            }
        }
        throw new IllegalArgumentException("the list of that row takes no swipe");
    }

    /** Turns the number picker (the view, or the first one inside it) to the value, as scrolling its wheel does. */
    static void set(View view, int value) {
        if (view instanceof android.widget.NumberPicker) {
            ((android.widget.NumberPicker) view).setValue(value);
            return;
        }
        List<View> pickers = new ArrayList<>();
        byType(view, android.widget.NumberPicker.class, pickers);
        ((android.widget.NumberPicker) pickers.get(0)).setValue(value);
    }

    private static void byType(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byType(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Fires the alarm due first, as the system does at its time, and prints the notification it posted. */
    static void alarm() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE));
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        if (next == null) throw new IllegalStateException("no alarm is set");
        alarms.fireAlarm(next);
        settle(0);
        android.app.Notification shown = shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(shadowOf(next.operation).getRequestCode());
        System.out.println("notification: " + (shown == null ? "none" : shown.extras.getString(android.app.Notification.EXTRA_TITLE)
                + " / " + shown.extras.getString(android.app.Notification.EXTRA_TEXT)));
    }

    /** Pulls the SwipeRefreshLayout to refresh, as the gesture does: it shows the spinner and calls the listener. */
    static void refresh(View view) {
        while (!(view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) view = (View) view.getParent();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view).setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(view, "mListener")).onRefresh();
    }

    private static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // on to the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name);
    }

    /** The radio service that MainAppActivity binds: Robolectric hands its binder to the activity. */
    static void bindRadio() {
        // Robolectric's media player stands in for the stream: every source plays for an hour.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.valritro.uanlapp.services.RadioService service =
                Robolectric.buildService(com.valritro.uanlapp.services.RadioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.valritro.uanlapp.services.RadioService.class), service.onBind(null));
    }

    /** Gives the device the ANDROID_ID that every device has (Robolectric's has none). */
    static void hasDeviceId() {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
    }

    /** Scrolls a list (a RecyclerView, by id) to its last row, as a user's fling to the end would. */
    private static void scrollToEnd(Activity activity, String id) {
        androidx.recyclerview.widget.RecyclerView recycler = activity.findViewById(
                activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
    }

    /** Runs the main looper for the given time, on the app's clock and the real one, then until it is idle. */
    static void settle(double seconds) {
        // The app's own clock and the real one both move: network calls run on real threads.
        for (long waited = 0; waited < seconds * 1000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the activity's last request to the system's document picker with a file of this machine. */
    static void pickFile(Activity activity, String path) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(path))));
    }

    /**
     * The document scanner in front (its stand-in has no camera) takes the image file as the page
     * it shows on its image screen, whose "Confirmar" hands the page back as the scan's result.
     */
    static void take(Activity scanner, String path) {
        ((xi.h_2) ((androidx.fragment.app.FragmentActivity) scanner).getSupportFragmentManager().findFragmentByTag("CameraScreenFragmentTag"))
                .take(android.graphics.BitmapFactory.decodeFile(path));
        settle(0);
    }

    /**
     * The transport sign-in page's part, which Robolectric's WebView (it runs no script) can't play:
     * loads the page the app opened and does what its script does on "Continuar": posts the mtr and
     * deviceId of the address's #/external-login?... to the page's external-login, and hands the
     * token it answers to the bridge the app registered as ZALDARIX.
     */
    static void webSignIn(Activity activity) throws Exception {
        List<View> webViews = new ArrayList<>();
        byType(root(activity), android.webkit.WebView.class, webViews);
        android.webkit.WebView web = (android.webkit.WebView) webViews.get(0);
        String[] address = shadowOf(web).getLastLoadedUrl().split("#", 2);
        android.net.Uri route = android.net.Uri.parse(address[1]);
        String page = address[0].replaceAll("/?$", "");
        java.net.HttpURLConnection load = (java.net.HttpURLConnection) new java.net.URL(page).openConnection();
        if (load.getResponseCode() != 200) throw new IllegalStateException("no sign-in page at " + page);
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("mtr", route.getQueryParameter("mtr"));
        body.addProperty("deviceId", route.getQueryParameter("deviceId"));
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(page + "/external-login").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (post.getResponseCode() != 200) throw new IllegalStateException("the sign-in page refused: " + post.getResponseCode());
        String token = com.google.gson.JsonParser.parseString(new String(post.getInputStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("token").getAsString();
        Object bridge = shadowOf(web).getJavascriptInterface("ZALDARIX");
        bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, token);
    }

    /** Taps the row of a list (a dropdown's popup, a spinner's) that shows the text (#N: its Nth row), as a touch on it does. */
    static void pick(Activity activity, String text) {
        for (View root : roots(activity)) {
            View row = text.startsWith("#") ? nthRow(root, Integer.parseInt(text.substring(1)) - 1) : textView(root, text);
            while (row != null && !(row.getParent() instanceof android.widget.AdapterView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
            if (row == null) continue;
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            return;
        }
        throw new IllegalArgumentException("no list row with text: " + text);
    }

    private static View nthRow(View view, int index) {
        if (view instanceof android.widget.AdapterView) return ((ViewGroup) view).getChildAt(index);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = nthRow(((ViewGroup) view).getChildAt(i), index);
            if (found != null) return found;
        }
        return null;
    }

    private static View textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view that shows the given text (or its clickable parent). */
    static void tapText(Activity activity, String text) {
        find(activity, text).performClick();
    }

    /** Whether a visible view shows the given text, on the screen or in a window in front. */
    static boolean shows(Activity activity, String text) {
        for (View root : roots(activity)) {
            if (byText(root, text) != null) return true;
        }
        return false;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The windows shown over the activity (dialogs, sheets, popups), the front one last. */
    @SuppressWarnings("unchecked")
    static List<View> front(Activity activity) {
        List<View> views;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            views = new ArrayList<>((List<View>) field(global.getMethod("getInstance").invoke(null), "mViews"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<View> front = new ArrayList<>();
        for (View v : views.subList(views.indexOf(root(activity)) + 1, views.size())) {
            if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && v.getWindowVisibility() == View.VISIBLE) front.add(v);
        }
        return front;
    }

    /** The window in front first, the activity's last. */
    private static List<View> roots(Activity activity) {
        List<View> roots = front(activity);
        java.util.Collections.reverse(roots);
        roots.add(root(activity));
        return roots;
    }

    /** By id (ID#N: the Nth view with that id, as in a list of tiles), or else by text. */
    static View find(Activity activity, String idOrText) {
        String[] idAndIndex = idOrText.split("#");
        int id = activity.getResources().getIdentifier(idAndIndex[0], "id", activity.getPackageName());
        List<View> withId = new ArrayList<>();
        List<View> roots = roots(activity);
        for (View root : roots) {
            if (id != 0 && withId.isEmpty()) byId(root, id, withId);
        }
        int index = idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) - 1 : 0;
        View view = index < withId.size() ? withId.get(index) : null;
        for (View v = view; v != null && !view.isClickable(); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) view = v;
        }
        for (View root : roots) {
            if (view == null) view = byText(root, idOrText);
        }
        for (View root : roots) {
            if (view == null) view = ComposeText.find(root, idOrText);
        }
        if (view == null) throw new IllegalArgumentException("no view with id or text: " + idOrText);
        return view;
    }

    private static void byId(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.isClickable() ? v : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void print(Activity activity, String step) {
        StringBuilder out = new StringBuilder();
        texts(root(activity), out);
        for (View window : front(activity)) {
            out.append("  -- window in front --\n");
            texts(window, out);
        }
        System.out.println("== " + step + "\n" + out);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.append("  ").append(t).append('\n');
        }
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) ComposeText.texts(view, out);
        if (view instanceof android.webkit.WebView) {
            out.append("  [web page] ").append(shadowOf((android.webkit.WebView) view).getLastLoadedUrl()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static void shot(Activity activity, String name) throws Exception {
        View view = root(activity);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        endFades(view);
        view.draw(new Canvas(bitmap));
        File file = new File("target/shots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + file);
    }

    /** Shows the views as their fades leave them (fades run only on a drawn screen, which Robolectric's is not). */
    private static void endFades(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).clearDisappearingChildren();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endFades(((ViewGroup) view).getChildAt(i));
        }
    }
}
