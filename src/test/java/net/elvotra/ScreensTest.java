/*
 * Robolectric tests that start the launcher activity kotobuki_01 and drive it through clicks.
 * JUnit builds a new test object for each test method, so each test starts from a fresh main
 * screen. Page checks read the last URL that the WebView loaded. Screen checks click a main-screen
 * button, confirm which activity its intent targets, build that activity from the same intent, and
 * press its close button.
 */
package net.elvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity, as the host does, and runs each screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * setupActivity runs create, start and resume, so the first page is already loaded when a test
	 * begins.
	 */
	private final kotobuki_01 main = Robolectric.setupActivity(kotobuki_01.class);

	private String loadedPage() throws Exception {
		String url = shadowOf((WebView) main.findViewById(R.id.webview)).getLastLoadedUrl();
		String page = url.substring("file:///android_asset/".length());
		main.getAssets().open(page).close();	// the page is one the app's assets hold
		return page;
	}

	private void assertButton(Activity activity, int id, boolean enabled) {
		ImageButton button = activity.findViewById(id);
		// An enabled button is fully opaque at 255. A disabled one is dimmed to 160 and not
		// clickable, so both checks must match the flag.
		assertEquals(enabled ? 255 : 160, button.getImageAlpha());
		assertEquals(enabled, button.isClickable());
	}

	// Presses a button of the main screen and starts the screen it asks for.
	private <T extends Activity> T open(int id, Class<T> screen) {
		main.findViewById(id).performClick();
		// getNextStartedActivity takes the oldest recorded intent off the queue, so if the click
		// started nothing it gives null and the next line throws.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	private void assertClosesWith(Activity screen, int id) {
		// Checked first so that a screen that is already finishing cannot pass.
		assertFalse(screen.isFinishing());
		screen.findViewById(id).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void startsOnTodaysPage() throws Exception {
		// Today is after 31 Dec 2010, so all pages 0 to 30 are open and the last is shown.
		assertEquals("30.html", loadedPage());
		// Page 30 is the last page, so Back (ImageButton01) is enabled and Next (ImageButton05) is
		// disabled.
		assertButton(main, R.id.ImageButton01, true);
		assertButton(main, R.id.ImageButton05, false);
	}

	@Test
	public void backAndNextStepThroughPages() throws Exception {
		// Back from 30.html shows 29.html and enables Next. Next then returns to 30.html, where
		// Next is disabled again.
		main.findViewById(R.id.ImageButton01).performClick();
		assertEquals("29.html", loadedPage());
		assertButton(main, R.id.ImageButton05, true);
		main.findViewById(R.id.ImageButton05).performClick();
		assertEquals("30.html", loadedPage());
		assertButton(main, R.id.ImageButton05, false);
	}

	@Test
	public void creditOpensAndCloses() {
		assertClosesWith(open(R.id.ImageButton04, Credit.class), R.id.ImageButton01);
	}

	@Test
	public void charactorOpensAndCloses() {
		assertClosesWith(open(R.id.ImageButton02, Charactor.class), R.id.ImageButton01);
	}

	@Test
	public void wantedDraftsMailAndCloses() {
		Wanted wanted = open(R.id.ImageButton03, Wanted.class);
		wanted.findViewById(R.id.ImageButton01).performClick();
		Intent mail = shadowOf(wanted).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:submissions@mail.example", mail.getDataString());
		assertEquals("寿幸子ネタ応募(Android版)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("以下の情報をご記入の上"));
		// assertEquals on the whole flag set fails if any flag other than FLAG_ACTIVITY_NEW_TASK
		// is set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, mail.getFlags());
		// Wanted closes with ImageButton02, because its ImageButton01 drafts the mail.
		assertClosesWith(wanted, R.id.ImageButton02);
	}
}
