/*
 * Checks CacheOptions.Builder. With nothing set, it gives page size 1, max pages 0, null ad flags
 * and all three switches off. With every setter called, the built options return exactly the
 * values given, and the flags as the same object.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.bridge.AdFlags;
import app.ads.ParcelableFlags;
import org.junit.Test;

public class CacheOptionsTest {

  @Test
  public void builderCarriesTheGivenOptions() {
    CacheOptions defaults = new CacheOptions.Builder().build();
    assertEquals(1, defaults.getPageSize());
    assertEquals(0, defaults.getMaxPages());
    assertNull(defaults.getAdFlags());
    // One combined check fails if any of the three switches defaults to true.
    assertFalse(defaults.isVerbose() || defaults.isPersistent() || defaults.isCacheEnabled());

    AdFlags flags = new AdFlags(new ParcelableFlags(true, false, true));
    CacheOptions options = new CacheOptions.Builder().setPageSize(3).setMaxPages(7).setAdFlags(flags)
        .setVerbose(true).setPersistent(true).setCacheEnabled(true).build();
    assertEquals(3, options.getPageSize());
    assertEquals(7, options.getMaxPages());
    assertSame(flags, options.getAdFlags());
    assertTrue(options.isVerbose() && options.isPersistent() && options.isCacheEnabled());
  }
}
