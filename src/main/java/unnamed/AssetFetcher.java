/*
 * Glide data fetcher that opens one asset from an AssetManager and passes the result to Glide.
 * Subclasses do the actual opening and closing through openData and close. loadData keeps the
 * opened object so that cleanup can later hand it to close, and the data source is always reported
 * as LOCAL.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public abstract class AssetFetcher implements DataFetcher<Object> {
   public final AssetManager assets;
   public final String assetPath;
   /**
    * Set only by a successful loadData; if opening failed it keeps its earlier value, null when
    * nothing was loaded, and cleanup then does nothing.
    */
   public Object data;

   public AssetFetcher(AssetManager assets, String assetPath) {
      this.assets = assets;
      this.assetPath = assetPath;
   }

   public abstract void close(Object data) throws IOException;

   @Override
   public void cancel() {
   }

   @Override
   public void cleanup() {
      Object current = this.data;
      if (current != null) {
         try {
            this.close(current);
         } catch (IOException ignored) {
            // Failures while closing are ignored.
         }

      }
   }

   @Override
   @NonNull
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   public abstract Object openData(AssetManager assets, String path) throws IOException;

   @Override
   public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Object> callback) {
      try {
         Object opened = this.openData(this.assets, this.assetPath);
         // Stored before onDataReady, so a later cleanup finds the object even if the callback
         // throws.
         this.data = opened;
         callback.onDataReady(opened);
      } catch (IOException e) {
         callback.onLoadFailed(e);
      }

   }
}
