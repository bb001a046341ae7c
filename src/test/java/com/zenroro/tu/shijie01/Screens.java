package com.zenroro.tu.shijie01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared helper of the tests: starts screens the way Android does and reads what they did. */
public final class Screens {
    private Screens() {
    }

    /** Starts an activity with string extras given as key, value pairs, and brings it to resumed. */
    public static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Pairs are read two at a time; an odd last key that has no value is dropped.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup brings the activity to resumed and visible; idle then runs whatever the screen
        // posted to the main looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the intent that an activity asked Android to start. */
    public static Activity follow(Activity from) {
        Intent intent = next(from);
        try {
            // The class named in the intent is started with that same intent, so its extras arrive
            // as they would on a device; if no activity was started, the intent is null and this
            // throws.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hosts a fragment in a plain support FragmentActivity. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once into the content view, so its views exist before
        // idle runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    public static Intent next(Activity activity) {
        // Takes the intent off the shadow's queue: a second call returns the next intent, or null
        // if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
