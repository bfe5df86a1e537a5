/*
 * Drives the app's screens under Robolectric and checks navigation, ad wiring and night mode from
 * outside. Tests open activities through open, which records each controller so closeScreens can
 * destroy it, then click buttons, press back or select menu items, and read what was started with
 * assertWentTo. SCREENS feeds the per-screen loops. Interstitials never load here, because the
 * InterstitialAd.load in use always calls onAdFailedToLoad with a message holding the unit id and
 * a colon, so tests either match that logged message or plant a loaded ad by reflection.
 */
package com.alnorio.englishtalkmarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Each screen with its banner id, the interstitial unit it asks for and where back leads. */
    private static final Object[][] SCREENS = {
            {Day2Activity.class, R.id.ad2, "interstitial2", ChapterActivity.class},
            {Day29.class, R.id.ad29, "interstitial2", ChapterActivity.class},
            {Day30.class, R.id.ad30, "interstitial3", ChapterActivity.class},
            {Day31.class, R.id.ad31, "interstitial1", ChapterActivity.class},
            {Day32.class, R.id.ad32, "interstitial2", ChapterActivity.class},
            {Day33.class, R.id.ad33, "interstitial3", ChapterActivity.class},
            {Day34.class, R.id.ad34, "interstitial1", ChapterActivity.class},
            {Day35.class, R.id.ad35, "interstitial2", ChapterActivity.class},
            {Ap_5_1_Num.class, R.id.adappnum1, "interstitial2", Ap_5_Num.class},
            {Ap_5_2_Roman.class, R.id.adappnum2, "interstitial3", Ap_5_Num.class},
            {Ap_5_3_Ucharan.class, R.id.adappnum3, "interstitial1", Ap_5_Num.class},
            {Ap_5_4_Kramvachak.class, R.id.adappnum4, "interstitial2", Ap_5_Num.class},
            {Ap_5_5_Gunvachak.class, R.id.adappnum5, "interstitial3", Ap_5_Num.class},
            {Ap_5_6_Anshik.class, R.id.adappnum6, "interstitial1", Ap_5_Num.class},
    };

    /**
     * JUnit creates a new AppTest for each test method, so this list starts empty in every test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        // The default night mode is static for the whole process, so without this reset the night
        // test would leave later tests in night or light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        // setup() runs create, start, postCreate, resume and visible, so the screen's onCreate
        // listeners and ad requests have already run when the activity is returned.
        return controller.setup().get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Asserts that the screen started the given one, and nothing else, and is closing. */
    private static Intent assertWentTo(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent it returns, so a null second call proves
        // exactly one start; if none happened, started is null and the next line fails with
        // NullPointerException rather than an assertion message.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivity());
        assertTrue(from.isFinishing());
        return started;
    }

    private static Button button(View view, String text) {
        // This is a pre-order depth-first search: a view is tested before its children, and the
        // first Button in layout order whose text equals the string is returned.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startOpensChapterActivityWhoseButtonsOpenEachScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this ties ChapterActivity to the app's
        // entry point; the same intent is reused to open it below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ChapterActivity.class.getName(), launch.getComponent().getClassName());

        Object[][] entries = {
                {R.id.day2, Day2Activity.class}, {R.id.day29, Day29.class}, {R.id.day30, Day30.class},
                {R.id.day31, Day31.class}, {R.id.day32, Day32.class}, {R.id.day33, Day33.class},
                {R.id.day34, Day34.class}, {R.id.day35, Day35.class},
                {R.id.appendix, AppendixActivity.class},
        };
        for (Object[] entry : entries) {
            // A fresh ChapterActivity is opened for each entry, since every click finishes the one
            // it is made on.
            ChapterActivity chapter = open(ChapterActivity.class, launch);
            chapter.findViewById((Integer) entry[0]).performClick();
            Intent started = assertWentTo(chapter, (Class<?>) entry[1]);
            // Opening the target with the intent that was actually started, and finding it not
            // finishing, shows the screen accepts that intent.
            assertFalse(open((Class<? extends Activity>) entry[1], started).isFinishing());
        }
    }

    @Test
    public void eachScreenHidesItsActionBarLoadsItsBannerAndAsksForItsInterstitial() {
        for (Object[] screen : SCREENS) {
            // Several screens ask for the same unit name, so without clearing, an earlier screen's
            // log would satisfy this screen's check.
            ShadowLog.clear();
            AppCompatActivity activity = open((Class<? extends AppCompatActivity>) screen[0]);
            assertTrue(activity.findViewById((Integer) screen[1]) instanceof AdView);
            // getSupportActionBar must be non-null; a screen with no action bar fails here with
            // NullPointerException, not an assertion.
            assertFalse(activity.getSupportActionBar().isShowing());
            // the failed load, logged by the screen, names the unit that it asked for
            assertTrue(ShadowLog.getLogs().stream().anyMatch(
                    log -> log.msg.contains((String) screen[2] + ":")));
        }
    }

    @Test
    public void backGoesOnWithTheInterstitialWhenLoadedAndWithoutItWhenNot() throws Exception {
        for (Object[] screen : SCREENS) {
            // The interstitial load has failed for this instance, so this covers back with no ad
            // to show.
            Activity withoutAd = open((Class<? extends Activity>) screen[0]);
            withoutAd.onBackPressed();
            assertWentTo(withoutAd, (Class<?>) screen[3]);

            Activity withAd = open((Class<? extends Activity>) screen[0]);
            List<Activity> shownOn = new ArrayList<>();
            // getField finds only public fields, so each screen must declare a public
            // mInterstitialAd or the test fails with NoSuchFieldException; the planted ad only
            // records where show is called.
            withAd.getClass().getField("mInterstitialAd").set(withAd, new InterstitialAd() {
                @Override
                public void show(Activity activity) {
                    shownOn.add(activity);
                }
            });
            withAd.onBackPressed();
            assertWentTo(withAd, (Class<?>) screen[3]);
            // This requires exactly one show, on the screen itself, on top of the single start
            // that assertWentTo checks.
            assertEquals(1, shownOn.size());
            assertSame(withAd, shownOn.get(0));
        }
    }

    @Test
    public void nightAndLightSetTheModeAndReopenTheScreenInIt() {
        // One lesson screen and one number screen cover both groups in SCREENS; the raw Class
        // array makes the element type unchecked.
        for (Class<? extends Activity> screen : new Class[] {Day2Activity.class, Ap_5_1_Num.class}) {
            Activity light = open(screen);
            // Night must both set MODE_NIGHT_YES and restart this same screen, which assertWentTo
            // confirms before the screen is reopened with that intent.
            button(light.getWindow().getDecorView(), "Night").performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            Activity night = open(screen, assertWentTo(light, screen));
            // The mask keeps only the night bits: for example, normal type 0x01 plus night yes
            // 0x20 gives uiMode 0x21, and 0x21 & 0x30 is 0x20, UI_MODE_NIGHT_YES.
            assertEquals(Configuration.UI_MODE_NIGHT_YES,
                    night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

            button(night.getWindow().getDecorView(), "Light").performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
            Activity lightAgain = open(screen, assertWentTo(night, screen));
            assertEquals(Configuration.UI_MODE_NIGHT_NO,
                    lightAgain.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        }
    }

    @Test
    public void appendixOpensTheNumbersMenuAndGoesBackToTheChapters() {
        AppendixActivity appendix = open(AppendixActivity.class);
        appendix.findViewById(R.id.numbers).performClick();
        assertWentTo(appendix, Ap_5_Num.class);

        // The click above finished the first instance, so back is tested on a new one.
        AppendixActivity back = open(AppendixActivity.class);
        back.onBackPressed();
        assertWentTo(back, ChapterActivity.class);
    }

    @Test
    public void numbersMenuOpensItsSixScreensAndGoesBackToTheAppendix() {
        Object[][] entries = {
                {R.id.apno1, Ap_5_1_Num.class}, {R.id.apno2, Ap_5_2_Roman.class},
                {R.id.apno3, Ap_5_3_Ucharan.class}, {R.id.apno4, Ap_5_4_Kramvachak.class},
                {R.id.apno5, Ap_5_5_Gunvachak.class}, {R.id.apno6, Ap_5_6_Anshik.class},
        };
        for (Object[] entry : entries) {
            Ap_5_Num menu = open(Ap_5_Num.class);
            assertTrue(menu.findViewById(R.id.adappno) instanceof AdView);
            menu.findViewById((Integer) entry[0]).performClick();
            assertWentTo(menu, (Class<?>) entry[1]);
        }

        Ap_5_Num back = open(Ap_5_Num.class);
        back.onBackPressed();
        assertWentTo(back, AppendixActivity.class);

        Ap_5_Num home = open(Ap_5_Num.class);
        // A RoboMenuItem with android.R.id.home acts as the action bar's up arrow, which must lead
        // to the appendix just as back does.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertWentTo(home, AppendixActivity.class);

        Ap_5_Num other = open(Ap_5_Num.class);
        // Any other item must be left unhandled: the method returns false, nothing is started and
        // the menu stays open.
        assertFalse(other.onOptionsItemSelected(new RoboMenuItem(R.id.apno1)));
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }
}
