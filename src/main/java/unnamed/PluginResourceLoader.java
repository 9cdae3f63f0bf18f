/*
 * Reads plugin implementation names from resource URLs and filters them through a PluginSwitch.
 * Both methods walk the URLs in order and open each stream. From each file they take the first
 * line that is not blank once the text from '#' onward is removed, and they skip a URL that has no
 * such line. One method returns the first enabled name or null; the other collects every enabled
 * name in URL order.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.mockito.exceptions.base.MockitoException;
import org.mockito.internal.util.io.IOUtil;
import org.mockito.plugins.PluginSwitch;

public final class PluginResourceLoader {
	public final PluginSwitch pluginSwitch;

	public PluginResourceLoader(final PluginSwitch pluginSwitch) {
		this.pluginSwitch = pluginSwitch;
	}

	public final String findFirstEnabledImplementation(
		final Iterable<URL> urls
	) {
		Iterator<URL> iterator = urls.iterator();

		while (iterator.hasNext()) {
			URL url = iterator.next();
			InputStream inputStream = null;

			try {
				inputStream = url.openStream();
				Collection<String> list = IOUtil.readLines(inputStream);

				// Only the first meaningful line counts: "  # header" followed by "  a.b.Impl  #
				// note" yields "a.b.Impl", and any later lines are ignored.
				Iterator<String> iterator2 = list.iterator();

				String str = null;

				while (iterator2.hasNext()) {
					String next = iterator2.next();
					int i = next.indexOf('#');

					if (i != -1) {
						next = next.substring(0, i);
					}

					String trim = next.trim();

					if (trim.length() > 0) {
						str = trim;
						break;
					}
				}

				if (str == null) {
					continue;
				}

				if (this.pluginSwitch.isEnabled(str)) {
					return str;
				}
			} catch (Exception e) {
				// Any failure, including one from opening, reading or isEnabled, is rethrown as a
				// MockitoException that names the URL, and no further URLs are read.
				throw new MockitoException(
					"Problems reading plugin implementation from: " + url,
					e
				);
			} finally {
				// Runs on every path, including continue and return, so each opened stream gets
				// closed; inputStream is still null if openStream failed.
				IOUtil.closeQuietly(inputStream);
			}
		}

		return null;
	}

	/**
	 * An empty iterable gives an empty list, and the same name found at two URLs is added twice.
	 */
	public final ArrayList findEnabledImplementations(final Iterable urls) {
		ArrayList enabledImplementations = new ArrayList();

		Iterator<URL> iterator = urls.iterator();

		while (iterator.hasNext()) {
			URL url = iterator.next();
			InputStream inputStream = null;

			try {
				inputStream = url.openStream();
				Collection<String> list = IOUtil.readLines(inputStream);

				Iterator<String> iterator2 = list.iterator();

				String str = null;

				while (iterator2.hasNext()) {
					String next = iterator2.next();
					int i = next.indexOf('#');

					if (i != -1) {
						next = next.substring(0, i);
					}

					String trim = next.trim();

					if (trim.length() > 0) {
						str = trim;
						break;
					}
				}

				if (str == null) {
					continue;
				}

				if (this.pluginSwitch.isEnabled(str)) {
					enabledImplementations.add(str);
				}
			} catch (Exception e) {
				throw new MockitoException(
					"Problems reading plugin implementation from: " + url,
					e
				);
			} finally {
				IOUtil.closeQuietly(inputStream);
			}
		}

		return enabledImplementations;
	}
}
