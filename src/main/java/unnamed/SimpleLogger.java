package unnamed;

import com.jeremyliao.liveeventbus.logger.DefaultLogger;

/** LiveEventBus' default logger. */
public class SimpleLogger extends DefaultLogger implements LogWriter {
}
