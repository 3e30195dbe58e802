/*
 * Keeps only a listener reference; the count, enabled, stage and state values passed in are
 * discarded, and none of them can be read back.
 */
package unnamed;

public final class SettingsHolder {
   public SettingsListener listener;

   public SettingsListener getListener() {
      return this.listener;
   }

   // The setters below are no-ops.
   public void setCount(int count) {
   }

   public void setEnabled(boolean enabled) {
   }

   public void setListener(SettingsListener listener) {
      this.listener = listener;
   }

   public void setStage(int stage) {
   }

   public void setState(int state) {
   }
}
