/*
 * Wraps a LiveEventBus logger and forwards both log forms to it only while the public enabled flag
 * is true. The flag starts out true.
 */
package unnamed;

import com.jeremyliao.liveeventbus.logger.Logger;

import java.util.logging.Level;

public class GatedLogger implements Logger {
   public boolean enabled = true;
   public Logger delegate;

   public GatedLogger(Logger delegate) {
      this.delegate = delegate;
   }

   @Override
   public void log(Level level, String msg) {
      if (this.enabled) {
         this.delegate.log(level, msg);
      }
   }

   @Override
   public void log(Level level, String msg, Throwable t) {
      if (this.enabled) {
         this.delegate.log(level, msg, t);
      }
   }
}
