/*
 * Checks SplashActivity's exits when no network supplies an ad. After setup it has started
 * MainActivity and is finishing; a back press only finishes it.
 */
package com.zaldarel.carsoundspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private final SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

	@Test
	public void withNoAdFromAnyNetworkOpensMainScreenAndFinishes() {
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backClosesSplashWithoutOpeningMainScreen() {
		// Consumes the intent started during setup, so the null below concerns only what back
		// starts.
		shadowOf(splash).getNextStartedActivity();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
