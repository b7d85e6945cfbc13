/*
 * Drives the app under Robolectric the way Android's host would for these tests. It launches the
 * launcher activity, keeps its own back stack of activity controllers, runs started IntentServices
 * on the calling thread, and taps views by resource id name. settle is the loop every tap and open
 * goes through: it idles the main looper, runs queued services, pushes newly started activities
 * and pops finished ones, until a pass changes nothing. describe and the opened callback render a
 * screen as text built from its visible views.
 */
package com.elvatia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the part of Android's host under Robolectric, as far as the app needs it: it starts the
 * manifest's launcher activity, hands on each activity and each started service intent (services
 * in order, on the calling thread), keeps the back stack (an activity started under another one, as
 * by startActivities, is created when it is revealed), taps views by id name and tells what the
 * screen shows.
 */
public class Host {

    /**
     * The Application Robolectric created for the test, used for resource and package lookups and
     * for the shadow queues of started services and activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** ActivityControllers, or the Intents of activities that are not created yet */
    private final Deque<Object> stack = new ArrayDeque<>();
    /**
     * How many toasts describe has already reported, so each toast is printed once.
     */
    private int toastsSeen;
    /** Told what each activity shows when it has opened. */
    public Consumer<String> opened = screen -> { };

    public Host launch() {
        // Resolving the launcher intent from the manifest starts the app on the same page a user
        // would see first.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Host open(Intent intent) {
        // The activity is created before settle, so anything its onCreate started is played out in
        // the same call.
        stack.push(create(intent));
        settle();
        return this;
    }

    public Activity top() {
        // settle leaves a created controller on top whenever the stack is not empty, so the cast
        // holds after every public call.
        return stack.isEmpty() ? null : ((ActivityController<?>) stack.peek()).get();
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then closed is not reported.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        // A showing dialog is searched first, so an id that exists in both the dialog and the
        // activity resolves to the dialog's view.
        View view = dialog() == null ? null : dialog().findViewById(id);
        return view != null ? view : top().findViewById(id);
    }

    public Host tap(String idName) {
        View view = find(idName);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on this screen");
        }
        // performClick runs the listener directly; settle then plays out whatever the listener
        // started or finished.
        view.performClick();
        settle();
        return this;
    }

    /** Runs what the app has posted, started or finished, until nothing more happens. */
    public void settle() {
        // Each pass idles the looper for 100 ms, runs services, then brings the stack in line with
        // the started and finishing activities. The loop repeats while a pass ran a service,
        // finished the top or started an activity, since each of these can post more work.
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            changed = false;
            // Services run one after another on this thread, so a service started by another one
            // still runs in this pass.
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; changed = true) {
                handle(service);
            }
            List<Intent> started = new ArrayList<>();
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, intent); // Robolectric hands on the newest first
            }
            ActivityController<?> top = stack.isEmpty() ? null : (ActivityController<?>) stack.peek();
            // A finishing top is destroyed and dropped. Otherwise, a top that started activities
            // is paused and stopped, as Android does when a page is covered.
            boolean finishing = top != null && top.get().isFinishing();
            if (finishing) {
                stack.pop();
                top.pause().stop().destroy();
            } else if (top != null && !started.isEmpty()) {
                top.pause().stop();
            }
            for (int i = 0; i < started.size(); i++) {
                // Only the last started intent becomes a live activity; those before it stay on
                // the stack as Intents, as with startActivities, where only the top page is
                // created. For example, started = [Main, LoadUser] pushes Main's Intent and then a
                // created LoadUser above it.
                stack.push(i < started.size() - 1 ? started.get(i) : create(started.get(i)));
            }
            // When the top closed and nothing replaced it, the entry beneath is revealed: an
            // Intent is created now, and a stopped controller is restarted and resumed. For
            // example, once LoadUser finishes, Main's Intent is created.
            if (finishing && started.isEmpty() && !stack.isEmpty()) {
                Object next = stack.pop();
                stack.push(next instanceof Intent ? create((Intent) next) : ((ActivityController<?>) next).restart().resume());
            }
            changed |= finishing || !started.isEmpty();
        }
    }

    private ActivityController<?> create(Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen,
        // and counted as resumed by GlobalData, before opened is told.
        ActivityController<?> controller = Robolectric.buildActivity(classOf(intent).asSubclass(Activity.class), intent).setup();
        opened.accept(screen(controller.get()));
        return controller;
    }

    public void handle(Intent intent) {
        try {
            // onHandleIntent is protected, so it is invoked by reflection right after create. This
            // skips onStartCommand and the worker thread, so the work is done before handle
            // returns.
            Object service = Robolectric.buildService(classOf(intent).asSubclass(IntentService.class), intent).create().get();
            Method onHandleIntent = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            onHandleIntent.setAccessible(true);
            onHandleIntent.invoke(service, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Class<?> classOf(Intent intent) {
        try {
            // Only explicit intents, which name a component class, can be resolved here.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the screen shows: the top activity, an open dialog and any new toast. */
    public String describe() {
        // With no activity, a placeholder line is printed instead of a screen.
        StringBuilder out = new StringBuilder(top() == null ? "== (no activity)\n" : screen(top()));
        if (dialog() != null) {
            out.append("== dialog\n");
            texts(dialog().getWindow().getDecorView(), out);
        }
        // Toasts are counted rather than compared by text, so a repeat of the same message is
        // reported again.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        // A hidden view and its whole subtree are skipped, since isShown requires every ancestor
        // to be visible.
        if (!view.isShown()) {
            return;
        }
        // Ids are named only for clickable views whose ids have top byte 0x7f, the app's own
        // resource package; framework ids and views that cannot be clicked print without a name.
        String id = view.isClickable() && view.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // A view is listed if it shows text or can be tapped by name, and a checkable button also
        // shows [x] or [ ].
        if ((text != null && text.length() > 0) || (view.isClickable() && !id.isEmpty())) {
            out.append("  ").append(id.isEmpty() ? "" : id + ": ")
                    .append(view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "")
                    .append(text == null ? "" : text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
