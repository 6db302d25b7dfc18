package com.symeza.game.llk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.symeza.game.llk.screen.LevelSelectScreen;
import com.symeza.game.llk.screen.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs MainActivity on a 1024x768 landscape display under Robolectric, lets frames run
 * until the main menu is in front, then carries out the lines of standard input (tap X Y, back,
 * wait S, ok, cancel) and prints after each what is in front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land-mdpi")
public class StartGame {

	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	/** An activity that the game started, while it is in front. */
	Activity other;
	private AlertDialog lastDialog;
	private Toast lastToast;

	@Test
	public void run() throws Exception {
		start();
		System.out.println(report());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			System.out.println("> " + line.trim());
			switch (words[0]) {
			case "tap":
				tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
				break;
			case "back":
				back();
				break;
			case "wait":
				waitReal(Float.parseFloat(words[1]));
				break;
			case "ok":
				button(AlertDialog.BUTTON_POSITIVE);
				break;
			case "cancel":
				button(AlertDialog.BUTTON_NEGATIVE);
				break;
			default:
				System.out.println("unknown command: " + words[0]);
			}
			System.out.println(report());
		}
	}

	/** Builds MainActivity and runs frames until the main menu is in front. */
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		for (int i = 0; i < 500 && !(screen() instanceof MainMenuScreen); i++) {
			frames(0.02f);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public Screen screen() {
		LlkGame game = (LlkGame) activity.getApplicationListener();
		return game == null ? null : game.getScreen();
	}

	/** Runs the main looper, and so the game's frames, for the given seconds of its clock. */
	public void frames(float seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	/** Runs frames for the given seconds, keeping pace with real time, which the game's timer reads. */
	public void waitReal(float seconds) throws InterruptedException {
		long begin = System.currentTimeMillis();
		for (long step = 0; step < seconds * 1000; step += 16) {
			frames(0.016f);
			long ahead = begin + step + 16 - System.currentTimeMillis();
			if (ahead > 0)
				Thread.sleep(ahead);
		}
	}

	/** A touch down and up on the game, in pixels from the top left. */
	public void tap(float x, float y) {
		ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
		long now = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		frames(0.1f);
	}

	public void back() {
		if (other != null) {
			other.finish();
			other = null;
		} else {
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		frames(0.1f);
	}

	void button(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing()) {
			System.out.println("no dialog is open");
			return;
		}
		dialog.getButton(which).performClick();
		frames(0.1f);
	}

	/** What is in front now, and what appeared since the last report. */
	public String report() throws Exception {
		StringBuilder out = new StringBuilder();
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			other = Robolectric.buildActivity(
					Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
					.setup().get();
			out.append("activity: ").append(other.getClass().getSimpleName());
			WebView web = (WebView) other.findViewById(R.id.webView);
			if (web != null) {
				String url = shadowOf(web).getLastLoadedUrl();
				String page = new String(other.getAssets().open(url.replace("file:///android_asset/", ""))
						.readAllBytes(), "UTF-8");
				out.append(" showing ").append(url).append(" \"")
						.append(page.replaceAll("(?s).*<title>(.*)</title>.*", "$1")).append('"');
			}
			out.append('\n');
		}
		if (activity.isFinishing()) {
			out.append("activity: MainActivity finished");
			return out.toString();
		}
		if (other != null)
			out.append("in front: ").append(other.getClass().getSimpleName()).append('\n');
		Screen screen = screen();
		out.append("screen: ").append(screen == null ? "none" : screen.getClass().getSimpleName());
		if (screen instanceof LevelSelectScreen)
			out.append(" (").append(((LevelSelectScreen) screen).getMode()).append(')');
		for (String panel : panels(screen))
			out.append("\npanel: ").append(panel);
		if (activity.adLayout != null)
			out.append("\nbanner: ").append(activity.adLayout.isShown() ? "shown" : "hidden");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
			lastDialog = dialog;
			ShadowAlertDialog shadow = shadowOf(dialog);
			out.append("\ndialog: ").append(shadow.getTitle()).append(" / ").append(shadow.getMessage());
		}
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != lastToast) {
			lastToast = toast;
			out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
		}
		return out.toString();
	}

	/** The game's own dialogs (win, lose, settings) that stand on the screen's stages. */
	public static List<String> panels(Screen screen) throws IllegalAccessException {
		List<String> panels = new ArrayList<String>();
		if (screen == null)
			return panels;
		for (Field field : screen.getClass().getDeclaredFields()) {
			if (field.getType() != Stage.class)
				continue;
			field.setAccessible(true);
			for (Actor actor : ((Stage) field.get(screen)).getRoot().getActors())
				if (actor.getClass().getSimpleName().endsWith("Dialog"))
					panels.add(actor.getClass().getSimpleName());
		}
		return panels;
	}
}
