package unnamed;

import com.jeremyliao.liveeventbus.logger.Logger;

/** LiveEventBus' logger. */
public interface LogWriter extends Logger {
}
