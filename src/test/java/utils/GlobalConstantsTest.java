/*
 * Checks that each derived directory constant sits under APP_PATH and ends with a slash, and that
 * TMPFILE_PATH is tmp.jpg inside CACHE_PATH.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalConstantsTest {

	@Test
	public void derivedPathsLieUnderAppPath() {
		String[] derived = { GlobalConstants.FORMS_PATH, GlobalConstants.INSTANCES_PATH,
				GlobalConstants.CACHE_PATH, GlobalConstants.MEDIA_PATH, GlobalConstants.FORM_ICON_PATH };
		for (String path : derived) {
			// The path itself is the failure message, so a failure names the offending path; the
			// trailing slash lets file names be joined by plain concatenation.
			assertTrue(path, path.startsWith(GlobalConstants.APP_PATH) && path.endsWith("/"));
		}
		assertEquals(GlobalConstants.CACHE_PATH + "tmp.jpg", GlobalConstants.TMPFILE_PATH);
	}
}
