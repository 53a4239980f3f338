/*
 * Tests FontRequestLoader.loadFont against a DejaVuFontProvider. The provider is served under the
 * authority "org.fonts" from a package of the same name, installed before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;

import fontprovider.DejaVuFontProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontRequestLoaderTest {
    /**
     * Used as both authority and package name.
     */
    static final String FONTS = "org.fonts";

    // The provider as a phone has it: in a package signed with {1, 2}.
    @Before
    public void installProvider() {
        PackageInfo info = new PackageInfo();
        info.packageName = FONTS;
        info.applicationInfo = new ApplicationInfo();
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2})};
        ProviderInfo provider = new ProviderInfo();
        provider.authority = FONTS;
        provider.packageName = FONTS;
        provider.applicationInfo = info.applicationInfo;
        info.providers = new ProviderInfo[] {provider};
        // Installing the package lets the package manager resolve the provider and its signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Creates the provider with the same ProviderInfo, so queries to its authority reach it.
        Robolectric.buildContentProvider(DejaVuFontProvider.class).create(provider);
    }

    static TypefaceResult load(String name, String authority, String query, int certificate) {
        // The single certificate set is {1, certificate}: 2 matches the installed signature and 3
        // does not.
        FontQuery request = new FontQuery(authority, FONTS, query, List.of(List.of(new byte[] {1, (byte) certificate})));
        return FontRequestLoader.loadFont(name, RuntimeEnvironment.getApplication(), request, Typeface.BOLD);
    }

    @Test
    public void loadsAFontThenServesItFromTheCache() {
        Typeface typeface = load("sans", FONTS, "name=DejaVu Sans", 2).typeface;
        assertEquals(Typeface.BOLD, typeface.getStyle());
        // Same name, but an authority that fails on its own. Getting the identical Typeface back
        // shows the result is cached by name.
        assertSame(typeface, load("sans", "gone", "", 2).typeface);
    }

    @Test
    public void returnsFailureCodes() {
        // Each case uses a new name to avoid the cache: an unknown authority gives -1.
        assertEquals(-1, load("a", "gone", "name=DejaVu Sans", 2).result);
        // A query for a font the provider lacks gives 1.
        assertEquals(1, load("b", FONTS, "name=Comic Sans", 2).result);
        // A certificate that does not match the package signature gives -2.
        assertEquals(-2, load("c", FONTS, "name=DejaVu Sans", 3).result);
    }
}
