/*
 * Launches the player activity under Robolectric, checks its title against the app name, then
 * confirms that every generated R field resolves to a resource with its own type and entry name,
 * and that the ad unit attribute reads back through its styleable index.
 */
package com.zalmeren.angame;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
	@Test
	public void startsAndResolvesEveryResource() throws Exception {
		var activity = Robolectric.setupActivity(UnityPlayerActivity.class);
		var res = activity.getResources();
		assertEquals(res.getString(R.string.app_name), activity.getTitle());
		for (var type : R.class.getClasses()) {
			for (var field : type.getFields()) {
				// Styleable fields hold attribute arrays and index offsets, not resource ids, so
				// they cannot be resolved.
				if (type != R.styleable.class) {
					int id = field.getInt(null);
					assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
					// Entry names such as "Theme.App" become "Theme_App" as field names, so dots
					// are mapped before comparing.
					assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
				}
			}
		}
		var ads = activity.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
