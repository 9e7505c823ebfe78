/*
 * Reads the file by opening a stream and handing it to reader.k, with close setting a flag after
 * which readData logs an error and returns null. When opening throws FileNotFoundException, the
 * file is checked once more: if it exists now it is read the same way, otherwise reader.c()
 * supplies the value.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileBackedSource(val file: File, val reader: d42<*>) : xr {
    /**
     * Only ever goes from false to true; nothing resets it.
     */
    val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    companion object {
        @JvmStatic
        suspend fun readData(source: FileBackedSource): Any? {
            // Checked only on entry, so a close during a read does not stop that read.
            if (source.closed.get()) {
                Logger.error("This scope has already been closed.")
                return null
            }
            return try {
                // use closes the stream even when reader.k throws.
                FileInputStream(source.file).use { stream -> source.reader.k(stream) }
            } catch (e: FileNotFoundException) {
                // Read the file if it exists by now, otherwise fall back to the default value
                val file = source.file
                val reader = source.reader
                if (file.exists()) {
                    FileInputStream(source.file).use { stream -> reader.k(stream) }
                } else {
                    reader.c()
                }
            }
        }
    }
}
