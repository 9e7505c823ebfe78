/*
 * Wraps the PackageManager calls that take a flags object; PackageInfoFlags exists only from API
 * 33, so callers must check the SDK level first.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** PackageManager calls of API 33 and up. */
public final class PackageQueries {
    private PackageQueries() {
    }

    public static PackageManager.PackageInfoFlags noFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageInfo packageInfo(PackageManager packageManager, String packageName,
            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no installed package has that name.
        return packageManager.getPackageInfo(packageName, flags);
    }
}
