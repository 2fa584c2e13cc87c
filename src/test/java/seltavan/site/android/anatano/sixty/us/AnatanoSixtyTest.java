/*
 * Robolectric tests drive the AnatanoSixty activity through its views and its result dialog,
 * moving Robolectric's system clock between the start and stop taps so that the elapsed times are
 * exact. Small helpers read and click views by id. measure() runs one timed start/stop and returns
 * the latest dialog's message, and tapDialogButton() presses a dialog button and returns whatever
 * activity that started. The last tests reach AboutApp through the options menu and check the
 * homepage link that AboutApp's image opens.
 */
package seltavan.site.android.anatano.sixty.us;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.ads.AdView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

// The app's package is instrumented so that its System.currentTimeMillis() follows Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "seltavan.site.android.anatano.sixty.us")
public class AnatanoSixtyTest {
	private ActivityController<AnatanoSixty> controller;
	private AnatanoSixty activity;

	/**
	 * isMen and flag_start_stop are static, so they outlive each activity and each earlier test.
	 * They are reset before setup() builds the activity so that every test starts with men
	 * selected and the timer stopped.
	 */
	@Before
	public void setUp() {
		AnatanoSixty.isMen = true;
		AnatanoSixty.flag_start_stop = AnatanoSixty.FLAG_START;
		controller = Robolectric.buildActivity(AnatanoSixty.class).setup();
		activity = controller.get();
	}

	/**
	 * The cast assumes the id names a TextView, which buttons are too.
	 */
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * The clock is Robolectric's, and the instrumented app reads it, so the elapsed time is
	 * exactly the amount given here.
	 */
	private void waitMillis(long millis) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
	}

	/** Taps start, waits, taps stop; returns the result dialog's message. */
	private String measure(long millis) {
		click(R.id.button_start_stop);
		waitMillis(millis);
		click(R.id.button_start_stop);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private Intent tapDialogButton(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling the main looper runs the work the click posted, so any started activity is
		// recorded before it is read; null means that no activity was started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void mainScreenOpens() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(activity.getString(R.string.label_men), text(R.id.textview_sex));
		assertEquals(activity.getString(R.string.button_start), text(R.id.button_start_stop));
		assertTrue(((LinearLayout) activity.findViewById(R.id.admobview)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void sexButtonSwitchesMaleAndFemale() {
		click(R.id.button_sex);
		assertEquals(activity.getString(R.string.label_women), text(R.id.textview_sex));
		click(R.id.button_sex);
		assertEquals(activity.getString(R.string.label_men), text(R.id.textview_sex));
	}

	@Test
	public void startThenStopShowsSecondsAndLifespan() {
		// For men, 61234 ms is shown as 61.234 seconds and gives 78 years. After the sex button
		// switches to women, 60000 ms shows as 60.0 and gives 81 years, while
		// tweetSendsTheResultAsText expects 76 years for men at the same 60000 ms.
		String message = measure(61234);
		assertTrue(message, message.contains("[61.234sec]") && message.contains("[78years]"));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// After stop the button reads start again, so the next measure() begins a fresh run.
		assertEquals(activity.getString(R.string.button_start), text(R.id.button_start_stop));
		click(R.id.button_sex);
		message = measure(60000);
		assertTrue(message, message.contains("[60.0sec]") && message.contains("[81years]"));
	}

	@Test
	public void tweetSendsTheResultAsText() {
		measure(60000);
		Intent tweet = tapDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_SEND, tweet.getAction());
		assertEquals("text/plain", tweet.getType());
		String text = tweet.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains("[60.0sec]") && text.contains("[76years]"));
	}

	@Test
	public void closeDismissesTheDialog() {
		measure(1000);
		// Close starts no activity, so the returned intent is null.
		assertNull(tapDialogButton(AlertDialog.BUTTON_NEGATIVE));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void menuOpensAbout() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem about = menu.findItem(AnatanoSixty.ITEM_ABOUT_APP);
		// The item is selected as the framework would select it from the options panel, not by
		// clicking a view.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, about);
		assertEquals(AboutApp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutImageOpensHomepage() {
		AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();
		about.findViewById(R.id.imageViewHiraki).performClick();
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://app-homepage.example/"), intent.getData());
	}

	@Test
	public void startStateOutlivesRecreation() {
		click(R.id.button_start_stop);
		waitMillis(20000);
		// The 20 s before recreation and the 40 s after it add up to about 60 s only if the start
		// time carries over to the new activity instance.
		activity = controller.recreate().get();
		assertEquals(activity.getString(R.string.button_stop), text(R.id.button_start_stop));
		waitMillis(40000);
		click(R.id.button_start_stop);
		// Recreating the activity runs the clock on by a few milliseconds.
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.startsWith("[60.0"));
	}
}
