package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/** Media3's MediaLibraryInfo: the registered modules, read when the class is first used. */
public final class LibraryRegistry {
    public static String modulesString = MediaLibraryInfo.registeredModules();

    private LibraryRegistry() {
    }
}
