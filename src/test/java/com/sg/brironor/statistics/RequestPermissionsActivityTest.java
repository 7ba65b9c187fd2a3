/*
 * Walks the launcher chain under Robolectric: RequestPermissionsActivity asks three permissions,
 * and whether they are granted or denied it must start StartActivity and finish; the splash built
 * from that intent must, once its ad load fails, start the game activity and finish too. chain
 * runs these shared steps and returns the intent to the game. Only the granted case hands that
 * intent to GameHost.startGame and runs a frame, since the game can start only once per JVM.
 */
package com.sg.brironor.statistics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.huawei.hms.ads.splash.SplashView;
import com.selrelio.util.GameStage;
import com.sg.brironor.huaweiad.R;
import host.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The launcher chain up to the game: permissions asked, granted or denied, then the splash, which fails on to the game. */
@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsActivityTest {
	/**
	 * The exact permissions and order the activity must request; assertArrayEquals compares order
	 * as well as content.
	 */
	private static final String[] ASKED = {Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

	@Test
	public void grantedGoesThroughTheSplashToTheGame() {
		// The game can start once a JVM: only this case starts it.
		GameHost.startGame(chain(true));
		GameHost.frame();
		assertNotNull("game stage built", GameStage.getStage());
	}

	@Test
	public void deniedGoesOnAllTheSame() {
		// The same chain with every result denied, stopping before the game start.
		chain(false);
	}

	private static Intent chain(boolean grant) {
		Activity permissions = Robolectric.buildActivity(RequestPermissionsActivity.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
		assertNotNull("permissions asked", request);
		assertArrayEquals(ASKED, request.requestedPermissions);
		// One result per requested permission, all granted or all denied.
		int[] results = new int[ASKED.length];
		for (int i = 0; i < results.length; i++)
			results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		// Grants on the shadow application too, so the app's permission state agrees with the
		// results array passed below.
		if (grant)
			shadowOf(permissions.getApplication()).grantPermissions(ASKED);
		permissions.onRequestPermissionsResult(request.requestCode, ASKED, results);
		// The next started activity must be the splash, and the permission screen must be
		// finishing.
		Intent toSplash = started(permissions);
		assertEquals(StartActivity.class.getName(), toSplash.getComponent().getClassName());
		assertTrue("permission screen finished", permissions.isFinishing());

		// The splash is built from the very intent the permission screen sent, so any extras it
		// carried reach it.
		Activity splash = Robolectric.buildActivity(StartActivity.class, toSplash).setup().get();
		assertTrue("splash layout inflated", splash.findViewById(R.id.splash_ad_view) instanceof SplashView);
		// Only what is due now runs: the failed splash load, not the 5 s timeout.
		shadowOf(Looper.getMainLooper()).idle();
		Intent toGame = started(splash);
		assertEquals("com.selrelio.kbz.hengsaojiangshi.success.GameActivity", toGame.getComponent().getClassName());
		// A non-null resolve means the game activity is declared in the manifest, not just named
		// in the intent.
		assertNotNull("game activity declared", splash.getPackageManager().resolveActivity(toGame, 0));
		assertTrue("splash finished", splash.isFinishing());
		return toGame;
	}

	private static Intent started(Activity from) {
		// Pops the next started intent from the shadow; null means nothing was started, which the
		// assert reports by activity name.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started an activity", intent);
		return intent;
	}
}
