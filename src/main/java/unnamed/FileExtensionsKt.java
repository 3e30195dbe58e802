/*
 * File helpers that open a read-write channel, memory-map a region, create a file of a given
 * length, and derive or delete the ".download" and ".tmp" sibling paths. Methods without a throws
 * clause still rethrow checked I/O exceptions unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileExtensionsKt {
   public static final FileChannel openReadWriteChannel(File file) throws FileNotFoundException {
      Intrinsics.checkNotNullParameter(file, "<this>");
      // Mode "rw" creates the file if it does not exist yet.
      FileChannel channel = (new RandomAccessFile(file, "rw")).getChannel();
      Intrinsics.checkNotNullExpressionValue(channel, "RandomAccessFile(this, \"rw\").channel");
      return channel;
   }

   public static final void deleteWithTemps(File file) {
      Intrinsics.checkNotNullParameter(file, "<this>");
      // Delete results are ignored, so a missing sibling does not stop the other files from being
      // removed.
      getDownloadFile(file).delete();
      getTempFile(file).delete();
      file.delete();
   }

   public static final MappedByteBuffer mapFile(File file, long position, long size) throws IOException {
      Intrinsics.checkNotNullParameter(file, "<this>");
      FileChannel channel = openReadWriteChannel(file);
      MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, position, size);
      // The channel can be closed right after map, because a mapping stays valid on its own once
      // created.
      IoUtils.closeQuietly(channel);
      Intrinsics.checkNotNullExpressionValue(buffer, "map");
      return buffer;
   }

   // Bit 1 of defaultsMask selects the default length of 0.
   public static void createPreallocated(File file, long length, int defaultsMask, Object marker) {
      if ((defaultsMask & 1) != 0) {
         length = 0L;
      }

      createPreallocated(file, length);
   }

   public static final void createPreallocated(File file, long length) {
      try {
         Intrinsics.checkNotNullParameter(file, "<this>");
         // The old file is removed first so createNewFile can succeed; it returns false when the
         // file still exists, for example after a failed delete, which leads to the
         // IllegalStateException.
         file.delete();
         if (file.createNewFile()) {
            // Example: length 1024 leaves a new file of 1024 bytes, while the default of 0 leaves
            // it empty.
            setFileLength(file, length);
         } else {
            throw new IllegalStateException("File create failed!");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final File getDownloadFile(File file) {
      try {
         Intrinsics.checkNotNullParameter(file, "<this>");
         // Built from the canonical path, so "a/../b" becomes the absolute path of b plus
         // ".download"; getCanonicalPath may throw an IOException, rethrown as is.
         File downloadFile = new File(file.getCanonicalPath() + ".download");
         return downloadFile;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final File getTempFile(File file) {
      try {
         Intrinsics.checkNotNullParameter(file, "<this>");
         File tempFile = new File(file.getCanonicalPath() + ".tmp");
         return tempFile;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final void setFileLength(File file, long length) throws IOException {
      Intrinsics.checkNotNullParameter(file, "<this>");
      try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
         // setLength cuts the file when length is smaller and extends it otherwise;
         // try-with-resources closes the file in both cases.
         randomAccessFile.setLength(length);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
